/*
 * Abstract binding for a support ticket row: text views for title, status, subject and time, plus
 * a close container and an outer shadow container. Four strings and an open flag each live in a
 * protected field with a getter and an abstract setter. The factories inflate item_ticket and
 * return the Impl subclass, which updates the views.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ItemTicketBinding extends StaticBinding {

    public final TextView tvTitle;
    public final TextView tvStatus;
    public final TextView tvSubject;
    public final TextView tvTime;
    public final ShadowLayout slClose;
    public final ShadowLayout slView;
    protected String mTitle;
    protected String mTime;
    protected String mSubject;
    protected String mStatus;
    protected boolean mOpen;

    /**
     * Slots 1 to 6 follow the Impl id table. slClose at 5 and slView at 6 are both ShadowLayout,
     * so swapping them would pass the casts and wire the wrong views without any error.
     */
    protected ItemTicketBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvTitle = (TextView) b[1];
        tvStatus = (TextView) b[2];
        tvSubject = (TextView) b[3];
        tvTime = (TextView) b[4];
        slClose = (ShadowLayout) b[5];
        slView = (ShadowLayout) b[6];
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public String getTime() {
        return mTime;
    }

    public abstract void setTime(String time);

    public String getSubject() {
        return mSubject;
    }

    public abstract void setSubject(String subject);

    public String getStatus() {
        return mStatus;
    }

    public abstract void setStatus(String status);

    public boolean getOpen() {
        return mOpen;
    }

    public abstract void setOpen(boolean open);

    public static ItemTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_ticket, root, attachToRoot));
    }

    public static ItemTicketBinding bind(View view) {
        return new ItemTicketBindingImpl(view, null);
    }
}
