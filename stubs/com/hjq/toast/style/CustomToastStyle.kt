// Stands in for the Toaster library's custom style: a layout whose android:id/message shows the text, placed by gravity and offsets.
package com.hjq.toast.style

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

class CustomToastStyle(private val layoutId: Int, private val gravity: Int, private val xOffset: Int, private val yOffset: Int) {
    @Suppress("DEPRECATION")
    fun createToast(context: Context, text: CharSequence?) = Toast(context).also {
        it.view = LayoutInflater.from(context).inflate(layoutId, null)
        it.view!!.findViewById<TextView>(android.R.id.message).text = text
        it.setGravity(gravity, xOffset, yOffset)
    }
}
