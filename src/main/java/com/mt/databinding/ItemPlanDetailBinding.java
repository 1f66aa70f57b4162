/*
 * Abstract binding for one feature line of a plan: an indicator view and a feature text. The
 * support flag is held in a protected field behind a getter and an abstract setter, and the
 * factories inflate item_plan_detail into the Impl subclass.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.mt.R;

public abstract class ItemPlanDetailBinding extends StaticBinding {

    public final View supportView;
    public final TextView feature;
    protected boolean mSupport;

    /**
     * Only two views: the indicator in slot 1 and the text in slot 2.
     */
    protected ItemPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        supportView = (View) b[1];
        feature = (TextView) b[2];
    }

    public boolean getSupport() { return mSupport; }
    public abstract void setSupport(boolean support);
    public static ItemPlanDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_plan_detail, root, attachToRoot));
    }
    public static ItemPlanDetailBinding bind(View view) { return new ItemPlanDetailBindingImpl(view, null); }
}
