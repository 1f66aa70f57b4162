/*
 * Fills the payment method row's views from a four-slot array and shows the name and check state
 * as soon as each setter runs.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemPayMethodBindingImpl extends ItemPayMethodBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.methodView, R.id.nameText, R.id.checkView};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemPayMethodBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override public void setName(String name) { mName = name; nameText.setText(name); }
    /**
     * As in the pay-cycle row, an unchecked state hides the image with INVISIBLE, so it keeps its
     * space.
     */
    @Override public void setChecked(boolean checked) { mChecked = checked; checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE); }
}
