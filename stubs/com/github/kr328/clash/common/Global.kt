// Stands in for the Clash common module's process-wide holder of the application.
package com.github.kr328.clash.common

import android.app.Application

object Global {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }

    fun destroy() {}
}
