// Stands in for Firebase's user agent publisher: the library versions it reports.
package versions;

import java.util.Set;

public final class UserAgentSource {
    public final Set<LibraryVersionEntry> OooO00o;
    public final VersionRegistry OooO0O0;

    public UserAgentSource(Set<LibraryVersionEntry> versions, VersionRegistry registry) {
        OooO00o = versions;
        OooO0O0 = registry;
    }
}
