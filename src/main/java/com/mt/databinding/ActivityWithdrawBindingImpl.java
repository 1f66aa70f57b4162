/*
 * Completes the withdraw binding: three view ids map to slots 1 to 3, so mapBindings gets a count
 * of four. setBalance updates both the cached value and the balance text.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Array index plus one gives the slot; for example, tvMethod at index 1 lands in slot 2.
        int[] ids = {R.id.tvBalance, R.id.tvMethod, R.id.etAccount};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityWithdrawBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setBalance(String balance) {
        mBalance = balance;
        tvBalance.setText(balance);
    }
}
