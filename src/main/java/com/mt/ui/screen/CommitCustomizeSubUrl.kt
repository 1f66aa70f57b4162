/*
 * Commits a subscription whose URL is the token appended to url, tag-processed.
 */
package com.mt.ui.screen

import com.mt.domain.http.utils.handleTagSub

suspend fun MainActivity.commitCustomizeSubUrl(url: String, token: String, isStartNow: Boolean) {
    commitSub((url + token).handleTagSub(), isStartNow)
}
