/*
 * Abstract binding for one traffic log entry, with four text views for upload, download, total and
 * time. Each string sits in a protected field with a getter and an abstract setter, and the
 * getters give back the raw argument, not the formatted text on screen. The factories inflate
 * item_traffic_log and return the Impl subclass.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mt.R;

public abstract class ItemTrafficLogBinding extends StaticBinding {

    public final AppCompatTextView uploadText;
    public final AppCompatTextView downloadText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView timeText;
    protected String mUpload;
    protected String mDownload;
    protected String mTotal;
    protected String mTime;

    /**
     * Slots 1 to 4 hold the upload, download, total and time views, in the order of the Impl id
     * table.
     */
    protected ItemTrafficLogBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        uploadText = (AppCompatTextView) b[1];
        downloadText = (AppCompatTextView) b[2];
        totalText = (AppCompatTextView) b[3];
        timeText = (AppCompatTextView) b[4];
    }

    public String getUpload() {
        return mUpload;
    }

    public abstract void setUpload(String upload);

    public String getDownload() {
        return mDownload;
    }

    public abstract void setDownload(String download);

    public String getTotal() {
        return mTotal;
    }

    public abstract void setTotal(String total);

    public String getTime() {
        return mTime;
    }

    public abstract void setTime(String time);

    public static ItemTrafficLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTrafficLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_traffic_log, root, attachToRoot));
    }

    public static ItemTrafficLogBinding bind(View view) {
        return new ItemTrafficLogBindingImpl(view, null);
    }
}
