// Stands in for the Crisp SDK's logger.
package im.crisp.client.internal.l;

import android.util.Log;

public final class b {
    public static void OooO0O0(String message) { Log.d("Crisp", message); }
}
