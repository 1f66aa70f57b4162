// Stands in for the bundled markdown library's configuration, built from its builder.
package o000O0oo;

public final class OooOO0_2 {
    public final OooO_2 OooO00o;

    public OooOO0_2(OooO_2 builder) { OooO00o = builder; }
}
