package com.mt.utils

import com.google.gson.Gson

/**
 * Null, empty or unparsable input all yield null, since every exception is swallowed.
 */
inline fun <reified T> String?.fromJson(): T? {
    return try {
        if (!this.isNullOrEmpty()) Gson().fromJson(this, T::class.java) else null
    } catch (e: Exception) {
        null
    }
}

fun Any.toJson(): String {
    return try {
        // Any serialization failure returns an empty string.
        Gson().toJson(this)
    } catch (e: Exception) {
        ""
    }
}
