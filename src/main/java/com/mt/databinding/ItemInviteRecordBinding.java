/*
 * Base binding for an invite record row with date and amount texts. bind creates
 * ItemInviteRecordBindingImpl, which maps the view tree and passes the slot array here. Amount and
 * date strings are cached for the getters and written by the subclass setters along with the
 * texts.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ItemInviteRecordBinding extends StaticBinding {

    public final TextView tvDate;
    public final TextView tvAmount;
    protected String mAmount;
    protected String mDate;

    /**
     * Date comes from slot 1 and amount from slot 2, following the subclass id table.
     */
    protected ItemInviteRecordBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvDate = (TextView) b[1];
        tvAmount = (TextView) b[2];
    }

    public String getAmount() {
        return mAmount;
    }

    public abstract void setAmount(String amount);

    public String getDate() {
        return mDate;
    }

    public abstract void setDate(String date);

    public static ItemInviteRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_invite_record, root, attachToRoot));
    }

    public static ItemInviteRecordBinding bind(View view) {
        return new ItemInviteRecordBindingImpl(view, null);
    }
}
