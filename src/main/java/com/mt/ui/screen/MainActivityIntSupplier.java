package com.mt.ui.screen;

import kotlin.jvm.functions.Function0;

/**
 * Supplies initial values for MainActivity state by id, with no captured instance, so one instance
 * per id can be shared.
 */
public final /* synthetic */ class MainActivityIntSupplier implements Function0 {
    public final /* synthetic */ int id;

    public /* synthetic */ MainActivityIntSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value;
        switch (this.id) {
            case 0:
                return MainActivity.initialState();
            case 1:
                return MainActivity.initialSelection();
            case 2:
                return MainActivity.initialDialogState();
            // Ids 3 and up return primitive ints, which are boxed at the end because invoke must
            // return an Object.
            case 3:
                value = MainActivity.initialIndex();
                break;
            default:
                value = MainActivity.initialCount();
                break;
        }
        return Integer.valueOf(value);
    }
}
