/*
 * Maps the title, time and content ids to slots 1 to 3, and implements the two setters by storing
 * the value and writing it to its TextView at once.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.tvTitle, R.id.tvTime, R.id.content};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityNoticeDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        // The text changes as soon as setTitle returns, with no deferred binding pass; a null
        // title shows as empty text.
        tvTitle.setText(title);
    }

    @Override
    public void setTime(String time) {
        mTime = time;
        tvTime.setText(time);
    }
}
