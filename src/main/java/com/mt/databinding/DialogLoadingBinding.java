/*
 * Base binding for the loading dialog, exposing its single message text view. inflate and bind
 * both lead to a DialogLoadingBindingImpl, which looks up the view and passes it here already
 * cast.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class DialogLoadingBinding extends StaticBinding {

    public final TextView messageText;

    /**
     * No data variable is kept; callers set the message on messageText themselves.
     */
    protected DialogLoadingBinding(DataBindingComponent bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root);
        this.messageText = messageText;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.dialog_loading, root, false));
    }

    public static DialogLoadingBinding bind(View view) {
        return new DialogLoadingBindingImpl(view, null);
    }
}
