// Stands in for the bundled markdown parser's inline parser context.
package org.commonmark.internal;

import java.util.List;
import java.util.Map;

public final class OooOo00_2 {
    public final List<?> OooO00o;
    public final Map<?, ?> OooO0O0;

    public OooOo00_2(List<?> delimiterProcessors, Map<?, ?> linkReferences) {
        OooO00o = delimiterProcessors;
        OooO0O0 = linkReferences;
    }
}
