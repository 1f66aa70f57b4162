package com.mt.ui.screen;

import kotlin.jvm.functions.Function1;

/**
 * Fixes the activity and a flag so the callback only needs the incoming String.
 */
public final class MainActivityApiSubCallback implements Function1 {
    /**
     * Passed on as isStartNow to commitApiSub.
     */
    public final boolean flag;
    public final MainActivity activity;

    /**
     * Argument order differs from commitApiSub, which takes the activity before the flag.
     */
    public MainActivityApiSubCallback(boolean flag, MainActivity activity) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object url) {
        // The argument is cast to String, so any other type throws before commitApiSub is
        // reached.
        return MainActivity.commitApiSub(this.activity, this.flag, (String) url);
    }
}
