/*
 * Finds the animation and text views by id and passes them, already cast, to the base constructor
 * through a private second constructor.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mt.R;

public class ViewEmptyBindingImpl extends ViewEmptyBinding {

    // views found by id: index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public ViewEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Java requires the super call to come first, so mapBindings runs in the argument of this
        // this-call; the private constructor then unpacks slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
    }
}
