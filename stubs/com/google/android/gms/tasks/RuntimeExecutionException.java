// Stands in for Play services' RuntimeExecutionException: a task's failure rethrown unchecked.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) { super(cause); }
}
