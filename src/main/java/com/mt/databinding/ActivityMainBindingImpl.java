/*
 * Numbers the eleven main-screen ids 1 to 11 in array order and builds the binding from the slot
 * array that mapBindings fills.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.profileButton, R.id.noticeButton, R.id.serviceButton, R.id.mapView, R.id.nodeButton,
                R.id.nodeNameText, R.id.nodeDelayText, R.id.modeSwitch, R.id.connectButton, R.id.goodWebTitle,
                R.id.goodWebList};
        // For example, mapView at index 3 goes to slot 4.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Count 12 is the eleven id slots plus slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        setRootTag(root);
    }
}
