/*
 * Exposes the main screen's views: three ImageButtons, the world map view, the nodeButton with its
 * name and delay texts, a mode switch, the connect TextView, and the goodWebTitle text with the
 * goodWebList RecyclerView. ActivityMainBindingImpl fills slots 1 to 11 from activity_main, and
 * this constructor casts each slot to its declared type.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.R;
import com.mt.ui.components.InfiniteScrollWorldMapView;

public abstract class ActivityMainBinding extends StaticBinding {

    public final ImageButton profileButton;
    public final ImageButton noticeButton;
    public final ImageButton serviceButton;
    public final InfiniteScrollWorldMapView mapView;
    /**
     * Typed as plain View, so whatever view class carries the nodeButton id passes the cast.
     */
    public final View nodeButton;
    public final TextView nodeNameText;
    public final TextView nodeDelayText;
    public final SwitchCompat modeSwitch;
    public final TextView connectButton;
    public final TextView goodWebTitle;
    public final RecyclerView goodWebList;

    /**
     * The slot order must match the Impl's id array; inserting an id there shifts every later
     * slot.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        profileButton = (ImageButton) b[1];
        noticeButton = (ImageButton) b[2];
        serviceButton = (ImageButton) b[3];
        mapView = (InfiniteScrollWorldMapView) b[4];
        nodeButton = (View) b[5];
        nodeNameText = (TextView) b[6];
        nodeDelayText = (TextView) b[7];
        modeSwitch = (SwitchCompat) b[8];
        // Slot 9 is connectButton, ninth in the Impl's id list.
        connectButton = (TextView) b[9];
        goodWebTitle = (TextView) b[10];
        goodWebList = (RecyclerView) b[11];
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_main, root, attachToRoot));
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBindingImpl(view, null);
    }
}
