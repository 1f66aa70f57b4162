// Stands in for Firebase's library version entry.
package versions;

public final class LibraryVersionEntry {
    public final String name, version;

    public LibraryVersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
