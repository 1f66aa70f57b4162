/*
 * Types the plan-configuration layout as seven views: name and traffic text, a cycle list, a
 * coupon field with a verify button, a price text and a buy button. Inflate and bind both create
 * ActivityPlanConfigBindingImpl, which fills the slot array that this constructor unpacks.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.mt.R;

public abstract class ActivityPlanConfigBinding extends StaticBinding {

    public final TextView nameText;
    public final TextView trafficText;
    public final RecyclerView cycleList;
    public final EditText couponEdit;
    public final MaterialButton verifyButton;
    public final TextView priceText;
    public final MaterialButton buyButton;

    /**
     * Slots 1 to 7 must match the id order in ActivityPlanConfigBindingImpl. If a layout lacks an
     * id, its slot is null and so is the field.
     */
    protected ActivityPlanConfigBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        nameText = (TextView) b[1];
        trafficText = (TextView) b[2];
        cycleList = (RecyclerView) b[3];
        couponEdit = (EditText) b[4];
        verifyButton = (MaterialButton) b[5];
        priceText = (TextView) b[6];
        buyButton = (MaterialButton) b[7];
    }

    /**
     * Inflates without a parent, unattached.
     */
    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityPlanConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_plan_config under root if given, then binds the result.
        return bind(inflater.inflate(R.layout.activity_plan_config, root, attachToRoot));
    }
    public static ActivityPlanConfigBinding bind(View view) { return new ActivityPlanConfigBindingImpl(view, null); }
}
