// Stands in for the Firebase transport context builder.
package transport;

public final class BackendContextBuilder {
    public String backendName;
    public priority.PriorityCodes priority;
    public byte[] extras;

    /**
     * Unlike the library builder, accepts a missing name or priority.
     */
    public BackendContext build() { return new BackendContext(backendName, priority, extras); }
}
