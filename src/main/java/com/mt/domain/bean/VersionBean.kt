/*
 * android_version defaults to null, while android_download_url defaults to an empty string and is
 * never null.
 */
package com.mt.domain.bean

data class VersionBean(
    val android_version: String? = null,
    val android_download_url: String = "",
)
