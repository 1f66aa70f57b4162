/*
 * Maps the picture, title and body ids to slots 1 to 3 of a four-slot array. A private constructor
 * then casts each slot for the base class, so mapBindings runs once.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.mt.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers are the indices read in the private constructor; changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.bodyText, 3);
    }

    public FragmentWelcomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        setRootTag(root);
    }
}
