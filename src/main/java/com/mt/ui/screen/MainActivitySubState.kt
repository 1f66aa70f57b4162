/*
 * Turns subscription UI states into actions on MainActivity. Only start-now requests dismiss the
 * loading dialog, toast errors, and check plan, expiry and traffic; a failed check shows a shop
 * dialog and returns. After that, a success commits a subscription URL picked in order: the custom
 * list, subUrlSource 2, subUrlSource 3, otherwise the bean's subscribe_url.
 */
package com.mt.ui.screen

import com.github.kr328.clash.common.log.Log
import com.mt.R
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.domain.http.utils.asyncRequest
import com.mt.domain.http.utils.handleApiSub
import com.mt.domain.http.utils.handleTagSub
import com.mt.ui.components.TipsDialog
import com.mt.ui.state.SubUiState
import com.mt.utils.toastError
import kotlinx.coroutines.launch

suspend fun MainActivity.handleSubState(state: SubUiState) {
    when (state) {
        is SubUiState.INIT -> {
        }

        is SubUiState.Error -> {
            // Errors from requests without isStartNow are dropped silently.
            if (state.isStartNow) {
                loadingDialog.dismiss()
                state.msg.toastError()
            }
        }

        is SubUiState.Success -> {
            // Saved before any check, so the bean is kept even when a check below returns early.
            UserHelper.sub(state.bean)

            if (state.isStartNow) {

                // A null plan_id means no active plan, so the shop dialog replaces the start.
                if (state.bean.plan_id == null) {
                    loadingDialog.dismiss()
                    TipsDialog(this).show { dialog ->
                        dialog.content(getString(R.string.no_current_sub_tips))
                        dialog.positive(getString(R.string.go_buy)) {
                            request(MainActivity.Request.OpenShop)
                        }
                    }
                    return
                }

                // expired_at is in seconds and times 1000 gives milliseconds, so expired_at 100
                // becomes 100000 ms and counts as expired once the clock reaches it.
                if (state.bean.expired_at != null && state.bean.expired_at!! * 1000L - System.currentTimeMillis() <= 0L) {
                    loadingDialog.dismiss()
                    TipsDialog(this).show { dialog ->
                        dialog.content(getString(R.string.sub_expired_tips))
                        dialog.positive(getString(R.string.go_buy)) {
                            request(MainActivity.Request.OpenShop)
                        }
                    }
                    return
                }
                // Used traffic is download plus upload, with nulls counted as 0; d=300, u=200,
                // transfer_enable=500 gives 500 >= 500, so the no-traffic dialog shows.
                if ((state.bean.d ?: 0L) + (state.bean.u ?: 0L) >= (state.bean.transfer_enable
                        ?: 0L)
                ) {
                    loadingDialog.dismiss()
                    TipsDialog(this).show { dialog ->
                        dialog.content(getString(R.string.no_traffic_tips))
                        dialog.positive(getString(R.string.go_buy)) {
                            request(MainActivity.Request.OpenShop)
                        }
                    }
                    return
                }
            }

            // Custom subscription list is used only when its first entry is non-empty
            val sub = ConfigHelper.apiData?.sub?.takeIf { it.isNotEmpty() && it.first().isNotEmpty() }
            // The custom list takes priority over any subUrlSource value.
            if (sub != null) {
                customizeSub(sub, state.isStartNow)
            } else if (ConfigHelper.mtConfig?.subUrlSource == 2) {
                Log.d(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                // Source 2 commits the configured base URL, API-processed then tag-processed.
                commitSub(ConfigHelper.baseUrl.handleApiSub().handleTagSub(), state.isStartNow)
            } else if (ConfigHelper.mtConfig?.subUrlSource == 3) {
                Log.d(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                // Source 3 needs a non-empty API host; without one it falls back to the base URL
                // as source 2 does.
                if (ConfigHelper.apiData?.api?.isNotEmpty() == true) {
                    // The path is subPath or a fixed default, plus the user token; only a
                    // non-empty response is passed to commitApiSub as the URL.
                    ConfigHelper.apiData?.api!!.asyncRequest(
                        path = (
                            (ConfigHelper.apiData?.subPath
                                ?: com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) + UserHelper.token
                        ).handleTagSub(),
                        validateResponse = {
                            it.isNotEmpty()
                        },
                        success = { url ->
                            MainActivity.commitApiSub(this, state.isStartNow, url)
                        },
                        error = {
                            launch {
                                // When the request fails, the base URL is committed instead, in a
                                // coroutine started by launch.
                                commitSub(
                                    ConfigHelper.baseUrl.handleApiSub().handleTagSub(),
                                    state.isStartNow
                                )
                            }
                        }
                    )
                } else {
                    Log.d(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                    commitSub(ConfigHelper.baseUrl.handleApiSub().handleTagSub(), state.isStartNow)
                }
            } else {
                Log.d(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                // Otherwise the subscribe_url carried in the bean is committed.
                commitSub(state.bean.subscribe_url.handleTagSub(), state.isStartNow)
            }
        }

        is SubUiState.Done -> {
        }
    }
}
