// Stands in for the bundled markdown library's code plugin, keeping its code theme.
package o000OO0o;

public final class OooO0o_2 extends o000O0oo.OooO0O0_2 {
    public final OooOOOO_2 OooO00o;

    public OooO0o_2(OooOOOO_2 theme) { OooO00o = theme; }
}
