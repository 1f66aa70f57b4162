/*
 * Abstract binding for a billing cycle option row with a shadow container, cycle and price texts
 * and a check image. The price, cycle and checked state each live in a protected field behind a
 * getter and an abstract setter. The factories inflate item_pay_cycle and return the Impl
 * subclass.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ItemPayCycleBinding extends StaticBinding {

    public final ShadowLayout cycleView;
    public final TextView cycleText;
    public final TextView priceText;
    public final ImageView checkView;
    protected String mPrice;
    protected String mCycle;
    protected boolean mChecked;

    protected ItemPayCycleBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        cycleView = (ShadowLayout) b[1];
        cycleText = (TextView) b[2];
        priceText = (TextView) b[3];
        checkView = (ImageView) b[4];
    }

    public String getPrice() { return mPrice; }
    public abstract void setPrice(String price);
    public String getCycle() { return mCycle; }
    public abstract void setCycle(String cycle);
    /**
     * Reports the last value passed to setChecked, which is false before any call; it does not
     * read back the check view's visibility.
     */
    public boolean getChecked() { return mChecked; }
    public abstract void setChecked(boolean checked);
    public static ItemPayCycleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemPayCycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_pay_cycle, root, attachToRoot));
    }
    public static ItemPayCycleBinding bind(View view) { return new ItemPayCycleBindingImpl(view, null); }
}
