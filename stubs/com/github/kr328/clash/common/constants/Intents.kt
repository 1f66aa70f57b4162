// Stands in for the Clash common module's broadcast actions.
package com.github.kr328.clash.common.constants

object Intents {
    const val ACTION_SERVICE_RECREATED = "com.mt.intent.action.SERVICE_RECREATED"
    const val ACTION_CLASH_STARTED = "com.mt.intent.action.CLASH_STARTED"
    const val ACTION_CLASH_STOPPED = "com.mt.intent.action.CLASH_STOPPED"
    const val ACTION_CLASH_REQUEST_STOP = "com.mt.intent.action.CLASH_REQUEST_STOP"
}
