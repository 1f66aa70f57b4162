/*
 * Exposes the invite screen's views: a refresh layout, five TextViews, the transfer and withdraw
 * ShadowLayouts and two RecyclerViews. The constructor casts slots 1 to 10 of the array that
 * ActivityInviteBindingImpl fills from the activity_invite layout, and the static methods inflate
 * that layout and build the Impl.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mt.R;
import com.lihang.ShadowLayout;

public abstract class ActivityInviteBinding extends StaticBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvBalance;
    public final TextView tvRegistered;
    public final TextView tvTotal;
    public final TextView tvPending;
    public final TextView tvRate;
    public final ShadowLayout slTransfer;
    public final ShadowLayout slWithdraw;
    public final RecyclerView rvCodes;
    public final RecyclerView rvRecords;

    /**
     * Runs after mapBindings has filled the array, so each field is final from construction.
     */
    protected ActivityInviteBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        refreshLayout = (SwipeRefreshLayout) b[1];
        tvBalance = (TextView) b[2];
        tvRegistered = (TextView) b[3];
        tvTotal = (TextView) b[4];
        tvPending = (TextView) b[5];
        tvRate = (TextView) b[6];
        // Worked slot: slTransfer is seventh in the Impl's id list, index 6, so it lands in slot 6
        // + 1 = 7.
        slTransfer = (ShadowLayout) b[7];
        slWithdraw = (ShadowLayout) b[8];
        rvCodes = (RecyclerView) b[9];
        rvRecords = (RecyclerView) b[10];
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_invite, root, attachToRoot));
    }

    public static ActivityInviteBinding bind(View view) {
        return new ActivityInviteBindingImpl(view, null);
    }
}
