/*
 * Maps the fifteen profile ids to slots 1 to 15 in list order, then hands the array to
 * ActivityProfileBinding and tags the root.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index i goes to slot i + 1, so emailText is slot 1 and signOutButton slot 15.
        int[] ids = {R.id.emailText, R.id.planText, R.id.expireText, R.id.trafficText, R.id.balanceText, R.id.commissionText, R.id.resetTrafficButton, R.id.shopItem, R.id.ordersItem, R.id.ticketsItem, R.id.inviteItem, R.id.noticeItem, R.id.trafficLogItem, R.id.settingsItem, R.id.signOutButton};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is fifteen ids plus the unused slot 0.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
        setRootTag(root);
    }
}
