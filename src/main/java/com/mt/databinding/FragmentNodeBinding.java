/*
 * Base binding for the node list fragment, holding one RecyclerView. inflate and bind create
 * FragmentNodeBindingImpl, whose constructor maps the view tree and passes the resulting slot
 * array here for the list to be read out.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class FragmentNodeBinding extends StaticBinding {

    public final RecyclerView recyclerView;

    protected FragmentNodeBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        // The list comes from slot 1, the slot FragmentNodeBindingImpl assigns to its only id.
        recyclerView = (RecyclerView) b[1];
    }

    public static FragmentNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.fragment_node, root, attachToRoot));
    }

    public static FragmentNodeBinding bind(View view) {
        return new FragmentNodeBindingImpl(view, null);
    }
}
