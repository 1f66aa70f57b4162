// Stands in for the Clash common module's logger: writes to the Android log.
package com.github.kr328.clash.common.log

object Log {
    private const val TAG = "ClashCore"

    fun d(message: String) = android.util.Log.d(TAG, message)

    fun i(message: String) = android.util.Log.i(TAG, message)
}
