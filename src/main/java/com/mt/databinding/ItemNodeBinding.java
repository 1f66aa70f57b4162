/*
 * Base binding for a node row: a flag image, a name text, a signal icon and a delay text. bind
 * creates ItemNodeBindingImpl, which maps the view tree and passes the slot array to this
 * constructor. Five values (checked, show delay, name, country code and show signal icon) are
 * cached in protected fields and read by the getters. The abstract setters are left to the
 * subclass.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ItemNodeBinding extends StaticBinding {

    public final ImageView flag;
    public final TextView nameText;
    public final ImageView signalIcon;
    public final TextView delayButton;
    protected boolean mChecked;
    protected boolean mShowDelay;
    protected String mName;
    protected String mCountryCode;
    protected boolean mShowSignalIcon;

    /**
     * Slots 1 to 4 hold the flag, name, signal icon and delay views in that order, so the subclass
     * id table must keep the same order.
     */
    protected ItemNodeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        flag = (ImageView) b[1];
        nameText = (TextView) b[2];
        signalIcon = (ImageView) b[3];
        delayButton = (TextView) b[4];
    }

    /**
     * Until a setter runs, the boolean getters return false and the string getters return null,
     * the Java field defaults.
     */
    public boolean getChecked() {
        return mChecked;
    }

    public boolean getShowDelay() {
        return mShowDelay;
    }

    public String getName() {
        return mName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public boolean getShowSignalIcon() {
        return mShowSignalIcon;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setShowDelay(boolean showDelay);

    public abstract void setName(String name);

    public abstract void setCountryCode(String countryCode);

    public abstract void setShowSignalIcon(boolean showSignalIcon);

    public static ItemNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_node, root, attachToRoot));
    }

    public static ItemNodeBinding bind(View view) {
        return new ItemNodeBindingImpl(view, null);
    }
}
