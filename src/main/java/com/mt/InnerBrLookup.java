/*
 * Fills sKeys once, on first use of the class, mapping each BR constant's value to its field name,
 * for example 10 to title.
 */
package com.mt;

import android.util.SparseArray;

import java.lang.reflect.Field;

class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>();

    static {
        try {
            for (Field f : BR.class.getFields()) sKeys.put(f.getInt(null), f.getName());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
