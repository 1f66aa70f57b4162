// Stand-in for ImmersionBar's shrunk builder registry: gives out the bar builder for an activity.
package com.gyf.immersionbar;

import android.app.Activity;

public final class o0OoOo0_2 {
    public static final o0OoOo0_2 OooO00o = new o0OoOo0_2();

    public OooOOOO_2 OooO0O0(Activity activity, boolean isOnly) {
        return new OooOOOO_2(activity, isOnly);
    }
}
