/*
 * Maps the loading dialog's message view to slot 1 of a two-slot array, then a private constructor
 * casts that slot to TextView for the base class.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.messageText, 1);
    }

    public DialogLoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A count of 2 covers slot 0 plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
    }
}
