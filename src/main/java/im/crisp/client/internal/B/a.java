/*
 * Builds a Markdown rendering object from the given colors and a fixed list of eight plugins. The
 * plugins are first registered in a registry, and the list that registry produces drives
 * configuration: each plugin in turn configures one shared parser builder, theme builder,
 * configuration builder, visitor builder and spans builder. Defaults then fill any configuration
 * slots still empty, and the parser, visitor factory and plugin list are bundled into the returned
 * object. A private helper supplies a Glide-backed image plugin that starts GIFs once loaded, and
 * a recursive check reports whether a node tree holds an OooOo_2 node.
 */
package im.crisp.client.internal.B;

import OooOOOo.Oooo0_2;

import OoooO0O.o00O00OO;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.OooOOO0;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.common.reflect.o0OOO0o;
import com.google.firebase.messaging.o00Ooo_2;

import im.crisp.client.internal.F.c;
import im.crisp.client.internal.I.d;

import io.noties.markwon.image.OooOo_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import o0000oOO.o0OO00O;

import o000O.OooO0OO_2;
import o000O.OooOO0_2;
import o000O.OooO_2;

import o000O0oo.OooO0o_2;

import o000OOoO.OooO0O0_2;

import o000oOoO.o00oO0o_2;

import o000oo0.o00Oo0_2;

import o000oo0O.o000oOoO_2;

import org.commonmark.internal.OooOO0O_2;
import org.commonmark.internal.OooOo00_2;

public final class a {

