package com.mt.ui.screen;

import kotlin.jvm.functions.Function1;

/**
 * Binds an activity, a flag and a text to a one-argument callback whose argument must be a String.
 */
public final /* synthetic */ class MainActivityStringFunction implements Function1 {
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainActivityStringFunction(MainActivity mainActivity, boolean z, String str) {
        this.activity = mainActivity;
        this.text = str;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        return MainActivity.handleStringResult(this.activity, this.text, z, (String) obj);
    }
}
