// Stands in for the bundled markdown library's configuration builder: theme, loaders, resolvers and spans as set.
package o000O0oo;

public final class OooO_2 {
    public Object OooO00o, OooO0O0, OooO0OO, OooO0Oo, OooO0o0, OooO0o, OooO0oO;
}
