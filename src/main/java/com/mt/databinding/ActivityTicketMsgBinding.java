/*
 * Types the ticket-message layout: a refresh layout, a message list, a message input and a send
 * ShadowLayout. Inflating or binding creates ActivityTicketMsgBindingImpl, which fills slots 1 to
 * 4 by id before this constructor casts them.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ActivityTicketMsgBinding extends StaticBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EditText etMessage;
    public final ShadowLayout slSend;

    /**
     * Slot order is the id order in ActivityTicketMsgBindingImpl. A missing id leaves its field
     * null.
     */
    protected ActivityTicketMsgBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        refreshLayout = (SwipeRefreshLayout) b[1];
        recyclerView = (RecyclerView) b[2];
        etMessage = (EditText) b[3];
        slSend = (ShadowLayout) b[4];
    }

    /**
     * Overload with no parent.
     */
    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_ticket_msg, attaching only if asked, then wraps it.
     */
    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_ticket_msg, root, attachToRoot));
    }

    public static ActivityTicketMsgBinding bind(View view) {
        return new ActivityTicketMsgBindingImpl(view, null);
    }
}
