/*
 * Abstract binding for a ticket message bubble: two text views and a shadow container. The message
 * and time strings are kept in protected fields behind getters and abstract setters, and the
 * factories inflate item_ticket_msg into the Impl subclass.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ItemTicketMsgBinding extends StaticBinding {

    public final TextView content;
    public final ShadowLayout shadow;
    public final TextView tvMessage;
    protected String mMessage;
    protected String mTime;

    /**
     * The text view in slot 1, held as content, receives the time string in the Impl subclass; the
     * message goes to tvMessage in slot 3.
     */
    protected ItemTicketMsgBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        content = (TextView) b[1];
        shadow = (ShadowLayout) b[2];
        tvMessage = (TextView) b[3];
    }

    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(String message);

    public String getTime() {
        return mTime;
    }

    public abstract void setTime(String time);

    public static ItemTicketMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTicketMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_ticket_msg, root, attachToRoot));
    }

    public static ItemTicketMsgBinding bind(View view) {
        return new ItemTicketMsgBindingImpl(view, null);
    }
}
