// Stands in for the Play services task: its lock, state, result and failure.
package tasks;

public final class SimpleTask implements TaskHandle {
    public final Object lock = new Object();
    public boolean complete, canceled;
    public Exception exception;
    public Object result;
}
