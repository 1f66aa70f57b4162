/*
 * Robolectric tests of the shared view-model and screen layer against the panel server. They cover
 * the redirect to sign-in when signed out, failures turning into error states or load intents, the
 * loading dialog around a submit, and reducers filling only their own state fields. View models
 * come from Koin, and record gathers their flow emissions into lists.
 */
package com.mt

import android.widget.TextView
import com.mt.base.LoadUiIntent
import com.mt.domain.request.TicketNewRequest
import com.mt.ui.intent.InviteIntent
import com.mt.ui.intent.NoticeIntent
import com.mt.ui.intent.OrderIntent
import com.mt.ui.intent.TicketIntent
import com.mt.ui.intent.UserIntent
import com.mt.ui.screen.profile.TicketActivity
import com.mt.ui.screen.profile.TicketNewActivity
import com.mt.ui.screen.sign.SignInActivity
import com.mt.ui.state.DetailsUiState
import com.mt.ui.state.InviteRecordUiState
import com.mt.ui.state.ListUiState
import com.mt.ui.state.NoticeUiState
import com.mt.ui.state.PaymentListUiState
import com.mt.ui.state.StatUiState
import com.mt.ui.state.SubUiState
import com.mt.ui.state.TicketListUiState
import com.mt.ui.state.TicketMsgUiState
import com.mt.ui.state.TicketNewUiState
import com.mt.ui.state.TrafficLogUiState
import com.mt.ui.vm.InviteViewModel
import com.mt.ui.vm.NoticeViewModel
import com.mt.ui.vm.OrderViewModel
import com.mt.ui.vm.TicketViewModel
import com.mt.ui.vm.UserViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class BaseLayerTest : AppTest() {

    /**
     * Collectors resume on the main looper, which waitUntil idles.
     */
    private val scope = MainScope()

    @After
    fun cancelCollectors() = scope.cancel()

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    /**
     * UNDISPATCHED subscribes at once, before the next sendUiIntent, so emissions are not missed
     * if the flow does not replay them.
     */
    private fun <T> Flow<T>.record() = mutableListOf<T>().also { l -> scope.launch(start = CoroutineStart.UNDISPATCHED) { collect { l += it } } }

    /**
     * Null when no toast was shown or the toast has no view.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Suppress("UNCHECKED_CAST")
    private fun tickets() = panel.db["tickets"] as MutableList<MutableMap<String, Any?>>

    @Test
    fun signedOutScreenGoesToSignIn() {
        // With the base set-up signed out, the ticket screen finishes and starts SignInActivity
        // with the auth-failure toast.
        val activity = launch(TicketActivity::class.java)
        waitUntil { activity.isFinishing }
        assertEquals(SignInActivity::class.java.name, nextActivity()?.component?.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.auth_failed_tips), toastText())
    }

    @Test
    fun failuresBecomeErrorStatesOrSignIn() {
        val vm = vm<TicketViewModel>()
        val loads = vm.loadUiIntentFlow.record()
        val states = vm.uiStateFlow.record()
        // Sent while signed out, the list ends at Done.
        vm.sendUiIntent(TicketIntent.List())
        waitUntil { states.lastOrNull()?.ticketListUiState == TicketListUiState.Done }
        // 403 goes to sign-in, never to the error state
        assertEquals(listOf(LoadUiIntent.ToLogin), loads)
        assertFalse(states.any { it.ticketListUiState is TicketListUiState.Error })

        signIn()
        // Ticket 99 does not exist, so the failure lands in the message state as Error. loads
        // still holds only the earlier ToLogin.
        vm.sendUiIntent(TicketIntent.Msg(99))
        waitUntil { states.last().ticketMsgUiState == TicketMsgUiState.Done }
        assertTrue(states.any { it.ticketMsgUiState == TicketMsgUiState.Error("Ticket does not exist") })
        assertEquals(1, loads.size)

        // Marking the stored ticket unresolved makes the panel refuse a new one.
        tickets()[0]["status"] = 0L
        vm.sendUiIntent(TicketIntent.New(TicketNewRequest().apply { subject = "Slow"; message = "Very slow" }))
        // Four is the earlier ToLogin plus Loading(true), Error and Loading(false). The refused
        // submit leaves its state at INIT and adds no ticket.
        waitUntil { loads.size == 4 }
        assertEquals(listOf(LoadUiIntent.Loading(true), LoadUiIntent.Error(true, "There are other unresolved tickets"), LoadUiIntent.Loading(false)), loads.drop(1))
        assertEquals(TicketNewUiState.INIT, states.last().ticketNewUiState)
        assertEquals(1, tickets().size)
    }

    @Test
    fun loadingDialogShowsWhileASubmitRunsAndHidesAfter() {
        signIn()
        val activity = launch(TicketNewActivity::class.java)
        activity.binding.etSubject.setText("Slow")
        activity.binding.etMessage.setText("Very slow in the evening")
        activity.findViewById<android.view.View>(R.id.activityBarRightView).performClick()
        waitUntil { activity.isFinishing }
        // The last dialog shown is the activity's loading dialog, hidden again by the time the
        // screen finishes.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog())
        assertFalse(activity.loadingDialog.isShowing)
        assertEquals(activity.getString(R.string.submission_successful), toastText())
        assertEquals("Slow", tickets().last()["subject"])
    }

    @Test
    fun reducersPutListsIntoTheirOwnField() {
        signIn()
        val order = vm<OrderViewModel>()
        val os = order.uiStateFlow.record()
        // Both intents go out together, and each reducer replaces only its own field of the shared
        // order state.
        order.sendUiIntent(OrderIntent.List)
        order.sendUiIntent(OrderIntent.PaymentList)
        // The list field ends at Done, so its Success is looked up among earlier emissions with
        // firstNotNullOf, which throws if none had it.
        waitUntil { os.any { it.paymentListUiState is PaymentListUiState.Success } && os.last().listUiState == ListUiState.Done }
        assertEquals(listOf("2025010112000012345678"), os.firstNotNullOf { it.listUiState as? ListUiState.Success }.list.map { it.trade_no })
        assertEquals(listOf("Card", "Alipay"), (os.last().paymentListUiState as PaymentListUiState.Success).list.map { it.name })
        // Details was never requested, so its surviving INIT shows the other reducers copied it
        // through.
        assertEquals(DetailsUiState.INIT, os.last().detailsUiState)

        val user = vm<UserViewModel>()
        val us = user.uiStateFlow.record()
        user.sendUiIntent(UserIntent.TrafficLog())
        user.sendUiIntent(UserIntent.Stat())
        waitUntil { us.any { it.statUiState is StatUiState.Success } && us.last().trafficLogUiState == TrafficLogUiState.Done }
        assertEquals(3, us.firstNotNullOf { it.trafficLogUiState as? TrafficLogUiState.Success }.list.size)
        // The untouched subscribe field stays INIT after both user reducers ran.
        assertEquals(StatUiState.Success(listOf(0, 0, 1)), us.last().statUiState)
        assertEquals(SubUiState.INIT, us.last().subUiState)

        val invite = vm<InviteViewModel>()
        val inv = invite.uiStateFlow.record()
        invite.sendUiIntent(InviteIntent.Details())
        val notice = vm<NoticeViewModel>()
        val ns = notice.uiStateFlow.record()
        notice.sendUiIntent(NoticeIntent.Notice())
        // Waits until both the invite record and the notice list have reached Success.
        waitUntil { inv.any { it.inviteRecordUiState is InviteRecordUiState.Success } && ns.any { it.noticeUiState is NoticeUiState.NoticeSuccess } }
        assertEquals(listOf(200), inv.firstNotNullOf { it.inviteRecordUiState as? InviteRecordUiState.Success }.list.map { it.get_amount })
        assertEquals(listOf("Tokyo nodes online", "Maintenance"), ns.firstNotNullOf { it.noticeUiState as? NoticeUiState.NoticeSuccess }.list.map { it.title })
    }
}
