/*
 * Shows the notice list by setting up the status bar, toolbar, pull-to-refresh and navigation,
 * binding a NoticeAdapter, and sending NoticeIntent.Notice to NoticeViewModel at start and on each
 * refresh. Results come back through two flows: load intents, where ToLogin goes to the login
 * screen, and noticeUiState, which fills or clears the list and swaps the adapter's state view.
 * Tapping an item opens NoticeDetailActivity with its title, content and time.
 */
package com.mt.ui.screen.notice

import com.github.kr328.clash.common.util.intent
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.databinding.ActivityNoticeBinding
import com.mt.ui.adapter.NoticeAdapter
import com.mt.ui.intent.NoticeIntent
import com.mt.ui.state.NoticeUiState
import com.mt.ui.vm.NoticeViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.content
import com.mt.utils.inflateStateView
import com.mt.utils.time
import com.mt.utils.title
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeActivity : BaseActivity<ActivityNoticeBinding, Any>(ActivityNoticeBinding::inflate) {
    private val mViewModel: NoticeViewModel by viewModel()
    /**
     * Created on first use, which is the assignment to the RecyclerView in main.
     */
    private val rvAdapter by lazy { createRvAdapter() }
    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyRefresh {
            sendNoticeIntent()
        }
        applyNavigation()

        binding.recyclerView.adapter = rvAdapter

        // Starts with a loading animation as the state view, shown until the first result replaces
        // it.
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView =
            this.inflateStateView(
                R.raw.lottie_loading,
                getString(R.string.please_wait),
            )
        // A null title or content is passed as an empty string and a null created_at as 0L, so the
        // detail screen always receives all three extras.
        rvAdapter.addOnItemChildClickListener(R.id.slView) { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                NoticeDetailActivity::class.intent
                    .title(item.title ?: "")
                    .content(item.content ?: "")
                    .time(item.created_at ?: 0L)
                    .also {
                        startActivity(it)
                    }
            }

        }

        // Only ToLogin is acted on; every other load intent is ignored here.
        mViewModel.collectLoadIntentFlow(this) { loadUiIntent ->
            when (loadUiIntent) {
                is LoadUiIntent.ToLogin -> {
                    ActivityManager.toLogin(this@NoticeActivity)
                }
                else -> {}
            }
        }
        mViewModel.collectUiStateFlow(this, { it.noticeUiState }) { uiState ->
            when (uiState) {
                is NoticeUiState.INIT -> {}
                is NoticeUiState.NoticeSuccess -> {
                    // Keeps only items whose show is exactly true and whose tags do not contain
                    // the value from OooO0O0_2.OooOOO0; a null tags list counts as not containing
                    // it, so such items stay.
                    rvAdapter.submitList(uiState.list.filter {
                        it.show == true && it.tags?.contains(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) != true
                    }.toMutableList())
                    // After data arrives the state view becomes the empty animation, so a list
                    // left empty by the filter shows "no data".
                    rvAdapter.stateView =
                        this@NoticeActivity.inflateStateView(
                            R.raw.lottie_empty,
                            getString(R.string.no_data),
                        )
                }

                is NoticeUiState.NoticeError -> {
                    // On error the list is cleared and the error message is shown in the empty
                    // state view.
                    rvAdapter.submitList(null)
                    rvAdapter.stateView =
                        this@NoticeActivity.inflateStateView(
                            R.raw.lottie_empty,
                            uiState.msg,
                        )
                }

                is NoticeUiState.NoticeDone -> {
                    // Stops the pull-to-refresh spinner whether the load succeeded or failed.
                    binding.refreshLayout.setRefreshing(false)
                }
            }
        }

        // Sent after both collectors are registered so the first state update is handled.
        sendNoticeIntent()
    }
    private fun createRvAdapter(): NoticeAdapter = NoticeAdapter()
    private fun sendNoticeIntent(){
        mViewModel.sendUiIntent(NoticeIntent.Notice())
    }
}
