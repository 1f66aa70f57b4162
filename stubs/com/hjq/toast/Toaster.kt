// Stands in for the Toaster library: shows the text of the params in an Android Toast of their style.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.hjq.toast.style.CustomToastStyle

class ToastParams {
    var text: CharSequence? = null
    var style: CustomToastStyle? = null
}

object Toaster {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun show(params: ToastParams) {
        // A null style throws here; the Toaster library falls back to its global style when the
        // params carry none.
        Handler(Looper.getMainLooper()).post { params.style!!.createToast(application, params.text).show() }
    }
}
