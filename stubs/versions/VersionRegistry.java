// Stands in for Firebase's global library version registry.
package versions;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public VersionRegistry(int mode) {}
}
