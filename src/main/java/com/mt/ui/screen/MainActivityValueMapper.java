package com.mt.ui.screen;

import android.view.LayoutInflater;

import com.mt.ui.state.UserState;

import kotlin.jvm.functions.Function1;

/**
 * Maps one value to another by id, and each id expects its own argument type.
 */
public final /* synthetic */ class MainActivityValueMapper implements Function1 {
    public final /* synthetic */ int id;

    public /* synthetic */ MainActivityValueMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts differ per case, so an id paired with the wrong input type throws
        // ClassCastException. Every id from 4 up inflates a binding from a LayoutInflater.
        switch (this.id) {
            case 0:
                return ResponseTextCheck.isUsable((String) obj);
            case 1:
                return MainActivity.onIndexSelected((Integer) obj);
            case 2:
                return MainActivity.onValueChanged((String) obj);
            case 3:
                return MainActivity.selectUserState((UserState) obj);
            default:
                return MainActivity.inflateBinding((LayoutInflater) obj);
        }
    }
}
