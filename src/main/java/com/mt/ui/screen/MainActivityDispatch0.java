package com.mt.ui.screen;

import kotlin.jvm.functions.Function0;

/**
 * Each instance routes to one MainActivity click handler by id. Id 0 is the primary click; every
 * other id falls through to the secondary click.
 */
public final /* synthetic */ class MainActivityDispatch0 implements Function0 {
    public final /* synthetic */ int id;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainActivityDispatch0(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any unknown id takes the default branch, so new handlers need explicit cases added
        // before the default.
        switch (this.id) {
            case 0:
                return MainActivity.onPrimaryClick(this.activity);
            default:
                return MainActivity.onSecondaryClick(this.activity);
        }
    }
}
