/*
 * Base binding for one row in an app list: an icon, label and package texts, and a check box. bind
 * creates ItemAppsBindingImpl, which maps the view tree and passes the slot array to this
 * constructor. Label, package name and selected state are cached in protected fields; the getters
 * return them, and the subclass setters write them together with the views.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mt.R;

public abstract class ItemAppsBinding extends StaticBinding {

    public final ImageView icon;
    public final AppCompatTextView labelText;
    public final AppCompatTextView packageText;
    public final MaterialCheckBox checkBox;
    protected String mLabel;
    protected String mPackageName;
    protected boolean mSelected;

    /**
     * Slots 1 to 4 match the id order in the subclass table: icon, label, package, check box.
     */
    protected ItemAppsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        icon = (ImageView) b[1];
        labelText = (AppCompatTextView) b[2];
        packageText = (AppCompatTextView) b[3];
        checkBox = (MaterialCheckBox) b[4];
    }

    public String getLabel() {
        return mLabel;
    }

    public abstract void setLabel(String label);

    public String getPackageName() {
        return mPackageName;
    }

    public abstract void setPackageName(String packageName);

    /**
     * Returns the value last passed to setSelected; the check box state is not read back.
     */
    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(boolean selected);

    public static ItemAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_apps, root, attachToRoot));
    }

    public static ItemAppsBinding bind(View view) {
        return new ItemAppsBindingImpl(view, null);
    }
}
