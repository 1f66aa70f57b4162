/*
 * Builds the order row's view array and implements each setter as store-then-display, so the text
 * view shows exactly the string passed in, with no formatting.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.slItem, R.id.statusBar, R.id.planNameText, R.id.dateText, R.id.priceText, R.id.statusText};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemOrderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots for six ids: index 0 is outside the id table, and the six views take slots 1
        // to 6.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override public void setPlanName(String planName) { mPlanName = planName; planNameText.setText(planName); }
    @Override public void setPrice(String price) { mPrice = price; priceText.setText(price); }
    @Override public void setDate(String date) { mDate = date; dateText.setText(date); }
    @Override public void setStatus(String status) { mStatus = status; statusText.setText(status); }
}
