/*
 * Base binding for a tips dialog with title and content texts and negative and positive buttons.
 * It holds no data variables or setters, so callers fill the four views directly. inflate and bind
 * lead to DialogTipsBindingImpl, which maps the views and passes them here already cast.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class DialogTipsBinding extends StaticBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final Button btnNegative;
    public final Button btnPositive;

    /**
     * Buttons are stored as given; no visibility is set here, so they appear as the layout defines
     * them.
     */
    protected DialogTipsBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView contentText, Button btnNegative, Button btnPositive) {
        super(bindingComponent, root);
        this.titleText = titleText;
        this.contentText = contentText;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.dialog_tips, root, false));
    }

    public static DialogTipsBinding bind(View view) {
        return new DialogTipsBindingImpl(view, null);
    }
}
