/*
 * Exposes the animation and text views of the empty view layout. The factories inflate view_empty
 * and wrap it in the Impl subclass, which hands the two views straight to this constructor instead
 * of passing an array.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mt.R;

/**
 * Binding for the empty/loading state view: an animation and a line of text.
 */
public abstract class ViewEmptyBinding extends StaticBinding {

    public final LottieAnimationView lottieView;
    public final TextView textView;

    /**
     * Takes the two views already cast, so the slot bookkeeping stays in the Impl subclass.
     */
    protected ViewEmptyBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView lottieView, TextView textView) {
        super(bindingComponent, root);
        this.lottieView = lottieView;
        this.textView = textView;
    }

    public static ViewEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.view_empty, root, false));
    }

    public static ViewEmptyBinding bind(View view) {
        return new ViewEmptyBindingImpl(view, null);
    }
}
