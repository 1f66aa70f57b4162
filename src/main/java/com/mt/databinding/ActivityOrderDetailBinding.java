/*
 * Exposes the order detail screen's views: seven TextViews from tradeNoText to statusText, the
 * payGroup LinearLayout, the payList RecyclerView, and the checkout and cancel MaterialButtons.
 * The constructor casts slots 1 to 11 of the array that ActivityOrderDetailBindingImpl fills for
 * activity_order_detail, and the static methods inflate that layout and build the Impl.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.mt.R;

public abstract class ActivityOrderDetailBinding extends StaticBinding {

    public final TextView tradeNoText;
    public final TextView planText;
    public final TextView periodText;
    public final TextView amountText;
    public final TextView discountText;
    public final TextView balanceText;
    public final TextView statusText;
    public final LinearLayout payGroup;
    public final RecyclerView payList;
    public final MaterialButton checkoutButton;
    public final MaterialButton cancelButton;

    protected ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tradeNoText = (TextView) b[1];
        planText = (TextView) b[2];
        periodText = (TextView) b[3];
        amountText = (TextView) b[4];
        discountText = (TextView) b[5];
        balanceText = (TextView) b[6];
        statusText = (TextView) b[7];
        // payGroup, eighth in the Impl's id list, is index 7 and so slot 8.
        payGroup = (LinearLayout) b[8];
        payList = (RecyclerView) b[9];
        checkoutButton = (MaterialButton) b[10];
        // Slot 11 is the highest, matching the Impl's count of 12.
        cancelButton = (MaterialButton) b[11];
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_order_detail, root, attachToRoot));
    }
    public static ActivityOrderDetailBinding bind(View view) { return new ActivityOrderDetailBindingImpl(view, null); }
}
