/*
 * Exposes the order list screen's SwipeRefreshLayout and rvList RecyclerView from slots 1 and 2 of
 * a slot array, with inflate and bind entry points for activity_order_list.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mt.R;

public abstract class ActivityOrderListBinding extends StaticBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    protected ActivityOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        refreshLayout = (SwipeRefreshLayout) b[1];
        // Each cast throws ClassCastException if the array holds another view type at that slot.
        rvList = (RecyclerView) b[2];
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_order_list, root, attachToRoot));
    }
    /**
     * Builds a new ActivityOrderListBindingImpl around the view with a null component.
     */
    public static ActivityOrderListBinding bind(View view) { return new ActivityOrderListBindingImpl(view, null); }
}
