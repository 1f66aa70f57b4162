/*
 * Builds the ticket row's seven-slot view array and applies each setter at once: the four strings
 * go to their text views, and the open flag decides whether the close container takes part in
 * layout.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.tvTitle, R.id.tvStatus, R.id.tvSubject, R.id.tvTime, R.id.slClose, R.id.slView};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemTicketBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        tvTitle.setText(title);
    }

    @Override
    public void setTime(String time) {
        mTime = time;
        tvTime.setText(time);
    }

    @Override
    public void setSubject(String subject) {
        mSubject = subject;
        tvSubject.setText(subject);
    }

    @Override
    public void setStatus(String status) {
        mStatus = status;
        tvStatus.setText(status);
    }

    @Override
    public void setOpen(boolean open) {
        mOpen = open;
        // When open is false the close container is GONE and takes no space; true shows it.
        slClose.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
