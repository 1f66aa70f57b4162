// Stands in for the Play services task type.
package tasks;

public interface TaskHandle {}
