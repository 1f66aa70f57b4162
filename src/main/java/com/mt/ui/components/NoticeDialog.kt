/*
 * Non-cancelable dialog that shows one notice entry from the config. main fills the binding's
 * title, content and button labels, and uses string resources when a field is null or empty. It
 * also chooses which buttons show. Either button dismisses the dialog, and the positive one first
 * opens positionLink in a browser when the link is non-empty.
 */
package com.mt.ui.components

import android.app.Activity
import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseDialog
import com.mt.databinding.DialogMtNoticeBinding
import com.mt.domain.bean.MtConfigBean
import com.mt.utils.getString
import com.mt.utils.openInBrowser

class NoticeDialog(
    private val activity: Activity,
    private val bean: MtConfigBean.NoticeListBean,
) : BaseDialog<DialogMtNoticeBinding>(
    { inflater: LayoutInflater -> DialogMtNoticeBinding.inflate(inflater) },
    activity,
    R.style.dialog_tips
) {

    override suspend fun main() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        with(binding) {
            setTitle(bean.title.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.default_dialog_title))
            setContent(bean.content.takeIf { !it.isNullOrEmpty() } ?: "")
            setNegative(bean.negative.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.default_dialog_negative))
            setPositive(bean.position.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.default_dialog_positive))
            // A button shows only if its own bean label is non-empty. For example, negative null
            // and position "OK" shows only the positive button.
            setShowNegative(!bean.negative.isNullOrEmpty())
            setShowPositive(!bean.position.isNullOrEmpty())
            // Keep at least one button visible
            if (!showNegative && !showPositive) {
                setShowPositive(true)
            }
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            // An empty link is turned into null, so no browser opens for it.
            bean.positionLink?.let { if(it.length > 0) it else null}?.let {
                activity.openInBrowser(it)
            }
            dismiss()
        }
    }

}
