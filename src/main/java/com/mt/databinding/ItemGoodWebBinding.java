/*
 * Base binding for a list row with an icon and a text. bind creates ItemGoodWebBindingImpl, which
 * maps the view tree and passes the slot array here. The text is cached in mText for getText and
 * written together with textView by the subclass setter.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ItemGoodWebBinding extends StaticBinding {

    public final ImageView icon;
    public final TextView textView;
    protected String mText;

    protected ItemGoodWebBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Icon comes from slot 1 and text from slot 2, matching the subclass id order.
        super(bindingComponent, root);
        icon = (ImageView) b[1];
        textView = (TextView) b[2];
    }

    public String getText() {
        return mText;
    }

    public abstract void setText(String text);

    public static ItemGoodWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_good_web, root, attachToRoot));
    }

    public static ItemGoodWebBinding bind(View view) {
        return new ItemGoodWebBindingImpl(view, null);
    }
}
