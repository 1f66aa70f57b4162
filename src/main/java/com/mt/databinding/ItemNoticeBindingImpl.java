/*
 * Fills the notice row's views, and writes the title and date both to the stored fields and
 * directly to their text views.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Array position plus one gives the slot, so tvTitle lands in 1 and slView in 4 inside the
        // five-slot array below.
        int[] ids = {R.id.tvTitle, R.id.tvDate, R.id.contentView, R.id.slView};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemNoticeBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setDate(String date) {
        mDate = date;
        tvDate.setText(date);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        tvTitle.setText(title);
    }
}
