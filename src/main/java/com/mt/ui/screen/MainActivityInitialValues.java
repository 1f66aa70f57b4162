/*
 * Supplies MainActivity's starting values by id as a no-argument Kotlin function: 0 gives the
 * empty node name, 1 a new home nav adapter, 2 a new dialog queue, 3 the -1 node delay, and any
 * other id the exit press count.
 */
package com.mt.ui.screen;

import kotlin.jvm.functions.Function0;

public final class MainActivityInitialValues implements Function0 {
    public final int id;

    public MainActivityInitialValues(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.id) {
            case 0:
                return MainActivity.initialNodeName();
            case 1:
                return MainActivity.createGoodWebAdapter();
            case 2:
                return MainActivity.createDialogQueue();
            // Ids 3 and up return ints, boxed at the end because invoke returns an Object.
            case 3:
                value = MainActivity.initialNodeDelay();
                break;
            // Every id outside 0..3, negatives included, ends up here and returns 2.
            default:
                value = MainActivity.exitPressCount();
                break;
        }
        return value;
    }
}
