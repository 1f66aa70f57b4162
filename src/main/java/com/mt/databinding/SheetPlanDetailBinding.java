/*
 * Abstract binding for a plan detail sheet with a name text, a list, an action group, a price text
 * and a buy button. It has no variables or setters, so callers work on the views directly through
 * the public fields. The factories inflate sheet_plan_detail into the Impl subclass.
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

public abstract class SheetPlanDetailBinding extends StaticBinding {

    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final LinearLayout actionGroup;
    public final TextView priceText;
    public final MaterialButton buyButton;

    /**
     * Slots 1 to 5 follow the Impl id table, with nameText first and buyButton last.
     */
    protected SheetPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        nameText = (TextView) b[1];
        recyclerView = (RecyclerView) b[2];
        actionGroup = (LinearLayout) b[3];
        priceText = (TextView) b[4];
        buyButton = (MaterialButton) b[5];
    }

    public static SheetPlanDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static SheetPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.sheet_plan_detail, root, attachToRoot));
    }
    public static SheetPlanDetailBinding bind(View view) { return new SheetPlanDetailBindingImpl(view, null); }
}
