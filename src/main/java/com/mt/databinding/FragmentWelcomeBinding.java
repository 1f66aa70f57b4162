/*
 * Base binding for one welcome page, holding an image and title and body texts. bind creates
 * FragmentWelcomeBindingImpl, which maps and casts the three views and passes them to this
 * constructor. No data variables are kept, so page content is set on the views directly.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.mt.R;

public abstract class FragmentWelcomeBinding extends StaticBinding {

    public final AppCompatImageView picture;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    /**
     * The views arrive already cast; this constructor only stores them in final fields.
     */
    protected FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView picture, AppCompatTextView titleText, AppCompatTextView bodyText) {
        super(bindingComponent, root);
        this.picture = picture;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.fragment_welcome, root, false));
    }

    public static FragmentWelcomeBinding bind(View view) {
        return new FragmentWelcomeBindingImpl(view, null);
    }
}
