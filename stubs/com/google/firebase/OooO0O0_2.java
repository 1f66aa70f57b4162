// Stands in for the app's hidden-string helper: the data bytes as text, the key ignored (no decoding).
package com.google.firebase;

import java.nio.charset.StandardCharsets;

public final class OooO0O0_2 {
    public static String OooOOO0(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
