// Stands in for the bundled JSON field-name annotation (Gson's @SerializedName under its shrunk name).
package o0000oo0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface OooOO0_2 {
    String value();
}
