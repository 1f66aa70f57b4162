// Stands in for the Crisp SDK's image span factory, holding its context.
package im.crisp.client.internal.D;

import android.content.Context;

public final class f {
    public final Context a;

    public f(Context context) { a = context; }
}
