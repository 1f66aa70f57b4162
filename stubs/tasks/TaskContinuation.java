// Stands in for the Play services task continuation.
package tasks;

public interface TaskContinuation {
    Object OooO00o(TaskHandle task) throws Exception;
}
