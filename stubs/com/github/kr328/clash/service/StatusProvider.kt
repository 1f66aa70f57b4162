// Stands in for the Clash service's status provider: whether the service runs, and whether it was running when the app went down.
package com.github.kr328.clash.service

import com.github.kr328.clash.common.Global

object StatusProvider {
    private val lock get() = Global.application.filesDir.resolve("service_running")

    var serviceRunning = false
        set(value) {
            field = value
            if (value) lock.createNewFile() else lock.delete()
        }

    val shouldStartClashOnBoot get() = lock.exists()
}
