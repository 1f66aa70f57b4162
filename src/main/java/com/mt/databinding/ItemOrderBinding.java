/*
 * Abstract binding for an order row: a shadow container, a status bar view, and four text views
 * for plan name, date, price and status. Each value has a protected field, a getter that returns
 * it and an abstract setter. The factories inflate item_order and wrap it in the Impl subclass,
 * which does the view updates.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ItemOrderBinding extends StaticBinding {

    public final ShadowLayout slItem;
    public final View statusBar;
    public final TextView planNameText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;
    protected String mPlanName;
    protected String mPrice;
    protected String mDate;
    protected String mStatus;

    /**
     * Slot 0 is not read; slots 1 to 6 must line up with the id order in the Impl subclass, or a
     * cast here either throws or wires the wrong view.
     */
    protected ItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        slItem = (ShadowLayout) b[1];
        statusBar = (View) b[2];
        planNameText = (TextView) b[3];
        dateText = (TextView) b[4];
        priceText = (TextView) b[5];
        statusText = (TextView) b[6];
    }

    public String getPlanName() { return mPlanName; }
    public abstract void setPlanName(String planName);
    public String getPrice() { return mPrice; }
    public abstract void setPrice(String price);
    public String getDate() { return mDate; }
    public abstract void setDate(String date);
    public String getStatus() { return mStatus; }
    public abstract void setStatus(String status);
    /**
     * With no parent and attachToRoot false, the new row is not added to any view group.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_order, root, attachToRoot));
    }
    public static ItemOrderBinding bind(View view) { return new ItemOrderBindingImpl(view, null); }
}
