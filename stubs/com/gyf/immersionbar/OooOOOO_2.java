// Stand-in for ImmersionBar's shrunk bar builder: keeps the settings and hands them to com.gyf.immersionbar.ImmersionBar.
package com.gyf.immersionbar;

import android.app.Activity;

public final class OooOOOO_2 {
    public static final class Params {
        /** Status bar alpha. */
        public float OooO0OO;
    }

    public final Params OooOO0O = new Params();
    private final Activity activity;
    private final boolean isOnly;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    OooOOOO_2(Activity activity, boolean isOnly) {
        this.activity = activity;
        this.isOnly = isOnly;
    }

    public OooOOOO_2 OooO0o(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public void OooO0oO() {
        ImmersionBar.with(activity, isOnly).statusBarAlpha(OooOO0O.OooO0OO).hideBar(barHide).init();
    }
}
