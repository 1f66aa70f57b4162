/*
 * Abstract binding for a payment method row: a shadow container, a name text and a check image.
 * The name and checked state are kept in protected fields behind getters and abstract setters. The
 * factories inflate item_pay_method and hand the view to the Impl subclass.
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

public abstract class ItemPayMethodBinding extends StaticBinding {

    public final ShadowLayout methodView;
    public final TextView nameText;
    public final ImageView checkView;
    protected String mName;
    protected boolean mChecked;

    /**
     * Slots 1 to 3 hold the container, the name and the check image, in the order set by the Impl
     * subclass's id table.
     */
    protected ItemPayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        methodView = (ShadowLayout) b[1];
        nameText = (TextView) b[2];
        checkView = (ImageView) b[3];
    }

    public String getName() { return mName; }
    public abstract void setName(String name);
    public boolean getChecked() { return mChecked; }
    public abstract void setChecked(boolean checked);
    public static ItemPayMethodBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ItemPayMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_pay_method, root, attachToRoot));
    }
    public static ItemPayMethodBinding bind(View view) { return new ItemPayMethodBindingImpl(view, null); }
}
