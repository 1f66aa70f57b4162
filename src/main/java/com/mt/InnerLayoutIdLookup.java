/*
 * Builds, at class load, a map from a tag-style key to layout id for every R.layout entry whose
 * layoutIds value is positive.
 */
package com.mt;

import java.lang.reflect.Field;
import java.util.HashMap;

class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>();

    static {
        try {
            for (Field f : R.layout.class.getFields()) {
                int id = f.getInt(null);
                // Key form: the layout activity_main becomes "layout/activity_main_0".
                if (DataBinderMapperImpl.layoutIds.get(id) > 0) sKeys.put("layout/" + f.getName() + "_0", id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
