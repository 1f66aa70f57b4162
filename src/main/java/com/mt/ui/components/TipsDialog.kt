/*
 * Provides a two-button tip dialog configured by chained calls. show() displays it and then runs
 * the builder, whose title, content, positive, negative and hideNegative calls each return the
 * dialog for chaining. main wires both buttons to the stored actions, and a positive click
 * dismisses first unless keepShowing was set, then runs its action.
 */
package com.mt.ui.components

import android.app.Activity
import android.widget.TextView
import com.mt.R
import com.mt.base.BaseDialog
import com.mt.databinding.DialogTipsBinding
import com.mt.utils.gone

class TipsDialog(activity: Activity) :
    BaseDialog<DialogTipsBinding>({ DialogTipsBinding.inflate(it) }, activity, R.style.dialog_tips) {

    private var positiveAction: ((TipsDialog) -> Unit)? = null
    private var negativeAction: ((TipsDialog) -> Unit)? = null
    private var keepShowing = false

    /** Shows the dialog and lets [builder] fill it; null when the activity can no longer show it. */
    fun show(builder: TipsDialog.(TipsDialog) -> Unit): TipsDialog? {
        show()
        if (!isShowing) return null
        builder(this, this)
        return this
    }

    fun title(text: String?) = apply { binding.titleText.text = text }

    fun content(text: CharSequence? = null, block: (TextView.() -> Unit)? = null) = apply {
        text?.let { binding.contentText.text = it }
        block?.invoke(binding.contentText)
    }

    fun positive(text: String? = null, keepShowing: Boolean = false, action: ((TipsDialog) -> Unit)? = null) = apply {
        text?.let { binding.btnPositive.text = it }
        // keepShowing is set only here, so each positive() call resets it; leaving it false means
        // the positive click closes the dialog.
        this.keepShowing = keepShowing
        positiveAction = action
    }

    fun negative(text: String? = null, action: ((TipsDialog) -> Unit)? = null) = apply {
        text?.let { binding.btnNegative.text = it }
        negativeAction = action
    }

    fun hideNegative() = apply { binding.btnNegative.gone() }

    // Back-key cancel and outside touches are turned off, so the two buttons are the only way the
    // dialog closes.
    override suspend fun main() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnNegative.setOnClickListener {
            dismiss()
            negativeAction?.invoke(this)
        }
        binding.btnPositive.setOnClickListener {
            if (!keepShowing) dismiss()
            positiveAction?.invoke(this)
        }
    }
}
