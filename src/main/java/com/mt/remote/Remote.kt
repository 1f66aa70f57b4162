/*
 * Keeps one profile manager and one clash manager for the whole process; launch must run before
 * either lateinit field is read, and it builds the clash manager on top of the profile manager.
 */
package com.mt.remote

import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.mt.utils.appContext

object Remote {
    lateinit var profile: IProfileManager
    lateinit var clash: IClashManager

    fun launch() {
        profile = IProfileManager(appContext())
        clash = IClashManager(profile)
    }
}
