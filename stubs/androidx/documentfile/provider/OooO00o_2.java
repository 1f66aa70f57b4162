// Stands in for the app's hidden-string helper that joins a value: the data bytes as text (key ignored), then the value.
package androidx.documentfile.provider;

import java.nio.charset.StandardCharsets;

public final class OooO00o_2 {
    public static String OooOOOO(byte[] data, byte[] key, StringBuilder builder, Object value) {
        return builder.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }
}
