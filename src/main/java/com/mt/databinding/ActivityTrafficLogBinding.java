/*
 * Types the traffic-log layout as a refresh layout and a recycler view taken from slots 1 and 2 of
 * a mapped array. Inflating activity_traffic_log or binding an existing view both create
 * ActivityTrafficLogBindingImpl, which produces that array.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.R;

public abstract class ActivityTrafficLogBinding extends StaticBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The slot numbers must match the id order used when the array is filled. A missing id leaves
     * a null field.
     */
    protected ActivityTrafficLogBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        refreshLayout = (SwipeRefreshLayout) b[1];
        recyclerView = (RecyclerView) b[2];
    }

    /**
     * Convenience overload: no parent, not attached.
     */
    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_traffic_log, root, attachToRoot));
    }

    /**
     * Wraps an already-inflated view with no DataBindingComponent.
     */
    public static ActivityTrafficLogBinding bind(View view) {
        return new ActivityTrafficLogBindingImpl(view, null);
    }
}
