// Stands in for a Crisp SDK markdown plugin coloured with the accent colour.
package im.crisp.client.internal.F;

import android.content.Context;

public final class c extends o000O0oo.OooO0O0_2 {
    public final int a;

    private c(int accentColor) { a = accentColor; }

    public static c a(Context context, int accentColor) { return new c(accentColor); }
}
