/*
 * Runs the home screen: it shows connection state, the current node, notices and a home navigation
 * list, and turns button clicks into Request values that main consumes in one loop. main first
 * wires listeners and collectors, asks the view model for the subscription and queues notice
 * dialogs, then waits on requests. A Toggle either stops the service or shows a loading dialog and
 * asks for the subscription with a true flag; commitSub later asks for VPN permission when it was
 * told to start. A receiver registered between onStart and onStop keeps the connect button and map
 * scrolling in step with service start and stop broadcasts.
 */
package com.mt.ui.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.service.StatusProvider
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.databinding.ActivityMainBinding
import com.mt.domain.bean.MtConfigBean
import com.mt.domain.http.utils.asyncRequest
import com.mt.domain.http.utils.handleApiSub
import com.mt.domain.http.utils.handleTagSub
import com.mt.domain.http.utils.parseThrowable
import com.mt.ui.adapter.GoodWebAdapter
import com.mt.ui.components.NoticeDialog
import com.mt.ui.intent.UserIntent
import com.mt.ui.screen.node.NodeActivity
import com.mt.ui.screen.notice.NoticeActivity
import com.mt.ui.screen.profile.ProfileActivity
import com.mt.ui.screen.shop.PlanChooseActivity
import com.mt.ui.state.SubUiState
import com.mt.ui.state.UserState
import com.mt.ui.vm.UserViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.CrispHelper
import com.mt.utils.DialogQueueUtils
import com.mt.utils.MultiPressHandler
import com.mt.utils.appContext
import com.mt.utils.applyStatus
import com.mt.utils.checkVersionUpdate
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectOnLifecycle
import com.mt.utils.collectUiStateFlow
import com.mt.utils.commitSubUrl
import com.mt.utils.currentNodeName
import com.mt.utils.ifOk
import com.mt.utils.isGlobal
import com.mt.utils.openInBrowser
import com.mt.utils.startClashService
import com.mt.utils.stopClashService
import com.mt.utils.toastError
import com.mt.utils.toastInfo
import com.mt.utils.toastWarning
import im.crisp.client.external.ChatActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页：订阅检查、连接/断开、模式切换、当前节点、公告、首页导航、世界地图
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainActivity.Request>(Companion::inflateBinding) {

    /**
     * Each value names one user action; buttons post them with request() and the loop at the end
     * of main handles them one at a time.
     */
    enum class Request { Toggle, OpenNode, OpenShop, OpenProfile, OpenNotice, OpenService }

    private val mViewModel: UserViewModel by viewModel()

    /**
     * Starts empty, which nodeNameText displays as the no-node text until refreshNode reports a
     * name.
     */
    val currentNodeNameFlow = MutableStateFlow(initialNodeName())
    /**
     * Starts at -1, outside the 0..Short.MAX_VALUE range the delay collector displays, so the
     * delay label stays blank until a real value arrives.
     */
    val currentNodeDelayFlow = MutableStateFlow(initialNodeDelay())

    private val dialogQueue = createDialogQueue()
    private val goodWebAdapter = createGoodWebAdapter()
    /**
     * Built with exitPressCount(), which is 2, as the number of back presses the handler counts
     * before the exit action set in initActions runs.
     */
    private val exitHandler = MultiPressHandler(this, exitPressCount())

    /**
     * Receives the VPN permission screen launched from commitSub; only RESULT_OK leads to the
     * service being started.
     */
    private val vpnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPermissionResult(it.resultCode == RESULT_OK)
    }
    /**
     * The node is re-read only when the node screen returns RESULT_OK, which NodeActivity sets
     * after a node is chosen in any of its tabs.
     */
    private val nodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.ifOk { launch { refreshNode() } }
    }

    /**
     * Started and stopped broadcasts get the same handling, since showRunning reads the live state
     * from StatusProvider rather than from the intent.
     */
    private val clashReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showRunning()
    }

    override suspend fun main() {
        applyStatus()
        initActions()
        // The same name string fills the label and picks the highlighted country on the map.
        currentNodeNameFlow.collectOnLifecycle(this) {
            binding.nodeNameText.text = nodeNameText(it)
            binding.mapView.highlightCountry(it)
        }
        currentNodeDelayFlow.collectOnLifecycle(this) {
            // For example 120 shows through the delay_ms string, while -1 or 40000 clear the
            // label.
            binding.nodeDelayText.text = if (it in 0..Short.MAX_VALUE) getString(R.string.delay_ms, it) else ""
        }

        binding.mapView.load()
        showHomeNav()

        // A ToLogin load intent from the view model sends the user to login; other load intents
        // are ignored on this screen.
        mViewModel.collectLoadIntentFlow(this) {
            if (it is LoadUiIntent.ToLogin) ActivityManager.toLogin(this@MainActivity)
        }
        // Only the subscription part of UserState is watched here, and each value goes to
        // handleSubState.
        mViewModel.collectUiStateFlow(this, Companion::selectUserState) { handleSubState(it) }
        // Plain subscription fetch on open; the Toggle branch below sends the same intent with
        // true when connecting.
        mViewModel.sendUiIntent(UserIntent.GetSubscribe())

        // Only notices whose show flag is exactly true are queued; a null config or notice list
        // queues nothing, and the queue is still shown.
        ConfigHelper.mtConfig?.noticeList?.filter { it.show == true }?.forEach {
            dialogQueue.add(NoticeDialog(this, it))
        }
        dialogQueue.show(this)
        checkVersionUpdate(false)

        // Setting isChecked does not fire the click listener added in initActions, so this only
        // reflects the stored mode without calling switchMode.
        binding.modeSwitch.isChecked = isGlobal()
        refreshNode()

        // All setup has to come before this loop, since it keeps waiting for requests posted by
        // the buttons.
        for (request in requests) {
            when (request) {
                // A running service is stopped at once; otherwise the loading dialog shown here
                // stays up until commitSub's done callback dismisses it.
                Request.Toggle -> if (StatusProvider.serviceRunning) {
                    stopClashService()
                } else {
                    loadingDialog.show(getString(R.string.connecting))
                    mViewModel.sendUiIntent(UserIntent.GetSubscribe(true))
                }

                // Started for a result so that choosing a node triggers refreshNode through
                // nodeLauncher.
                Request.OpenNode -> nodeLauncher.launch(NodeActivity::class.intent)
                Request.OpenShop -> startActivity(PlanChooseActivity::class.intent)
                Request.OpenProfile -> startActivity(ProfileActivity::class.intent)
                Request.OpenNotice -> startActivity(NoticeActivity::class.intent)
                // The chat is configured and, when a subscription email is known, given that email
                // as its token id before the chat screen opens.
                Request.OpenService -> {
                    CrispHelper.configure()
                    UserHelper.getSub()?.email?.let { CrispHelper.setTokenID(this, it) }
                    startActivity(Intent(this, ChatActivity::class.java))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered as not exported, so only this app's broadcasts arrive; the showRunning call
        // right after it catches state changes made while the activity was stopped.
        ContextCompat.registerReceiver(this, clashReceiver, IntentFilter().apply {
            addAction(Intents.ACTION_CLASH_STARTED)
            addAction(Intents.ACTION_CLASH_STOPPED)
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        showRunning()
    }

    override fun onStop() {
        // Paired with the registration in onStart, so every start/stop cycle registers exactly
        // once.
        unregisterReceiver(clashReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        dialogQueue.clear()
        super.onDestroy()
    }

    private fun initActions() {
        binding.connectButton.setOnClickListener { onConnectClick(this) }
        binding.nodeButton.setOnClickListener { onNodeClick(this) }
        binding.profileButton.setOnClickListener { request(Request.OpenProfile) }
        binding.noticeButton.setOnClickListener { request(Request.OpenNotice) }
        binding.serviceButton.setOnClickListener { request(Request.OpenService) }
        // A switch toggles before its click listener runs, so isChecked already holds the new mode
        // when switchMode is called.
        binding.modeSwitch.setOnClickListener { launch { switchMode(binding.modeSwitch.isChecked) } }
        // Back presses are only recorded here; exitHandler decides from the count whether to warn
        // or to exit.
        onBackPressedDispatcher.addCallback(this) { exitHandler.recordPress() }
        // A positive count from onPress shows the press-again toast, and the trailing block exits
        // the app through ActivityManager.
        exitHandler.start(onPress = { if (it > 0) getString(R.string.press_again_exit).toastInfo() }) {
            ActivityManager.exit(this)
        }
    }

    /**
     * Reads the live service state, so calls from onStart and from the receiver give the same
     * result.
     */
    private fun showRunning() {
        val running = StatusProvider.serviceRunning
        binding.connectButton.isSelected = running
        binding.connectButton.setText(if (running) R.string.disconnect else R.string.connect)
        if (running) binding.mapView.startScroll() else binding.mapView.stopScroll()
    }

    private fun showHomeNav() {
        val homeNav = ConfigHelper.mtConfig?.homeNav
        binding.goodWebTitle.text = homeNav?.title
        // Title and list both show only when show is exactly true; a missing homeNav hides both
        // and submits a null list.
        binding.goodWebTitle.isVisible = homeNav?.show == true
        binding.goodWebList.isVisible = homeNav?.show == true
        binding.goodWebList.adapter = goodWebAdapter
        goodWebAdapter.submitList(homeNav?.list)
        // The click position is looked up again through homeNavItem, which returns null for an
        // index outside the current config list, so such a click does nothing.
        goodWebAdapter.setOnItemClickListener { _, _, position ->
            homeNavItem(position)?.let {
                // Links flagged needConnected open only while the service runs; otherwise a
                // warning toast is shown and nothing opens.
                if (it.needConnected == true && !StatusProvider.serviceRunning) {
                    getString(R.string.need_connected_tips).toastWarning()
                } else {
                    openInBrowser(it.link)
                }
            }
        }
    }

    private suspend fun refreshNode() {
        // currentNodeName reports the name and the delay through two separate callbacks, handled
        // by updateCurrentNodeName and updateCurrentNodeDelay.
        currentNodeName({ updateCurrentNodeName(it) }, { updateCurrentNodeDelay(it) })
    }

    /**
     * Commits a subscription URL through commitSubUrl; on success it refreshes the node and, when
     * isStartNow is true and startClashService returns a permission intent, launches it through
     * vpnLauncher, and done always dismisses the loading dialog.
     */
    suspend fun commitSub(url: String, isStartNow: Boolean) {
        try {
            commitSubUrl(url, success = {
                refreshNode()
                if (isStartNow) startClashService()?.let { vpnLauncher.launch(it) }
            }, done = { loadingDialog.dismiss() })
        } catch (e: Exception) {
            // Errors reach the user only when a connect was requested; with isStartNow false a
            // failed commit stays silent.
            if (isStartNow) e.parseThrowable().toastError()
        }
    }

    /**
     * Sends the list through asyncRequest with the configured subPath plus the token as path, so
     * with no apiData the path is just the token; only a non-empty response counts, the winning
     * URL goes to commitCustomizeSub, and an error falls back to commitCustomizeSubBaseUrl.
     */
    suspend fun customizeSub(sub: List<String>, isStartNow: Boolean) {
        sub.asyncRequest(
            path = (ConfigHelper.apiData?.subPath ?: "") + UserHelper.token,
            validateResponse = { it.isNotEmpty() },
            success = { commitCustomizeSub(this, UserHelper.token, isStartNow, it) },
            error = { launch { commitCustomizeSubBaseUrl(isStartNow) } }
        )
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(inflater)

        @JvmStatic
        fun selectUserState(state: UserState): SubUiState = state.subUiState

        /** 连接按钮：连接或断开 */
        @JvmStatic
        fun onConnectClick(activity: MainActivity): Any = activity.request(Request.Toggle)

        /** 当前节点：打开节点列表 */
        @JvmStatic
        fun onNodeClick(activity: MainActivity): Any = activity.request(Request.OpenNode)

        /** 竞速得到的接口地址：提交其订阅 */
        @JvmStatic
        fun commitApiSub(activity: MainActivity, isStartNow: Boolean, url: String): Job =
            activity.launch { activity.commitSub(url.handleApiSub().handleTagSub(), isStartNow) }

        /** 竞速得到的自定义订阅地址：带 token 提交 */
        @JvmStatic
        fun commitCustomizeSub(activity: MainActivity, token: String, isStartNow: Boolean, url: String): Job =
            activity.launch {
                // subPath is appended to the URL and the token is passed on separately; when
                // apiData is missing nothing is appended.
                activity.commitCustomizeSubUrl(url + (ConfigHelper.apiData?.subPath ?: ""), token, isStartNow)
            }

        /** VPN 授权结果：授权后启动服务 */
        @JvmStatic
        fun onPermissionResult(granted: Boolean) {
            // Uses the application context, so the start does not depend on this activity instance
            // still being alive when the permission result arrives.
            if (granted) appContext().startClashService()
        }

        /**
         * Returns null when the config, the nav list or the index is missing.
         */
        @JvmStatic
        fun homeNavItem(index: Int): MtConfigBean.HomeNavBean.ListBean? =
            ConfigHelper.mtConfig?.homeNav?.list?.getOrNull(index)

        /** 当前节点名称的显示文字 */
        @JvmStatic
        fun nodeNameText(name: String): String = name.ifEmpty { appContext().getString(R.string.no_node) }

        /**
         * Empty means no node yet; nodeNameText renders it as the no-node string.
         */
        @JvmStatic
        fun initialNodeName(): String = ""

        @JvmStatic
        fun createGoodWebAdapter(): GoodWebAdapter = GoodWebAdapter()

        @JvmStatic
        fun createDialogQueue(): DialogQueueUtils = DialogQueueUtils()

        @JvmStatic
        fun initialNodeDelay(): Int = -1

        /** 连按返回键退出所需次数 */
        @JvmStatic
        fun exitPressCount(): Int = 2
    }
}
