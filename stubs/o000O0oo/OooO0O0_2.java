// Stands in for the bundled markdown library's plugin base: every hook does nothing unless a plugin overrides it.
package o000O0oo;

public abstract class OooO0O0_2 {
    public void configureParser(o000oo0O.o000oOoO_2 builder) {}
    public void configureTheme(o000O.OooO_2 builder) {}
    public void configureConfiguration(OooO_2 builder) {}
    public void configureVisitor(OooOo00_2 builder) {}
    public void configureSpansFactory(OooOOO_2 builder) {}
}
