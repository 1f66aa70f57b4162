/*
 * Tests the profile screens for tickets, notices, invitations, commission transfer and withdrawal
 * against the panel, reading and editing its db tables through table and demo. Several tests first
 * change seeded rows, such as ticket 0's status, then open a screen and assert both what it shows
 * and how the tables changed. Unlike SignTest's, click here does not idle the looper, so each
 * result is awaited with waitUntil. start sets the intent's component to the class before
 * building, because the intents here are created empty and carry only extras.
 */
package com.mt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mt.ui.screen.notice.NoticeActivity
import com.mt.ui.screen.notice.NoticeDetailActivity
import com.mt.ui.screen.profile.InviteActivity
import com.mt.ui.screen.profile.TicketActivity
import com.mt.ui.screen.profile.TicketMsgActivity
import com.mt.ui.screen.profile.TicketNewActivity
import com.mt.ui.screen.profile.TransferActivity
import com.mt.ui.screen.profile.WithdrawActivity
import com.mt.utils.balance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Every panel.db read in the class is an unchecked cast, so the warning is silenced once for all
 * of them.
 */
@Suppress("UNCHECKED_CAST")
class TicketsTest : AppTest() {

    /**
     * Tables are mutable lists of mutable rows, so a test can change seed values in place before
     * the app reads them.
     */
    private fun table(name: String) = panel.db[name] as MutableList<MutableMap<String, Any?>>
    /**
     * Reads a number column of the first user row, the signed-in account, as Long;
     * commission_balance 1500 shows as 15.00.
     */
    private fun demo(key: String) = (table("users")[0][key] as Number).toLong()
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * All texts inside the view with that id, for contains checks.
     */
    private fun Activity.shown(id: Int) = texts(findViewById(id))
    private fun <A : Activity> start(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Test
    fun newTicketNeedsSubjectAndMessageThenIsListed() {
        signIn()
        val a = launch(TicketNewActivity::class.java)
        a.click(R.id.activityBarRightView)
        // Submitting with no subject sets the subject tip as the field's error.
        assertEquals(a.getString(R.string.input_ticket_subject_tips), a.findViewById<EditText>(R.id.etSubject).error)
        a.type(R.id.etSubject, "Slow in Tokyo")
        a.click(R.id.activityBarRightView)
        assertEquals(a.getString(R.string.input_ticket_message_tips), a.findViewById<EditText>(R.id.etMessage).error)
        // Still only the seeded ticket: neither refused submit stored anything.
        assertEquals(1, table("tickets").size)
        a.type(R.id.etMessage, "Speeds drop at night.")
        a.click(R.id.activityBarRightView)
        // A successful submit finishes the screen and the panel stores the subject.
        waitUntil { a.isFinishing }
        assertEquals("Slow in Tokyo", table("tickets").last()["subject"])

        val list = launch(TicketActivity::class.java)
        waitUntil { "Slow in Tokyo" in list.shown(R.id.rvOrders) }
        // The new ticket shows as pending reply.
        assertTrue("Pending reply" in list.shown(R.id.rvOrders))

        // the panel allows one open ticket: its refusal is shown and the screen stays
        val again = launch(TicketNewActivity::class.java)
        again.type(R.id.etSubject, "Again")
        again.type(R.id.etMessage, "Still slow.")
        again.click(R.id.activityBarRightView)
        waitUntil { toast() == "There are other unresolved tickets" }
        assertFalse(again.isFinishing)
        // The seeded ticket plus the new one; the refused third was not stored.
        assertEquals(2, table("tickets").size)
    }

    @Test
    fun replyShowsTheMessage() {
        signIn()
        // Status 0 is shown as Replied in the list, i.e. not closed, so the ticket takes a reply;
        // the screen opens for ticket id 1.
        table("tickets")[0]["status"] = 0L
        val a = start(TicketMsgActivity::class.java, Intent().putExtra("", 1))
        waitUntil { "Please switch the TUN stack in Settings and try again." in a.shown(R.id.recyclerView) }
        a.type(R.id.etMessage, "Switched, it works now.")
        a.click(R.id.slSend)
        waitUntil { "Switched, it works now." in a.shown(R.id.recyclerView) }
        // Sending clears the input and adds a third message row.
        assertEquals("", a.findViewById<EditText>(R.id.etMessage).text.toString())
        assertEquals(3, table("ticket_messages").size)
    }

    @Test
    fun openingFromTheListLosesTheTicketId() {
        signIn()
        val list = launch(TicketActivity::class.java)
        waitUntil { "Cannot connect on mobile data" in list.shown(R.id.rvOrders) }
        item(list, R.id.rvOrders, R.id.slView)
        val msg = followNext() as TicketMsgActivity
        // id and title share the hidden key "": the title wins, the id reads 0 and the panel finds no such ticket
        assertEquals("Cannot connect on mobile data", msg.findViewById<TextView>(R.id.activityBarTitleView).text)
        waitUntil { "Ticket does not exist" in msg.shown(R.id.recyclerView) }
    }

    @Test
    fun closeTicket() {
        signIn()
        table("tickets")[0]["status"] = 0L
        val a = launch(TicketActivity::class.java)
        waitUntil { "Replied" in a.shown(R.id.rvOrders) }
        item(a, R.id.rvOrders, R.id.slClose)
        // The confirm button gets its listener only after the dialog shows, so the wait checks the
        // listener and not just the dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnPositive)?.hasOnClickListeners() == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        waitUntil { "Closed" in a.shown(R.id.rvOrders) }
        // Status 1 is closed.
        assertEquals(1L, (table("tickets")[0]["status"] as Number).toLong())
    }

    /**
     * Clicks a child of row 0 with no measure or layout here, so the list must already have bound
     * that row when called.
     */
    private fun item(a: Activity, list: Int, child: Int) {
        val rv = a.findViewById<RecyclerView>(list)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(child).performClick()
    }

    @Test
    fun noticesListAndDetail() {
        signIn()
        table("notices")[1]["tags"] = listOf("") // the hidden tag that the list leaves out
        val a = launch(NoticeActivity::class.java)
        waitUntil { "Tokyo nodes online" in a.shown(R.id.recyclerView) }
        // The tagged notice stays out of the list.
        assertFalse("Maintenance" in a.shown(R.id.recyclerView))
        item(a, R.id.recyclerView, R.id.slView)
        val d = followNext() as NoticeDetailActivity
        // title, content and time share the hidden key "": only the time arrives, printed by a hidden pattern
        assertEquals(1740787200L, d.intent.getLongExtra("", 0))
        assertEquals(listOf(d.getString(R.string.notice_detail_title)), d.shown(android.R.id.content))
    }

    @Test
    fun inviteShowsBalanceAndNewCode() {
        signIn()
        val a = launch(InviteActivity::class.java)
        // Commission balance 1500 in the users table shows as 15.00.
        waitUntil { a.findViewById<TextView>(R.id.tvBalance).text.toString() == "15.00" }
        assertTrue("DEMO2025" in a.shown(R.id.rvCodes))
        // The right bar button asks the panel for a new code; the list grows to two and shows the
        // code the panel stored.
        a.click(R.id.activityBarRightView)
        waitUntil { a.findViewById<RecyclerView>(R.id.rvCodes).adapter!!.itemCount == 2 }
        assertTrue(table("invite_codes")[1]["code"] in a.shown(R.id.rvCodes))
        a.click(R.id.slTransfer)
        // Transfer gets the commission balance as an Intent extra, 1500 for 15.00, read back
        // through the balance extension.
        assertEquals(1500, nextActivity().balance)
    }

    @Test
    fun transferChecksTheAmountAndMovesTheBalance() {
        signIn()
        // The balance comes from the intent extra, so 15.00 shows at once with no panel call.
        val a = start(TransferActivity::class.java, Intent().balance(1500))
        assertEquals("15.00", a.findViewById<TextView>(R.id.tvBalance).text.toString())
        // 0 is refused as an invalid amount and 20 as more than the 15.00 available; each refusal
        // is a toast, and both balances stay as they were.
        for ((amount, error) in listOf("0" to R.string.transfer_input_amount_error_tips, "20" to R.string.insufficient_commission_balance)) {
            a.type(R.id.etAmount, amount)
            a.click(R.id.activityBarRightView)
            waitUntil { toast() == a.getString(error) }
        }
        assertEquals(1500L, demo("commission_balance"))
        assertEquals(500L, demo("balance"))
        // 1.15 * 100 is 114.99999999999999 in floating point: the amount is rounded to hundredths
        a.type(R.id.etAmount, "1.15")
        a.click(R.id.activityBarRightView)
        waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // 1.15 moves 115: commission 1500 - 115 = 1385, balance 500 + 115 = 615.
        assertEquals(1385L, demo("commission_balance"))
        assertEquals(615L, demo("balance"))
    }

    @Test
    fun withdrawNeedsMethodAndAccount() {
        signIn()
        val a = start(WithdrawActivity::class.java, Intent().balance(1500))
        a.click(R.id.activityBarRightView)
        // With no method chosen, submitting shows a toast.
        waitUntil { toast() == a.getString(R.string.withdraw_method_tips) }
        lateinit var methods: ListView
        // The methods load from the panel, so the tap that opens the popup repeats until its list
        // has items.
        waitUntil {
            a.click(R.id.tvMethod)
            methods = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
            methods.adapter.count > 0
        }
        assertEquals("PayPal", methods.adapter.getItem(0).toString())
        methods.performItemClick(null, 0, 0)
        assertEquals("PayPal", a.findViewById<TextView>(R.id.tvMethod).text)
        a.click(R.id.activityBarRightView)
        // With a method chosen, the empty account is flagged on its field.
        assertEquals(a.getString(R.string.input_withdraw_account_tips), a.findViewById<EditText>(R.id.etAccount).error)
        a.type(R.id.etAccount, "me@example.com")
        a.click(R.id.activityBarRightView)
        waitUntil { a.isFinishing }
        // A withdrawal is filed as a ticket whose subject starts with a fixed prefix.
        assertTrue((table("tickets").last()["subject"] as String).startsWith("[Commission Withdrawal Request]"))
    }
}
