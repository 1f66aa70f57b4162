// Stands in for the bundled markdown library's code theme: sizes and colours as set.
package o000OO0o;

public final class OooOOOO_2 {
    public int OooO00o, OooO0O0, OooO0OO, OooO0Oo, OooO0o0;
}
