/*
 * Shows one notice, with its title, time and HTML body taken from the launching intent, and makes
 * the body's links tappable. main only calls initData, which sets up the status bar, toolbar and
 * navigation before it fills the binding.
 */
package com.mt.ui.screen.notice

import android.text.method.LinkMovementMethod
import android.view.Gravity
import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityNoticeDetailBinding
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.content
import com.mt.utils.format
import com.mt.utils.removeLinksUnderline
import com.mt.utils.time
import com.mt.utils.title

class NoticeDetailActivity :
    BaseActivity<ActivityNoticeDetailBinding, Any>({ ActivityNoticeDetailBinding.inflate(it) }) {

    override suspend fun main() {
        initData()
    }

    private fun initData() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        binding.title = intent.title

        // The intent's time is in seconds, and multiplying by 1000 gives milliseconds for format;
        // 1700000000 becomes 1700000000000, and a missing time becomes 0.
        val time = (intent.time ?: 0L) * 1000
        binding.time = time.format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))

        binding.content.apply {
            // A missing body shows as empty text; the HTML is parsed into styled spans, which are
            // links only where the markup has anchors.
            text = (intent.content ?: "").fromHtmlCompat()
            // Without this movement method the parsed link spans are drawn but do not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(com.mt.utils.getColor(R.color.active_blue))    // 设置文本中链接颜色
            gravity = Gravity.START                            // 设置文本位置居左
            removeLinksUnderline()                             // 去除链接下方下划线
        }
    }
}
