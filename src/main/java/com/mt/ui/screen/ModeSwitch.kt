/*
 * Sets the session override's mode to Global when checked and Rule otherwise, then writes it back
 * through withClash.
 */
package com.mt.ui.screen

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.TunnelState
import com.mt.R
import com.mt.utils.toastSuccess
import com.mt.utils.withClash

suspend fun MainActivity.switchMode(isChecked: Boolean) {
    withClash {
        this.queryOverride(Clash.OverrideSlot.Session).apply {
            mode = if (isChecked) {
                TunnelState.Mode.Global
            } else {
                TunnelState.Mode.Rule
            }
            patchOverride(Clash.OverrideSlot.Session, this)
            // The tip is toasted only when Global is switched on.
            if (isChecked) {
                getString(R.string.mode_switch_tips).toastSuccess()
            }
        }
    }
}
