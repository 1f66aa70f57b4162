/*
 * Maps the pay-cycle row's four views into a five-slot array and applies the price, cycle text and
 * checked state directly to them.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemPayCycleBindingImpl extends ItemPayCycleBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.cycleView, R.id.cycleText, R.id.priceText, R.id.checkView};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemPayCycleBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override public void setPrice(String price) { mPrice = price; priceText.setText(price); }
    @Override public void setCycle(String cycle) { mCycle = cycle; cycleText.setText(cycle); }
    /**
     * INVISIBLE rather than GONE keeps the check image's space in the layout, so the row is
     * measured the same whether it is checked or not.
     */
    @Override public void setChecked(boolean checked) { mChecked = checked; checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE); }
}
