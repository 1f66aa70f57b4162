/*
 * Maps tabLayout to slot 1 and viewPager to slot 2, then hands the filled array up to the base
 * constructor.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityNodeBindingImpl extends ActivityNodeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.tabLayout, R.id.viewPager};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityNodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Count 3 covers slot 0 and both id slots.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        // Runs after the super constructor, when every view field is already assigned.
        setRootTag(root);
    }
}
