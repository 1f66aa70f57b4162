// Stands in for the bundled markdown library's default inline parser factory: keeps the context it was given.
package o0ooOoO;

public final class OooO0OO_2 implements o000oo0O.Oooo0_2 {
    public org.commonmark.internal.OooOo00_2 OooO00o;

    @Override
    public void OooO0O0(org.commonmark.internal.OooOo00_2 context) { OooO00o = context; }
}
