/*
 * A Markdown plugin that styles output with an accent color, a text color and the accent at 20%
 * alpha. It registers one span factory f and one visitor g for both OooOo_2 and
 * im.crisp.client.internal.D.b. The context is held weakly and read only when the spans factory is
 * configured.
 */
package im.crisp.client.internal.B;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import im.crisp.client.internal.D.e;
import im.crisp.client.internal.D.f;
import im.crisp.client.internal.D.g;

import java.lang.ref.WeakReference;

import o000O0oo.OooO0O0_2;
import o000O0oo.OooOOOO_2;
import o000O0oo.OooOOO_2;
import o000O0oo.OooO_2;
import o000O0oo.OooOo00_2;

import o000oo0.OooOo_2;

public final class b extends OooO0O0_2 {

    private final WeakReference<Context> a;

    @ColorInt
    private final int b;

    @ColorInt
    private final int c;

    @ColorInt
    private final int d;

    public b(@NonNull Context context,
             @ColorInt int accentColor,
             @ColorInt int textColor) {
        this.a = new WeakReference<>(context);
        this.b = accentColor;
        this.c = textColor;
        // 0.2f*255 is 51, so d is the accent with alpha 51 of 255.
        d = Color.argb(
                (int) (0.2f * 255),
                Color.red(accentColor),
                Color.green(accentColor),
                Color.blue(accentColor)
        );
    }

    @NonNull
    public static b a(@NonNull Context context) {
        // White is used for both accent and text, so d becomes white at alpha 51.
        return new b(context, Color.WHITE, Color.WHITE);
    }

    @NonNull
    public static b a(@NonNull Context context,
                      @ColorInt int accentColor,
                      @ColorInt int textColor) {
        return new b(context, accentColor, textColor);
    }

    @Override
    public void configureConfiguration(@NonNull OooO_2 builder) {
        builder.OooO0o = new e();
    }

    @Override
    public void configureSpansFactory(@NonNull OooOOO_2 builder) {
        // a.get() yields null once the context has been collected, and f then receives null; one f
        // instance serves both node classes.
        f spanFactory = new f(a.get());
        OooOOOO_2 spansBuilder = (OooOOOO_2) builder;
        spansBuilder.OooO0O0(OooOo_2.class, spanFactory);
        spansBuilder.OooO0O0(im.crisp.client.internal.D.b.class, spanFactory);
    }

    @Override
    public void configureTheme(@NonNull o000O.OooO_2 builder) {
        builder.OooOO0O = Color.TRANSPARENT;
        builder.OooO00o = c;
        // Three theme fields share the translucent accent d, two share the full accent, and
        // OooOO0O becomes 0, which is transparent.
        builder.OooO = builder.OooO0oo = builder.OooO0Oo = d;
        builder.OooO0oO = builder.OooO0o = b;
    }

    @Override
    public void configureVisitor(@NonNull OooOo00_2 builder) {
        g visitor = new g();
        OooOOOO_2 visitorBuilder = (OooOOOO_2) builder;
        visitorBuilder.OooO00o(OooOo_2.class, visitor);
        visitorBuilder.OooO00o(im.crisp.client.internal.D.b.class, visitor);
    }
}
