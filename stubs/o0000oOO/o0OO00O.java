// Stands in for the bundled markdown library's spans factory: the span factories per node class.
package o0000oOO;

import java.util.Map;

public final class o0OO00O {
    public final Map<?, ?> OooO00o;

    public o0OO00O(Map<?, ?> factories, int mode) { OooO00o = factories; }
}
