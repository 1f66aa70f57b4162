/*
 * Base binding for an invite code row: code and date texts plus two ShadowLayout views, slCopy and
 * slShare. bind creates ItemInviteCodeBindingImpl, which maps the view tree and passes the slot
 * array here. Code and date strings are cached for the getters and written by the subclass setters
 * together with the texts.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ItemInviteCodeBinding extends StaticBinding {

    public final TextView tvCode;
    public final TextView tvDate;
    public final ShadowLayout slCopy;
    public final ShadowLayout slShare;
    protected String mCode;
    protected String mDate;

    /**
     * Slots 1 to 4 follow the subclass id order. The two ShadowLayout views get no data from this
     * binding and are left for callers to use directly.
     */
    protected ItemInviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvCode = (TextView) b[1];
        tvDate = (TextView) b[2];
        slCopy = (ShadowLayout) b[3];
        slShare = (ShadowLayout) b[4];
    }

    public String getCode() {
        return mCode;
    }

    public abstract void setCode(String code);

    public String getDate() {
        return mDate;
    }

    public abstract void setDate(String date);

    public static ItemInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_invite_code, root, attachToRoot));
    }

    public static ItemInviteCodeBinding bind(View view) {
        return new ItemInviteCodeBindingImpl(view, null);
    }
}
