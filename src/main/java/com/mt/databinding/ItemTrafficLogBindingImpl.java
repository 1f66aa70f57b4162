/*
 * Maps the traffic log row's four views into a five-slot array. The upload, download and total
 * setters format their string through a string resource before display, while the time is shown as
 * given.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemTrafficLogBindingImpl extends ItemTrafficLogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.uploadText, R.id.downloadText, R.id.totalText, R.id.timeText};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemTrafficLogBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setUpload(String upload) {
        mUpload = upload;
        // getString with an argument uses the resource as a format string: if the resource were
        // "Up %1$s", an argument of "3 MB" would show "Up 3 MB". A null upload is formatted as the
        // text "null".
        uploadText.setText(getRoot().getContext().getString(R.string.traffic_log_upload, upload));
    }

    @Override
    public void setDownload(String download) {
        mDownload = download;
        downloadText.setText(getRoot().getContext().getString(R.string.traffic_log_download, download));
    }

    @Override
    public void setTotal(String total) {
        mTotal = total;
        totalText.setText(getRoot().getContext().getString(R.string.traffic_log_total, total));
    }

    @Override
    public void setTime(String time) {
        mTime = time;
        timeText.setText(time);
    }
}
