/*
 * Single-line text view that scrolls overflowing text as a marquee. The init block forces one line
 * with marquee ellipsizing, and isFocused always returns true.
 */
package com.mt.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setSingleLine()
        setLines(1)
        maxLines = 1
        // Android only runs a marquee on a single-line view, which the three calls above set up.
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    // Always report focus so the marquee keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }
}
