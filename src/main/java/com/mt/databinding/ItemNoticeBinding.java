/*
 * Abstract binding for a notice row that holds its title, date, content and shadow container
 * views. The static inflate and bind factories always produce the Impl subclass, which fills the
 * views from an array and implements the text setters. The getters return the last value passed to
 * a setter, or null before any call.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ItemNoticeBinding extends StaticBinding {

    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView contentView;
    public final ShadowLayout slView;
    protected String mDate;
    protected String mTitle;

    /**
     * Reads slots 1 to 4 of the array that the subclass builds from its id table, so that table's
     * order must match these casts.
     */
    protected ItemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvTitle = (TextView) b[1];
        tvDate = (TextView) b[2];
        contentView = (TextView) b[3];
        slView = (ShadowLayout) b[4];
    }

    public String getDate() {
        return mDate;
    }

    public abstract void setDate(String date);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public static ItemNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_notice, root, attachToRoot));
    }

    public static ItemNoticeBinding bind(View view) {
        return new ItemNoticeBindingImpl(view, null);
    }
}
