/*
 * Builds the plan-configuration binding by mapping seven ids to slots 1 to 7 in declaration order.
 * The filled array goes to ActivityPlanConfigBinding, and the root is then tagged with this
 * binding.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ActivityPlanConfigBindingImpl extends ActivityPlanConfigBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.nameText, R.id.trafficText, R.id.cycleList, R.id.couponEdit, R.id.verifyButton, R.id.priceText, R.id.buyButton};
        // The position in ids decides the slot, so buyButton, listed last, lands in slot 7.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ActivityPlanConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the seven ids plus slot 0, which is not read.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        setRootTag(root);
    }
}
