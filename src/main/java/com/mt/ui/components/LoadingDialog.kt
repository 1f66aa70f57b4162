/*
 * A loading dialog that cannot be cancelled by the user; show and dismiss do nothing when it is
 * already in that state.
 */
package com.mt.ui.components

import android.app.Activity
import com.mt.R
import com.mt.base.BaseDialog
import com.mt.databinding.DialogLoadingBinding

class LoadingDialog(activity: Activity):
    BaseDialog<DialogLoadingBinding>({ DialogLoadingBinding.inflate(it) }, activity, R.style.LoadingDialog) {

    override fun show() = show(null)

    fun show(msg: String? = null) {
        if (isShowing) return
        super.show()
        // A null or blank message keeps the text from the layout.
        if (!msg.isNullOrBlank()) binding.messageText.text = msg
    }

    override fun dismiss() {
        if (isShowing) super.dismiss()
    }

    override suspend fun main() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
