/*
 * Maps the icon and text ids to slots 1 and 2 of a three-slot array for the base class; setText
 * keeps mText and the shown text the same.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemGoodWebBindingImpl extends ItemGoodWebBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.icon, R.id.textView};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemGoodWebBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setText(String text) {
        // The icon has no setter here; callers set its image on icon directly.
        mText = text;
        textView.setText(text);
    }
}
