/*
 * One intent case, whose showLoading defaults to false when a caller leaves it out.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent

sealed class ConfigIntent: IUiIntent {
    data class Config(val showLoading: Boolean = false) : ConfigIntent()
}
