/*
 * Types the ticket list layout as a refresh layout around a recycler view. The views come from
 * ActivityTicketBindingImpl, which maps them by id into slots 1 and 2 before this constructor
 * reads them.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.R;

public abstract class ActivityTicketBinding extends StaticBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvOrders;

    /**
     * The slot numbers follow the id order in ActivityTicketBindingImpl.
     */
    protected ActivityTicketBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        refreshLayout = (SwipeRefreshLayout) b[1];
        rvOrders = (RecyclerView) b[2];
    }

    /**
     * Inflates with no parent and unattached.
     */
    public static ActivityTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_ticket, root, attachToRoot));
    }

    /**
     * Passes a null component to the concrete binding.
     */
    public static ActivityTicketBinding bind(View view) {
        return new ActivityTicketBindingImpl(view, null);
    }
}
