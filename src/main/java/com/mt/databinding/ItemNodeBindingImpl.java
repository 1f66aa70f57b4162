/*
 * Concrete binding for a node list row with a flag, a name, a signal icon and a delay button. It
 * fills the view array from the root, and each setter pushes its value straight onto its view,
 * with no deferred rebinding pass.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mt.R;

public class ItemNodeBindingImpl extends ItemNodeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Array position plus one gives the slot: flag goes to 1, nameText to 2, signalIcon to 3
        // and delayButton to 4, inside the five-slot array passed to mapBindings below.
        int[] ids = {R.id.flag, R.id.nameText, R.id.signalIcon, R.id.delayButton};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ItemNodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        getRoot().setSelected(checked);
    }

    @Override
    public void setShowDelay(boolean showDelay) {
        mShowDelay = showDelay;
        delayButton.setVisibility(showDelay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setName(String name) {
        mName = name;
        nameText.setText(name);
    }

    @Override
    public void setCountryCode(String countryCode) {
        // Only the field changes here; no view is updated by this call.
        mCountryCode = countryCode;
    }

    @Override
    public void setShowSignalIcon(boolean showSignalIcon) {
        mShowSignalIcon = showSignalIcon;
        signalIcon.setVisibility(showSignalIcon ? View.VISIBLE : View.GONE);
    }
}
