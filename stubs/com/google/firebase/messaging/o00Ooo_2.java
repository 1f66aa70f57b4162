// Stands in for a bundled class serving as the markdown parser (its parts) and as Firebase's component container.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class o00Ooo_2 implements components.DependencyContainer {
    public List<?> OooO00o, OooO0O0, OooO0Oo;
    public o000oo0O.Oooo0_2 OooO0OO;
    public final Map<Class<?>, Set<?>> OooOO0O = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Set<T> setOf(Class<T> type) { return (Set<T>) OooOO0O.getOrDefault(type, Collections.emptySet()); }
}
