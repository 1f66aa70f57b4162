/*
 * Fills the message bubble's views from a four-slot array and writes each string to its text view
 * as the setter runs.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemTicketMsgBindingImpl extends ItemTicketMsgBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // content takes slot 1, shadow slot 2 and tvMessage slot 3, the order the base constructor
        // casts.
        int[] ids = {R.id.content, R.id.shadow, R.id.tvMessage};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemTicketMsgBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setMessage(String message) {
        mMessage = message;
        tvMessage.setText(message);
    }

    @Override
    public void setTime(String time) {
        mTime = time;
        content.setText(time);
    }
}
