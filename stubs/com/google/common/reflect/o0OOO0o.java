// Stands in for the bundled markdown library's plugin registry: each plugin processed once, in order.
package com.google.common.reflect;

import java.util.ArrayList;
import java.util.List;

public final class o0OOO0o {
    public final List<?> OooO00o;
    public final ArrayList<Object> OooO0OO = new ArrayList<>();

    public o0OOO0o(List<?> plugins) { OooO00o = plugins; }

    public void OooO0o(o000O0oo.OooO0O0_2 plugin) {
        if (!OooO0OO.contains(plugin)) OooO0OO.add(plugin);
    }
}
