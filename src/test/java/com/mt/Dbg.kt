package com.mt

import com.mt.data.local.ConfigHelper
import com.mt.ui.BootActivity
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class Dbg : AppTest() {
    @Test
    fun boot() {
        ShadowLog.stream = System.out
        val a = launch(BootActivity::class.java)
        for (i in 0 until 40) {
            runCatching { waitUntil(500) { false } }
            println("t=$i base=${ConfigHelper.getBaseUrl()} api=${ConfigHelper.getApiData()} dialog=${ShadowDialog.getLatestDialog()} next=${nextActivity()}")
        }
    }
}
