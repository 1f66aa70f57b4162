// Stands in for the Crisp SDK's shared JSON writer: Gson, with field and enum names taken from o0000oo0.OooOO0_2.
package im.crisp.client.internal.n;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Field;

import o0000oo0.OooOO0_2;

public final class h {
    private static final h shared = new h();
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(h::name).registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!raw.isEnum()) return null;
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws java.io.IOException {
                    out.value(name(field((Enum) value)));
                }

                @Override
                public T read(JsonReader in) throws java.io.IOException {
                    String s = in.nextString();
                    for (Object e : raw.getEnumConstants()) if (name(field((Enum) e)).equals(s)) return (T) e;
                    return null;
                }
            }.nullSafe();
        }
    }).create();

    public static h a() { return shared; }

    public String OooO0oo(Object value) { return gson.toJson(value); }

    private static String name(Field f) {
        OooOO0_2 n = f.getAnnotation(OooOO0_2.class);
        return n != null ? n.value() : f.getName();
    }

    private static Field field(Enum<?> e) {
        try {
            return e.getDeclaringClass().getField(e.name());
        } catch (NoSuchFieldException x) {
            throw new IllegalStateException(x);
        }
    }
}
