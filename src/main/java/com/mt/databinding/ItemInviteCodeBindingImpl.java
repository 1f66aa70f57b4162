/*
 * Implements the invite code row: four ids go to slots 1 to 4 of a five-slot array. setCode and
 * setDate each store their string before showing it in the matching text view.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemInviteCodeBindingImpl extends ItemInviteCodeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Order matters: the base constructor reads tvCode from slot 1 and slShare from slot 4.
        int[] ids = {R.id.tvCode, R.id.tvDate, R.id.slCopy, R.id.slShare};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemInviteCodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setCode(String code) {
        mCode = code;
        tvCode.setText(code);
    }

    @Override
    public void setDate(String date) {
        mDate = date;
        tvDate.setText(date);
    }
}
