/*
 * Holds one read-only notice record in which every field is nullable, though the elements of tags
 * are non-null.
 */
package com.mt.domain.bean

data class NoticeBean(
    val id: Int?,
    val title: String?,
    val content: String?,
    val show: Boolean?,
    val img_url: String?,
    val tags: List<String>?,
    val created_at: Long?,
    val updated_at: Long?
)
