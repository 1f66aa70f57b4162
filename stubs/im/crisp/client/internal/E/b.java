// Stands in for a Crisp SDK markdown plugin bound to the view it renders into.
package im.crisp.client.internal.E;

import android.view.View;

public final class b extends o000O0oo.OooO0O0_2 {
    public final View a;

    private b(View view) { a = view; }

    public static b a(View view) { return new b(view); }
}
