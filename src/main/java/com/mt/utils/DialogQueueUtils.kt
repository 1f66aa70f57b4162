/*
 * Shows queued dialogs one at a time. add enqueues a dialog, and show displays the head of the
 * queue when no dialog is current. Each dismissal clears the current dialog and calls show again,
 * which chains to the next one. A null or finishing activity context dismisses the current dialog
 * and empties the queue.
 */
package com.mt.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import java.util.LinkedList
import java.util.Queue

class DialogQueueUtils {
    private val mQueue: Queue<Dialog> = LinkedList()

    private var mCurrentDialog: Dialog? = null


    fun add(dialog: Dialog) {
        mQueue.offer(dialog)
    }

    fun clear() {
        mCurrentDialog?.dismiss()
        mCurrentDialog = null
        mQueue.clear()
    }


    fun hasShowingDialog(): Boolean {
        return mCurrentDialog?.isShowing ?: false
    }

    fun show(context: Context?) {
        if (context == null || (context is Activity && context.isFinishing)) {
            clear()
            return
        }
        // While a dialog is current this call does nothing, and the queue waits for that dialog's
        // dismissal.
        if (mCurrentDialog == null) {
            val dialog = mQueue.poll()
            mCurrentDialog = dialog
            dialog?.let {
                // This replaces any dismiss listener the caller set on the dialog.
                it.setOnDismissListener { dialog ->
                    mCurrentDialog = null
                    show(context)
                }
                // Guards against the activity starting to finish between queueing and display.
                it.setOnShowListener { dialog ->
                    if (context is Activity) {
                        if (context.isFinishing) {
                            dialog.dismiss()
                        }
                    }
                }
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

}
