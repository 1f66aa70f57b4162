/*
 * Exposes the notice detail screen's title, time and content TextViews. It also holds title and
 * time strings whose setters, implemented in ActivityNoticeDetailBindingImpl, push the text to the
 * views as well. The getters return the last value set, or null before any set.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ActivityNoticeDetailBinding extends StaticBinding {

    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView content;
    /**
     * Backing fields, written only by the Impl's setters.
     */
    protected String mTitle;
    protected String mTime;

    protected ActivityNoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        tvTitle = (TextView) b[1];
        tvTime = (TextView) b[2];
        // content has no string property; callers set its text directly.
        content = (TextView) b[3];
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public String getTime() {
        return mTime;
    }

    public abstract void setTime(String time);

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_notice_detail, root, attachToRoot));
    }

    public static ActivityNoticeDetailBinding bind(View view) {
        return new ActivityNoticeDetailBindingImpl(view, null);
    }
}
