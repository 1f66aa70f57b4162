/*
 * Types the profile layout as six account text views and nine tappable ShadowLayout rows or
 * buttons. A binding comes from inflating activity_profile or from wrapping an existing view.
 * Either way ActivityProfileBindingImpl maps the views into a slot array, and this constructor
 * assigns slots 1 to 15 to the fields. The class holds no variables and does no rebinding of its
 * own.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ActivityProfileBinding extends StaticBinding {

    public final AppCompatTextView emailText;
    public final AppCompatTextView planText;
    public final AppCompatTextView expireText;
    public final AppCompatTextView trafficText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView commissionText;
    public final ShadowLayout resetTrafficButton;
    public final ShadowLayout shopItem;
    public final ShadowLayout ordersItem;
    public final ShadowLayout ticketsItem;
    public final ShadowLayout inviteItem;
    public final ShadowLayout noticeItem;
    public final ShadowLayout trafficLogItem;
    public final ShadowLayout settingsItem;
    public final ShadowLayout signOutButton;

    /**
     * Slots 1 to 6 are the text views and 7 to 15 the ShadowLayouts, in the same order as the id
     * list in ActivityProfileBindingImpl. A change on one side without the other gives a wrong
     * cast or a wrong view.
     */
    protected ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        emailText = (AppCompatTextView) b[1];
        planText = (AppCompatTextView) b[2];
        expireText = (AppCompatTextView) b[3];
        trafficText = (AppCompatTextView) b[4];
        balanceText = (AppCompatTextView) b[5];
        commissionText = (AppCompatTextView) b[6];
        resetTrafficButton = (ShadowLayout) b[7];
        shopItem = (ShadowLayout) b[8];
        ordersItem = (ShadowLayout) b[9];
        ticketsItem = (ShadowLayout) b[10];
        inviteItem = (ShadowLayout) b[11];
        noticeItem = (ShadowLayout) b[12];
        trafficLogItem = (ShadowLayout) b[13];
        settingsItem = (ShadowLayout) b[14];
        signOutButton = (ShadowLayout) b[15];
    }

    /**
     * Convenience overload: no parent, not attached.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed through to the inflater, and the binding wraps the returned view.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_profile, root, attachToRoot));
    }

    /**
     * Passes no DataBindingComponent.
     */
    public static ActivityProfileBinding bind(View view) {
        return new ActivityProfileBindingImpl(view, null);
    }
}
