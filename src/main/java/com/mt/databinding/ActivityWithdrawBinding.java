/*
 * Base binding for the withdraw screen: bind creates an ActivityWithdrawBindingImpl, whose
 * constructor maps the view tree and passes the slot array here to fill the balance and method
 * texts and the account field. mBalance caches the balance string for getBalance and is written by
 * the subclass setBalance.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ActivityWithdrawBinding extends StaticBinding {

    public final TextView tvBalance;
    public final TextView tvMethod;
    public final EditText etAccount;
    protected String mBalance;

    /**
     * Slots 1 to 3 follow the order of ids in the subclass table; reordering either side swaps the
     * views.
     */
    protected ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvBalance = (TextView) b[1];
        tvMethod = (TextView) b[2];
        etAccount = (EditText) b[3];
    }

    public String getBalance() {
        return mBalance;
    }

    public abstract void setBalance(String balance);

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_withdraw, root, attachToRoot));
    }

    public static ActivityWithdrawBinding bind(View view) {
        return new ActivityWithdrawBindingImpl(view, null);
    }
}
