/*
 * Maps the date and amount ids to slots 1 and 2 of a three-slot array; each setter keeps its
 * cached string and its text view in step.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemInviteRecordBindingImpl extends ItemInviteRecordBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.tvDate, R.id.tvAmount};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemInviteRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setAmount(String amount) {
        mAmount = amount;
        // The amount is shown exactly as given; any formatting must happen before this call.
        tvAmount.setText(amount);
    }

    @Override
    public void setDate(String date) {
        mDate = date;
        tvDate.setText(date);
    }
}
