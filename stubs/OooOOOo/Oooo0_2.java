// Stands in for the bundled markdown library's visitor factory: the visitor builder and configuration it serves.
package OooOOOo;

public final class Oooo0_2 {
    public final o000O0oo.OooOOOO_2 OooO00o;
    public final o000O0oo.OooOO0_2 OooO0O0;

    public Oooo0_2(int mode, o000O0oo.OooOOOO_2 visitors, o000O0oo.OooOO0_2 configuration) {
        OooO00o = visitors;
        OooO0O0 = configuration;
    }
}
