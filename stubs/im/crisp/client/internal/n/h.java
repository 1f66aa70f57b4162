// Stands in for the Crisp SDK's shared JSON writer: Gson, which takes field and enum names from @SerializedName.
package im.crisp.client.internal.n;

import com.google.gson.Gson;

public final class h {
    private static final h shared = new h();
    private final Gson gson = new Gson();

    public static h a() { return shared; }

    public String OooO0oo(Object value) { return gson.toJson(value); }
}
