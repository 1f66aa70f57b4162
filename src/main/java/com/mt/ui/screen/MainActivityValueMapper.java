/*
 * Acts as a one-argument Kotlin function whose branch is fixed by the id given at construction.
 * invoke casts its argument to the type that branch expects and returns the result of the matching
 * MainActivity or ResponseTextCheck call.
 */
package com.mt.ui.screen;

import android.view.LayoutInflater;

import com.mt.ui.state.UserState;

import kotlin.jvm.functions.Function1;

public final class MainActivityValueMapper implements Function1 {
    public final int id;

    public MainActivityValueMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // Any id other than 0 to 3, including negatives, takes the default branch and is cast to
        // LayoutInflater.
        switch (this.id) {
            case 0:
                return ResponseTextCheck.isUsable((String) value);
            case 1:
                return MainActivity.homeNavItem((Integer) value);
            case 2:
                return MainActivity.nodeNameText((String) value);
            case 3:
                return MainActivity.selectUserState((UserState) value);
            default:
                return MainActivity.inflateBinding((LayoutInflater) value);
        }
    }
}