    public static OooO0o_2 a(@NonNull Context context,
                             @NonNull View targetView,
                             @ColorInt int accentColor,
                             @ColorInt int textColor) {
        final int accentRed = Color.red(accentColor);
        final int accentGreen = Color.green(accentColor);
        final int accentBlue = Color.blue(accentColor);
        final float density = context.getResources().getDisplayMetrics().density;

        o000OO0o.OooOOOO_2 codeTheme = new o000OO0o.OooOOOO_2();

        codeTheme.OooO0OO = Color.WHITE;
        // Converts dp to pixels with rounding: at density 2.75, 4 dp gives 4*2.75+0.5 = 11.5,
        // which truncates to 11 pixels.
        codeTheme.OooO00o = (int) (4 * density + 0.5f);
        codeTheme.OooO0OO = (int) (1 * density + 0.5f);

        // Alpha 0 keeps the accent hue but makes this color fully transparent.
        codeTheme.OooO0Oo = Color.argb(0, accentRed, accentGreen, accentBlue);
        // 0.15f*255 is 38.25, which truncates to alpha 38 (about 15% opacity); the next line uses
        // a fixed alpha of 64 (about 25%).
        codeTheme.OooO0o0 = Color.argb((int) (0.15f * 255), accentRed, accentGreen, accentBlue);
        codeTheme.OooO0O0 = Color.argb(64, accentRed, accentGreen, accentBlue);

        // The five values are copied into a separate instance, and that instance is the one handed
        // to the plugin added last to the list.
        o000OO0o.OooOOOO_2 customCodeTheme = new o000OO0o.OooOOOO_2();
        customCodeTheme.OooO00o = codeTheme.OooO00o;
        customCodeTheme.OooO0O0 = codeTheme.OooO0O0;
        customCodeTheme.OooO0OO = codeTheme.OooO0OO;
        customCodeTheme.OooO0Oo = codeTheme.OooO0Oo;
        customCodeTheme.OooO0o0 = codeTheme.OooO0o0;

        ArrayList plugins = new ArrayList<>(3);
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        plugins.add(d.a());
        plugins.add(c.a(context, accentColor));
        plugins.add(im.crisp.client.internal.E.b.a(targetView));
        plugins.add(new OooO0OO_2());
        plugins.add(a(context));
        // Passing both colors gives b's theme the caller's accent, text and 20%-alpha accent; the
        // one-argument a(context) on the line above is this file's Glide image helper, not b's
        // white-only factory.
        plugins.add(b.a(context, accentColor, textColor));
        plugins.add(new OooO0O0_2());
        plugins.add(new o000OO0o.OooO0o_2(customCodeTheme));
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Register every plugin, then work with the resulting ordered list
        o0OOO0o registry = new o0OOO0o(plugins);
        int pluginCount = plugins.size();
        int index = 0;
        while (index < pluginCount) {
            Object plugin = plugins.get(index);
            index++;
            // After every plugin is fed to OooO0o, the list is read from the registry's OooO0OO
            // field rather than from plugins, and that list is the one configured and returned.
            registry.OooO0o((o000O0oo.OooO0O0_2) plugin);
        }
        ArrayList orderedPlugins = (ArrayList) registry.OooO0OO;

        o000oOoO_2 parserBuilder = new o000oOoO_2();
        float themeDensity = context.getResources().getDisplayMetrics().density;
        OooO_2 themeBuilder = new OooO_2();
        themeBuilder.OooOO0O = -1;
        themeBuilder.OooOO0o = -1;
        // Base spacing in pixels comes from dp values 8, 24, 4, 1, 1 and 4, rounded as above;
        // plugins run later and may overwrite any of these.
        themeBuilder.OooOO0 = (int) (8 * themeDensity + 0.5F);
        themeBuilder.OooO0O0 = (int) (24 * themeDensity + 0.5F);
        themeBuilder.OooO0OO = (int) (4 * themeDensity + 0.5F);
        themeBuilder.OooO0o0 = (int) (1 * themeDensity + 0.5F);
        themeBuilder.OooOO0O = (int) (1 * themeDensity + 0.5F);
        themeBuilder.OooOO0o = (int) (4 * themeDensity + 0.5F);
        o000O0oo.OooO_2 configBuilder = new o000O0oo.OooO_2();
        o000O0oo.OooOOOO_2 visitorBuilder = new o000O0oo.OooOOOO_2(1);
        o000O0oo.OooOOOO_2 spansBuilder = new o000O0oo.OooOOOO_2(0);

        // Let each plugin configure the parser, theme, configuration, visitor and spans
        int orderedCount = orderedPlugins.size();
        int position = 0;
        // All five hooks run for one plugin before the next plugin starts, and every plugin shares
        // the same builders, so when two plugins set one field the later value is kept. For
        // example, b sets the OooOO0O field assigned 1 dp above to Color.TRANSPARENT.
        while (position < orderedCount) {
            Object item = orderedPlugins.get(position);
            position++;
            o000O0oo.OooO0O0_2 plugin = (o000O0oo.OooO0O0_2) item;
            plugin.configureParser(parserBuilder);
            plugin.configureTheme(themeBuilder);
            plugin.configureConfiguration(configBuilder);
            plugin.configureVisitor(visitorBuilder);
            plugin.configureSpansFactory(spansBuilder);
        }

        // The theme and span map are built only after every plugin has run, so both carry all
        // plugin changes; the span map is wrapped read-only.
        OooOO0_2 theme = new OooOO0_2(themeBuilder);
        Map spanFactories = Collections.unmodifiableMap(spansBuilder.OooO00o);
        o0OO00O spans = new o0OO00O(spanFactories, 12);
        configBuilder.OooO00o = theme;
        configBuilder.OooO0oO = spans;
        // Defaults fill only the slots no plugin set; b.configureConfiguration assigns OooO0o, so
        // once b has run the last of these defaults is skipped.
        if (configBuilder.OooO0O0 == null) {
            configBuilder.OooO0O0 = new io.noties.markwon.image.OooO0o_2();
        }
        if (configBuilder.OooO0OO == null) {
            configBuilder.OooO0OO = new com.google.firebase.heartbeatinfo.OooO_2(19);
        }
        if (configBuilder.OooO0Oo == null) {
            configBuilder.OooO0Oo = new com.google.firebase.heartbeatinfo.OooO_2(18);
        }
        if (configBuilder.OooO0o0 == null) {
            configBuilder.OooO0o0 = new o0ooOoO.OooO0OO_2();
        }
        if (configBuilder.OooO0o == null) {
            configBuilder.OooO0o = new OooOo_2();
        }
        o000O0oo.OooOO0_2 configuration = new o000O0oo.OooOO0_2(configBuilder);
        Oooo0_2 visitorFactory = new Oooo0_2(16, visitorBuilder, configuration);

        o00Ooo_2 parser = new o00Ooo_2();
        LinkedHashSet coreTypes = OooOO0O_2.OooOOOo;
        ArrayList blockFactories = new ArrayList<>();
        blockFactories.addAll(parserBuilder.OooO00o);
        // Block factories are the builder's own list followed by one entry per class in OooO0Oo,
        // looked up in the static map OooOO0O_2.OooOOo0.
        for (Class blockType : (LinkedHashSet<Class>) parserBuilder.OooO0Oo) {
            blockFactories.add(OooOO0O_2.OooOOo0.get(blockType));
        }
        parser.OooO00o = blockFactories;
        o000oo0O.Oooo0_2 parserFactory = parserBuilder.OooO0o0;
        if (parserFactory == null) {
            parserFactory = new o0ooOoO.OooO0OO_2();
        }
        parser.OooO0OO = parserFactory;
        parser.OooO0Oo = parserBuilder.OooO0OO;
        ArrayList processors = parserBuilder.OooO0O0;
        // The same processors list object is stored on the parser and is also passed, with an
        // empty map, to the factory's OooO0O0.
        parser.OooO0O0 = processors;
        Map emptyMap = Collections.EMPTY_MAP;
        parserFactory.OooO0O0(new OooOo00_2(processors, emptyMap));
        List pluginList = Collections.unmodifiableList(orderedPlugins);
        return new o000O0oo.OooOO0O_2(parser, visitorFactory, pluginList);
    }

