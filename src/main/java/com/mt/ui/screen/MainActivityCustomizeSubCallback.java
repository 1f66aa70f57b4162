/*
 * Adapts MainActivity.commitCustomizeSub to a one-argument Kotlin function: the activity, flag and
 * text given at construction are passed along with the URL, and the text goes in as the token. The
 * argument must be a String, or the cast throws.
 */
package com.mt.ui.screen;

import kotlin.jvm.functions.Function1;

public final class MainActivityCustomizeSubCallback implements Function1 {
    public final String text;
    public final boolean flag;
    public final MainActivity activity;

    public MainActivityCustomizeSubCallback(MainActivity activity, boolean flag, String text) {
        this.activity = activity;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object url) {
        return MainActivity.commitCustomizeSub(this.activity, this.text, this.flag, (String) url);
    }
}
