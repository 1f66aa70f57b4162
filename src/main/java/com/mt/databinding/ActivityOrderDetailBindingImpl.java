/*
 * Numbers the eleven order-detail ids 1 to 11 in array order and builds the binding from the slot
 * array that mapBindings fills.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.tradeNoText, R.id.planText, R.id.periodText, R.id.amountText, R.id.discountText, R.id.balanceText, R.id.statusText, R.id.payGroup, R.id.payList, R.id.checkoutButton, R.id.cancelButton};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityOrderDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Count 12 is the eleven id slots plus slot 0; adding an id means raising it.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        setRootTag(root);
    }
}
