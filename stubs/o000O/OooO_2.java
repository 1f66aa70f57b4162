// Stands in for the bundled markdown library's theme builder: colours and sizes as set.
package o000O;

public final class OooO_2 {
    public int OooO00o, OooO0O0, OooO0OO, OooO0Oo, OooO0o0, OooO0o, OooO0oO, OooO0oo, OooO, OooOO0, OooOO0O, OooOO0o;
}
