/*
 * Shows styled toasts through the Toaster library. Each extension builds a new ToastParams, sets
 * its text, attaches a CustomToastStyle whose layout matches the kind of message (error, info,
 * success or warning), and passes it to Toaster.show. String receivers are shown as they are. Int
 * receivers are passed to getString, and the result becomes the text. Every style sits at the
 * bottom of the screen with no horizontal offset and a vertical offset of getDp(100).
 */
package com.mt.utils

import android.view.Gravity
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.mt.R

fun String.toastError() {
    val p = ToastParams()
    p.text = this
    p.style = CustomToastStyle(R.layout.toast_error, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun String.toastInfo() {
    val p = ToastParams()
    p.text = this
    p.style = CustomToastStyle(R.layout.toast_info, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun String.toastSuccess() {
    val p = ToastParams()
    p.text = this
    p.style = CustomToastStyle(R.layout.toast_success, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun String.toastWarning() {
    val p = ToastParams()
    p.text = this
    p.style = CustomToastStyle(R.layout.toast_warning, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun Int.toastError() {
    val p = ToastParams()
    p.text = getString(this)
    p.style = CustomToastStyle(R.layout.toast_error, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun Int.toastInfo() {
    val p = ToastParams()
    p.text = getString(this)
    p.style = CustomToastStyle(R.layout.toast_info, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun Int.toastSuccess() {
    val p = ToastParams()
    p.text = getString(this)
    p.style = CustomToastStyle(R.layout.toast_success, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
fun Int.toastWarning() {
    val p = ToastParams()
    p.text = getString(this)
    p.style = CustomToastStyle(R.layout.toast_warning, Gravity.BOTTOM, 0, getDp(100))
    Toaster.show(p)
}
