/*
 * Completes the app row binding: four ids map to slots 1 to 4, so mapBindings gets a count of
 * five. Each setter stores its value and then updates one view.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemAppsBindingImpl extends ItemAppsBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.icon, R.id.labelText, R.id.packageText, R.id.checkBox};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemAppsBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        labelText.setText(label);
    }

    @Override
    public void setPackageName(String packageName) {
        mPackageName = packageName;
        packageText.setText(packageName);
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        // CompoundButton.setChecked notifies a checked-change listener set on the box when the
        // state actually changes.
        checkBox.setChecked(selected);
    }
}
