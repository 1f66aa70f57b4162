/*
 * Types the new-ticket layout as two groups, subject and message, each with a focus text view, a
 * ShadowLayout container and an input. The views are mapped by id in ActivityTicketNewBindingImpl
 * and unpacked here in slot order.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ActivityTicketNewBinding extends StaticBinding {

    public final TextView subjectFocusView;
    public final ShadowLayout layoutSubject;
    public final EditText etSubject;
    public final TextView messageFocusView;
    public final ShadowLayout layoutMessage;
    public final EditText etMessage;

    /**
     * Slots 1 to 3 are the subject group and 4 to 6 the message group, matching the id order in
     * ActivityTicketNewBindingImpl.
     */
    protected ActivityTicketNewBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        subjectFocusView = (TextView) b[1];
        layoutSubject = (ShadowLayout) b[2];
        etSubject = (EditText) b[3];
        messageFocusView = (TextView) b[4];
        layoutMessage = (ShadowLayout) b[5];
        etMessage = (EditText) b[6];
    }

    /**
     * Inflates with no parent, unattached.
     */
    public static ActivityTicketNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot goes straight to the inflater.
     */
    public static ActivityTicketNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_ticket_new, root, attachToRoot));
    }

    /**
     * No component is passed to the concrete binding.
     */
    public static ActivityTicketNewBinding bind(View view) {
        return new ActivityTicketNewBindingImpl(view, null);
    }
}
