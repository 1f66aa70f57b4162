/*
 * Base binding for the transfer screen: inflate and bind create an ActivityTransferBindingImpl,
 * whose constructor maps the view tree and passes the slot array here to fill the balance text and
 * amount field. The balance string is cached in mBalance, which getBalance returns and the
 * subclass setBalance writes along with the text view.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ActivityTransferBinding extends StaticBinding {

    public final TextView tvBalance;
    public final EditText etAmount;
    protected String mBalance;

    /**
     * Reads slots 1 and 2 in the id order of the subclass table; slot 0 is never read, and
     * swapping either side would swap the views.
     */
    protected ActivityTransferBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvBalance = (TextView) b[1];
        etAmount = (EditText) b[2];
    }

    public String getBalance() {
        return mBalance;
    }

    public abstract void setBalance(String balance);

    public static ActivityTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_transfer, root, attachToRoot));
    }

    public static ActivityTransferBinding bind(View view) {
        return new ActivityTransferBindingImpl(view, null);
    }
}
