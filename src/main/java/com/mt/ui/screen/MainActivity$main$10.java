package com.mt.ui.screen;

/**
 * Body of a MainActivity.main lambda: tells whether a response text is usable (not empty).
 */
public final class MainActivity$main$10 {

    private MainActivity$main$10() {
    }

    public static Object onTextChanged(String text) {
        return !text.isEmpty();
    }
}
