// Stands in for a bundled precondition helper: refuses null with the given message.
package o000oOoO;

import java.util.Objects;

public final class o00oO0o_2 {
    public static <T> T OooO0OO(T value, String message) { return Objects.requireNonNull(value, message); }
}
