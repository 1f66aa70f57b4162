package com.mt.ui.screen;

import kotlin.jvm.functions.Function0;

/**
 * Each instance routes to one MainActivity click handler by id. Id 0 is the connect button; every
 * other id falls through to the current node.
 */
public final class MainActivityClicks implements Function0 {
    public final int id;
    public final MainActivity activity;

    /**
     * Holds the activity, so keeping an instance also keeps the activity reachable.
     */
    public MainActivityClicks(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any unknown id takes the default branch, so new handlers need explicit cases added
        // before the default.
        switch (this.id) {
            case 0:
                // Returns whatever request() returns, as an Object.
                return MainActivity.onConnectClick(this.activity);
            default:
                return MainActivity.onNodeClick(this.activity);
        }
    }
}
