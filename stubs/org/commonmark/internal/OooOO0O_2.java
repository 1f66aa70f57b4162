// Stands in for the bundled markdown parser's document parser tables: core block types and their factories (none without the engine).
package org.commonmark.internal;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class OooOO0O_2 {
    public static final LinkedHashSet<Class<?>> OooOOOo = new LinkedHashSet<>();
    public static final HashMap<Class<?>, Object> OooOOo0 = new HashMap<>();
}
