// Stands in for the bundled static Locale holders that the language actions fill on first use.
package com.bumptech.glide;

import java.util.Locale;

public final class OooO0o_2 {
    public static Locale OooO00o;
    public static Locale OooO0O0;
}
