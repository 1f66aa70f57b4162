/*
 * Builds the plan choice row's six-slot view array, and each string setter stores its value and
 * then writes it straight to its text view.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemPlanChooseBindingImpl extends ItemPlanChooseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Positions give slots 1 to 5: slView 1, nameText 2, trafficText 3, priceText 4 and
        // periodText 5, the same order the base constructor casts.
        int[] ids = {R.id.slView, R.id.nameText, R.id.trafficText, R.id.priceText, R.id.periodText};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemPlanChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override public void setName(String name) { mName = name; nameText.setText(name); }
    @Override public void setPrice(String price) { mPrice = price; priceText.setText(price); }
    @Override public void setPeriod(String period) { mPeriod = period; periodText.setText(period); }
    @Override public void setTraffic(String traffic) { mTraffic = traffic; trafficText.setText(traffic); }
}
