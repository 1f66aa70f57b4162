/*
 * Abstract binding for a plan choice row: a shadow container plus text views for name, traffic,
 * price and period. Each of the four strings sits in a protected field with a getter and an
 * abstract setter. The factories inflate item_plan_choose and return the Impl subclass, which
 * copies each value to its text view.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ItemPlanChooseBinding extends StaticBinding {

    public final ShadowLayout slView;
    public final TextView nameText;
    public final TextView trafficText;
    public final TextView priceText;
    public final TextView periodText;
    protected String mName;
    protected String mPrice;
    protected String mPeriod;
    protected String mTraffic;

    /**
     * Traffic comes before price in the slot order, at 3 and 4, while the fields and setters list
     * price first; the Impl id table follows the slot order, not the field order.
     */
    protected ItemPlanChooseBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        slView = (ShadowLayout) b[1];
        nameText = (TextView) b[2];
        trafficText = (TextView) b[3];
        priceText = (TextView) b[4];
        periodText = (TextView) b[5];
    }

    public String getName() { return mName; }
    public abstract void setName(String name);
    public String getPrice() { return mPrice; }
    public abstract void setPrice(String price);
    public String getPeriod() { return mPeriod; }
    public abstract void setPeriod(String period);
    public String getTraffic() { return mTraffic; }
    public abstract void setTraffic(String traffic);
    public static ItemPlanChooseBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemPlanChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_plan_choose, root, attachToRoot));
    }
    public static ItemPlanChooseBinding bind(View view) { return new ItemPlanChooseBindingImpl(view, null); }
}
