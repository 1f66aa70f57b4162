/*
 * Immutable, parcelable record of string lists, paths and optional release details; every field
 * defaults to null, so any subset of fields can be supplied.
 */
package com.mt.domain.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiBean(val api: List<String>? = null,
                   val path: String? = null,
                   val sub: List<String>? = null,
                   val subPath: String? = null,
                   val release: ReleaseBean? = null) : Parcelable {
    /**
     * Must itself be Parcelable, because ApiBean carries it as a field and is parcelized too.
     */
    @Parcelize
    data class ReleaseBean(val version: String? = null,
                           val url: String? = null,
                           val desc: String? = null,
                           val force: Boolean? = null,
                           val jump: Boolean? = null
    ): Parcelable
}
