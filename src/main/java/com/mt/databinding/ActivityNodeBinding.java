/*
 * Exposes the node screen's TabLayout and ViewPager2, cast from slots 1 and 2 of the array that
 * ActivityNodeBindingImpl fills for activity_node, and provides the usual inflate and bind entry
 * points.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ActivityNodeBinding extends StaticBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ActivityNodeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tabLayout = (TabLayout) b[1];
        viewPager = (ViewPager2) b[2];
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets a caller inflate under a parent; the one-argument form
        // passes none.
        return bind(inflater.inflate(R.layout.activity_node, root, attachToRoot));
    }

    public static ActivityNodeBinding bind(View view) {
        return new ActivityNodeBindingImpl(view, null);
    }
}
