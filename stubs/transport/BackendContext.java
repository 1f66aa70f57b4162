// Stands in for the Firebase transport context: backend name, priority and extras.
package transport;

public final class BackendContext {
    public final String backendName;
    public final priority.PriorityCodes priority;
    public final byte[] extras;

    BackendContext(String backendName, priority.PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static BackendContextBuilder builder() { return new BackendContextBuilder(); }
}
