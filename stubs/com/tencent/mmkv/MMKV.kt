// Stands in for MMKV: one typed value per key, kept in a file under the folder given to initialize.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

enum class MMKVLogLevel { LevelNone }

class MMKV private constructor(private val file: File) {
    @Suppress("UNCHECKED_CAST")
    private val values: HashMap<String, Any> =
        if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> } else HashMap()

    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        // Every write reserializes the whole map into the file, where MMKV appends to a
        // memory-mapped file.
        ObjectOutputStream(file.outputStream()).use { it.writeObject(values) }
        return true
    }

    @Synchronized
    private fun get(key: String) = values[key]

    fun encode(key: String, value: Boolean) = put(key, value)

    fun encode(key: String, value: String?) = put(key, value)

    // a Parcelable is kept with its class name, so reading it back as another class gives null
    fun encode(key: String, value: Parcelable?) = put(key, value?.let {
        val parcel = Parcel.obtain()
        try {
            it.writeToParcel(parcel, 0)
            it.javaClass.name to parcel.marshall()
        } finally {
            parcel.recycle()
        }
    })

    fun decodeBool(key: String, defaultValue: Boolean) = get(key) as? Boolean ?: defaultValue

    fun decodeString(key: String, defaultValue: String? = null) = get(key) as? String ?: defaultValue

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> decodeParcelable(key: String, type: Class<T>): T? {
        val (name, bytes) = get(key) as? Pair<*, *> ?: return null
        if (name != type.name || bytes !is ByteArray) return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return (type.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun remove(key: String) {
        put(key, null)
    }

    companion object {
        private lateinit var root: File
        /**
         * Before initialize, root is unset and access throws UninitializedPropertyAccessException,
         * where MMKV throws IllegalStateException.
         */
        private val default by lazy { MMKV(File(root, "mmkv.default")) }

        /**
         * The log level is ignored here.
         */
        fun initialize(context: Context, rootDir: String, logLevel: MMKVLogLevel) {
            root = File(rootDir).apply { mkdirs() }
        }

        fun defaultMMKV() = default
    }
}
