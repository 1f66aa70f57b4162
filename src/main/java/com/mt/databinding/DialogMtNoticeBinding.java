/*
 * Base binding for a notice dialog with a title, body text and negative and positive buttons.
 * DialogMtNoticeBindingImpl implements six abstract setters, each storing a value in its protected
 * field and pushing it into a view. The two show flags also drive button visibility. bind creates
 * that subclass, whose mapped views arrive here already cast.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class DialogMtNoticeBinding extends StaticBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final Button btnNegative;
    public final Button btnPositive;

    protected String mTitle;
    protected String mContent;
    protected String mNegative;
    protected String mPositive;
    /**
     * Both flags read back false after construction until a setter runs, whatever the layout
     * itself shows.
     */
    protected boolean mShowNegative;
    protected boolean mShowPositive;

    protected DialogMtNoticeBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView contentText, Button btnNegative, Button btnPositive) {
        super(bindingComponent, root);
        this.titleText = titleText;
        this.contentText = contentText;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public abstract void setTitle(String title);

    public abstract void setContent(String content);

    public abstract void setNegative(String negative);

    public abstract void setPositive(String positive);

    public abstract void setShowNegative(boolean showNegative);

    public abstract void setShowPositive(boolean showPositive);

    /**
     * Returns the last value given to setShowNegative; the button's current visibility is not
     * read.
     */
    public boolean getShowNegative() {
        return mShowNegative;
    }

    public boolean getShowPositive() {
        return mShowPositive;
    }

    public static DialogMtNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMtNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.dialog_mt_notice, root, false));
    }

    public static DialogMtNoticeBinding bind(View view) {
        return new DialogMtNoticeBindingImpl(view, null);
    }
}
