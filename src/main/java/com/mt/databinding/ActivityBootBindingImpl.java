/*
 * Registers the three view ids at slots 1 to 3 and routes the array from mapBindings through a
 * private constructor that casts each slot to the view type the base constructor expects.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mt.R;

public class ActivityBootBindingImpl extends ActivityBootBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvCopyright, 2);
        sViewsWithIds.put(R.id.shimmer, 3);
    }

    public ActivityBootBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Chaining through this(...) lets the array be computed once and indexed three times,
        // which a direct super call with one expression per argument could not do.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityBootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ShimmerFrameLayout) bindings[3]);
        setRootTag(root);
    }
}
