package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mt.R;

public abstract class ActivityBootBinding extends StaticBinding {

    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvCopyright;
    public final ShimmerFrameLayout shimmer;

    /**
     * The fields are final and set once here, so a binding never switches to another view.
     */
    protected ActivityBootBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivIcon, AppCompatTextView tvCopyright, ShimmerFrameLayout shimmer) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.tvCopyright = tvCopyright;
        this.shimmer = shimmer;
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_boot, root, false));
    }

    public static ActivityBootBinding bind(View view) {
        // Passes a null component, as every bind in these bindings does.
        return new ActivityBootBindingImpl(view, null);
    }
}
