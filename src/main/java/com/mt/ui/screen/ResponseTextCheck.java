package com.mt.ui.screen;

/**
 * Tells whether a response text is usable (not empty).
 */
public final class ResponseTextCheck {

    private ResponseTextCheck() {
    }

    /**
     * Returns a boxed Boolean. A null text throws instead of returning false.
     */
    public static Object isUsable(String text) {
        return !text.isEmpty();
    }
}
