// Stands in for the bundled markdown library's renderer: the parser, visitor factory and plugins it was assembled from.
package o000O0oo;

import java.util.List;

public final class OooOO0O_2 extends OooO0o_2 {
    public final com.google.firebase.messaging.o00Ooo_2 OooO00o;
    public final OooOOOo.Oooo0_2 OooO0O0;
    public final List<OooO0O0_2> OooO0OO;

    public OooOO0O_2(com.google.firebase.messaging.o00Ooo_2 parser, OooOOOo.Oooo0_2 visitorFactory, List<OooO0O0_2> plugins) {
        OooO00o = parser;
        OooO0O0 = visitorFactory;
        OooO0OO = plugins;
    }
}
