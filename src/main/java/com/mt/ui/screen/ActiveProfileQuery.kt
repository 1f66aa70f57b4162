/*
 * Suspending extension that returns the profile manager's active profile, or null.
 */
package com.mt.ui.screen

import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager

suspend fun IProfileManager.queryActiveProfile(): Profile? {
    return queryActive()
}
