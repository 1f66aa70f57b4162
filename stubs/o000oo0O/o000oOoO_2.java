// Stands in for the bundled markdown parser's builder: block factories, delimiter and post processors, block types, inline parser factory.
package o000oo0O;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class o000oOoO_2 {
    public final ArrayList<Object> OooO00o = new ArrayList<>();
    public final ArrayList<Object> OooO0O0 = new ArrayList<>();
    public final ArrayList<Object> OooO0OO = new ArrayList<>();
    public LinkedHashSet OooO0Oo = new LinkedHashSet<>(org.commonmark.internal.OooOO0O_2.OooOOOo);
    public Oooo0_2 OooO0o0;
}