    /**
     * Wraps a Glide request manager obtained for context in an image plugin; the anonymous store
     * keeps that manager in a, so cancel and load both go through it.
     */
    private static o000OOo0.OooO0OO_2 a(@NonNull Context context) {
        o000OOo0.OooO0O0_2 glideStore = new o000OOo0.OooO0O0_2() {

            private final com.bumptech.glide.OooOo_2 a;

            {
                o00oO0o_2.OooO0OO(
                        context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity()"
                                + " returns null (which usually occurs when getActivity() is called before the Fragment"
                                + " is attached or after the Fragment is destroyed)."
                );
                a = com.bumptech.glide.OooO0O0_2.OooO00o(context)
                        .OooO0o0
                        .OooO0OO(context);
                final com.bumptech.glide.request.OooO_2 gifListener = new com.bumptech.glide.request.OooO_2() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            @Nullable Object model,
                            @NonNull o00O00OO target,
                            boolean isFirstResource
                    ) {
                        // Returning false in both callbacks leaves Glide to deliver the result to
                        // the target as usual; the listener only adds a side effect.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            @NonNull Object resource,
                            @NonNull Object model,
                            o00O00OO target,
                            @NonNull DataSource dataSource,
                            boolean isFirstResource
                    ) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // The GIF is started only when its OooO0O0 flag is false.
                            if (!gifDrawable.OooO0O0) {
                                gifDrawable.start();
                            }
                        }

                        return false;
                    }
                };
                a.OooO.add(gifListener);
            }

            @Override
            public void cancel(@NonNull o00O00OO target) {
                a.OooO0O0(target);
            }

            @Override
            @NonNull
            public OooOOO0 load(@NonNull io.noties.markwon.image.OooO0O0_2 imageProps) {
                return a.OooO0o(imageProps.getDestination());
            }
        };

        return new o000OOo0.OooO0OO_2(glideStore);
    }

    /**
     * Checks node, then recurses into its first child and its next sibling, so the result covers
     * node's subtree plus every later sibling and theirs; both recursive calls run even when node
     * itself matches. For a paragraph whose children are text then an OooOo_2 node, the text child
     * fails but its sibling matches, so the paragraph returns true.
     */
    public static boolean a(@NonNull o00Oo0_2 node) {
        final boolean isImage = node instanceof o000oo0.OooOo_2;

        // recursively visit nodes
        final o00Oo0_2 firstChild = node.getFirstChild();
        final o00Oo0_2 next = node.getNext();

        final boolean firstContainsImage = firstChild != null && a(firstChild);
        final boolean nextContainsImage = next != null && a(next);

        return isImage || firstContainsImage || nextContainsImage;
    }
}
