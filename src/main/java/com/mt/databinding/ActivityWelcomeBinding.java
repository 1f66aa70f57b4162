/*
 * Base binding for the welcome screen, holding a ViewPager2, an indicator row, two ShadowLayout
 * views and a button label. Unlike the array-based bindings, the constructor takes each view as
 * its own argument, already cast by ActivityWelcomeBindingImpl, which bind creates from an
 * inflated or given view. No data variables are kept, so callers work with the views directly.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ActivityWelcomeBinding extends StaticBinding {

    public final ViewPager2 viewPager;
    public final LinearLayoutCompat indicatorLayout;
    public final ShadowLayout shadowLayout;
    public final ShadowLayout nextButton;
    public final AppCompatTextView buttonText;

    /**
     * Each view is stored once in a final field, and no setter here replaces it.
     */
    protected ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, LinearLayoutCompat indicatorLayout, ShadowLayout shadowLayout, ShadowLayout nextButton, AppCompatTextView buttonText) {
        super(bindingComponent, root);
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.shadowLayout = shadowLayout;
        this.nextButton = nextButton;
        this.buttonText = buttonText;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_welcome, root, false));
    }

    public static ActivityWelcomeBinding bind(View view) {
        return new ActivityWelcomeBindingImpl(view, null);
    }
}
