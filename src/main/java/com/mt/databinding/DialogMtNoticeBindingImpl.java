/*
 * Implements the notice dialog binding: four view ids are mapped into a five-slot array and cast
 * for the base constructor, and each setter caches its value and updates one view. setVariable
 * routes generic variable ids from BR to those setters, so setting a variable by id reaches the
 * same code as a direct setter call.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mt.BR;
import com.mt.R;

public class DialogMtNoticeBindingImpl extends DialogMtNoticeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.btnNegative, 3);
        sViewsWithIds.put(R.id.btnPositive, 4);
    }

    public DialogMtNoticeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogMtNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        titleText.setText(title);
    }

    @Override
    public void setContent(String content) {
        mContent = content;
        contentText.setText(content);
    }

    @Override
    public void setNegative(String negative) {
        mNegative = negative;
        btnNegative.setText(negative);
    }

    @Override
    public void setPositive(String positive) {
        mPositive = positive;
        btnPositive.setText(positive);
    }

    @Override
    public void setShowNegative(boolean showNegative) {
        mShowNegative = showNegative;
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        btnNegative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShowPositive(boolean showPositive) {
        mShowPositive = showPositive;
        btnPositive.setVisibility(showPositive ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.title) setTitle((String) variable);
        else if (variableId == BR.content) setContent((String) variable);
        else if (variableId == BR.negative) setNegative((String) variable);
        else if (variableId == BR.positive) setPositive((String) variable);
        else if (variableId == BR.showNegative) setShowNegative((Boolean) variable);
        else if (variableId == BR.showPositive) setShowPositive((Boolean) variable);
        else return false;
        return true;
    }
}
