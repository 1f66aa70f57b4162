// Stands in for the bundled markdown parser's inline parser factory.
package o000oo0O;

public interface Oooo0_2 {
    void OooO0O0(org.commonmark.internal.OooOo00_2 context);
}
