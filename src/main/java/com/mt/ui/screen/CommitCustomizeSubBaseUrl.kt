/*
 * Commits a subscription built from the configured base URL, API-processed then tag-processed.
 */
package com.mt.ui.screen

import com.mt.data.local.ConfigHelper
import com.mt.domain.http.utils.handleApiSub
import com.mt.domain.http.utils.handleTagSub

suspend fun MainActivity.commitCustomizeSubBaseUrl(isStartNow: Boolean) {
    commitSub(ConfigHelper.baseUrl.handleApiSub().handleTagSub(), isStartNow)
}
