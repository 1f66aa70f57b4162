// Stands in for the Play services task continuation.
package tasks;

public interface TaskContinuation {
    Object then(TaskHandle task) throws Exception;
}
