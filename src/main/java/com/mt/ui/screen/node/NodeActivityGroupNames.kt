/*
 * Suspending extension that gets proxy group names from the Clash manager, passing true.
 */
package com.mt.ui.screen.node

import com.github.kr328.clash.service.remote.IClashManager

suspend fun IClashManager.queryGroupNames(): List<String> {
    return queryProxyGroupNames(true)
}
