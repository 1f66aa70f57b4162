/*
 * Builds the welcome binding in two steps: the public constructor maps the view tree into a
 * six-slot array, then the private one casts slots 1 to 5 to their view types for the base
 * constructor.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.lihang.ShadowLayout;
import com.mt.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers are the indices the private constructor reads, so changing one means
        // changing its cast; slot 0 holds no id.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicatorLayout, 2);
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
        sViewsWithIds.put(R.id.buttonText, 5);
    }

    public ActivityWelcomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Taking the array as a parameter lets mapBindings run once while its slots feed several
     * arguments of the super call, which must come first.
     */
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[1], (LinearLayoutCompat) bindings[2], (ShadowLayout) bindings[3], (ShadowLayout) bindings[4], (AppCompatTextView) bindings[5]);
        setRootTag(root);
    }
}
