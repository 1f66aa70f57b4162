/*
 * Exposes the access-control screen's RecyclerView and creates bindings for the
 * activity_access_control layout; the inflate overloads funnel into bind, which builds the Impl
 * that finds the view.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.R;

public abstract class ActivityAccessControlBinding extends StaticBinding {

    public final RecyclerView recyclerView;

    protected ActivityAccessControlBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        // Slot 1 is the recyclerView id's slot in the ActivityAccessControlBindingImpl table.
        recyclerView = (RecyclerView) b[1];
    }

    public static ActivityAccessControlBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static ActivityAccessControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_access_control, root, attachToRoot));
    }

    public static ActivityAccessControlBinding bind(View view) {
        return new ActivityAccessControlBindingImpl(view, null);
    }
}
