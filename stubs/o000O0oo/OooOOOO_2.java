// Stands in for the bundled markdown library's visitor / spans builder: keeps what is registered per node class.
package o000O0oo;

import java.util.LinkedHashMap;

public final class OooOOOO_2 implements OooOo00_2, OooOOO_2 {
    public final LinkedHashMap<Class<?>, Object> OooO00o = new LinkedHashMap<>();

    public OooOOOO_2(int mode) {}

    public void OooO00o(Class<?> node, Object visitor) { OooO00o.put(node, visitor); }

    /**
     * Visitors and span factories share one map here, so a later registration for a node class
     * replaces the earlier one; Markwon keeps them apart.
     */
    public void OooO0O0(Class<?> node, Object spanFactory) { OooO00o.put(node, spanFactory); }
}
