/*
 * Only maps the sheet's five views into a six-slot array and tags the root; there are no setters
 * to implement.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class SheetPlanDetailBindingImpl extends SheetPlanDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.nameText, R.id.recyclerView, R.id.actionGroup, R.id.priceText, R.id.buyButton};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public SheetPlanDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        setRootTag(root);
    }
}
