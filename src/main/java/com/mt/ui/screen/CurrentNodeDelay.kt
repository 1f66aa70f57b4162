/*
 * Publishes a node delay by overwriting the value in currentNodeDelayFlow.
 */
package com.mt.ui.screen

import kotlinx.coroutines.flow.update

suspend fun MainActivity.updateCurrentNodeDelay(delay: Int) {
    currentNodeDelayFlow.update { delay }
}
