/*
 * Maps the six new-ticket ids to slots 1 to 6 in list order, passes the array to
 * ActivityTicketNewBinding and tags the root with this binding.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityTicketNewBindingImpl extends ActivityTicketNewBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.subjectFocusView, R.id.layoutSubject, R.id.etSubject, R.id.messageFocusView, R.id.layoutMessage, R.id.etMessage};
        // Position decides the slot: etSubject, third in ids, becomes slot 3.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityTicketNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is six ids plus slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        setRootTag(root);
    }
}
