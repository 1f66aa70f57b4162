/*
 * Lists the ten invite-screen ids in the order the base class reads them and numbers them from
 * slot 1.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.refreshLayout, R.id.tvBalance, R.id.tvRegistered, R.id.tvTotal, R.id.tvPending, R.id.tvRate, R.id.slTransfer, R.id.slWithdraw, R.id.rvCodes, R.id.rvRecords};
        // Index i goes to slot i + 1, so refreshLayout at index 0 fills slot 1.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityInviteBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Count 11 leaves room for slot 0 plus slots 1 to 10.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
        setRootTag(root);
    }
}
