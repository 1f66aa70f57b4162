package com.mt.ui.screen;

import kotlin.jvm.functions.Function1;

/**
 * Fixes the activity and a flag so the callback only needs the incoming String.
 */
public final /* synthetic */ class MainActivityFlagFunction implements Function1 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainActivityFlagFunction(boolean z, MainActivity mainActivity) {
        this.activity = mainActivity;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        // The argument is cast to String, so any other type throws before handleFlagResult is
        // reached.
        return MainActivity.handleFlagResult(this.activity, z, (String) obj);
    }
}
