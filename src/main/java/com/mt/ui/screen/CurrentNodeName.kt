/*
 * Publishes a node name by overwriting the value in currentNodeNameFlow.
 */
package com.mt.ui.screen

import kotlinx.coroutines.flow.update

suspend fun MainActivity.updateCurrentNodeName(string: String) {
    currentNodeNameFlow.update { string }
}
