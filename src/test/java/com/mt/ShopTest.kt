/*
 * Drives the shop and order screens under Robolectric against the panel at panel.baseUrl, and
 * checks both what the screens show and what lands in panel.db. Each test signs in first. It then
 * opens a screen with an Intent extra, or places an order over HTTP with placeOrder. It waits with
 * waitUntil for the asynchronous loads to settle before asserting. The orders and status helpers
 * read the panel's orders table, so a test sees the server-side effect of a click. toast reads the
 * text of the latest Robolectric toast.
 */
package com.mt

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mt.ui.adapter.OrderListAdapter
import com.mt.ui.screen.profile.OrderListActivity
import com.mt.ui.screen.shop.OrderDetailsActivity
import com.mt.ui.screen.shop.PlanChooseActivity
import com.mt.ui.screen.shop.PlanConfigActivity
import com.mt.ui.screen.shop.PlanDetailSheet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ShopTest : AppTest() {

    /**
     * Used only for calls the test makes beside the app: placing an order and opening the payment
     * URL.
     */
    private val http = OkHttpClient()

    /**
     * setup runs create, start and resume, so the views exist and the first load has begun when
     * the activity is returned.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Gives null while no toast has been shown or its view lacks the standard message TextView, so
     * a waitUntil comparison just keeps polling.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The cast is unchecked: only the outer List is checked at runtime, and a row of another shape
     * fails later, where it is used.
     */
    private fun orders() = @Suppress("UNCHECKED_CAST") (panel.db["orders"] as List<Map<String, Any?>>)

    /**
     * first throws NoSuchElementException when no row has this trade number; reading status as
     * Number lets Int and Long rows both compare as Long, e.g. 3L once paid, 2L once cancelled.
     */
    private fun status(tradeNo: String) = (orders().first { it["trade_no"] == tradeNo }["status"] as Number).toLong()

    /** A pending order for plan 1, placed the way the panel accepts it (the app's own period keys are hidden). */
    private fun placeOrder(period: String = "month_price"): String = http.newCall(Request.Builder().url("${panel.baseUrl}api/v1/user/order/save")
        .post("""{"plan_id":1,"period":"$period"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { Regex("\"data\":\"(\\d+)\"").find(it.body!!.string())!!.groupValues[1] }

    /**
     * Returns only once the status line reads pending payment, so later clicks act on a loaded
     * order.
     */
    private fun details(tradeNo: String) = start(OrderDetailsActivity::class.java, Intent().putExtra("", tradeNo)).also { a ->
        waitUntil { a.binding.statusText.text == "Status: Pending payment" }
    }

    /**
     * View holders exist only after a layout pass, so the list is laid out at 1080x1920 first; if
     * the row has no child with that id, the whole row is clicked.
     */
    private fun RecyclerView.click(position: Int, id: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById(id) ?: it }.performClick()
    }

    @Test
    fun planListShowsSeededPlansAndOpensDetailSheet() {
        signIn()
        val a = launch(PlanChooseActivity::class.java)
        // The list fills asynchronously; three seeded plans are expected.
        waitUntil { a.binding.recyclerView.adapter?.itemCount == 3 }
        val shown = texts(a.binding.recyclerView.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) })
        assertTrue(shown.toString(), listOf("Basic", "Pro", "Traffic pack").all { it in shown })
        a.binding.recyclerView.click(0, R.id.slView)
        var sheet: PlanDetailSheet? = null
        // The sheet is a fragment added after the click; the loop stores it in sheet as soon as
        // the fragment manager holds one.
        waitUntil { (a.supportFragmentManager.fragments.firstOrNull { it is PlanDetailSheet } as PlanDetailSheet?).also { sheet = it } != null }
        assertEquals("Basic", sheet!!.binding.nameText.text.toString())
        assertEquals("$ 10.00", sheet!!.binding.priceText.text.toString())
        sheet!!.binding.buyButton.performClick()
        // Buying from the sheet starts plan config; nextActivity gives the intent of the activity
        // started next.
        assertEquals(PlanConfigActivity::class.java.name, nextActivity()!!.component!!.className)
        // no features (the shop description is in the app config, whose key is hidden): straight to plan config
        a.binding.recyclerView.click(2, R.id.slView)
        assertEquals(PlanConfigActivity::class.java.name, nextActivity()!!.component!!.className)
    }

    @Test
    fun couponChangesPriceAndInvalidCouponShowsServerMessage() {
        signIn()
        // Plan id 1 is passed as an Int extra; the undiscounted price must show before a coupon is
        // tried.
        val a = start(PlanConfigActivity::class.java, Intent().putExtra("", 1))
        waitUntil { a.binding.priceText.text == "$ 10.00" }
        a.binding.couponEdit.setText("WELCOME20")
        a.binding.verifyButton.performClick()
        // WELCOME20 takes the price from 10.00 to 8.00, 2.00 off.
        waitUntil { a.binding.priceText.text == "$ 8.00" }
        a.binding.couponEdit.setText("NOPE")
        a.binding.verifyButton.performClick()
        waitUntil { toast() == "Invalid coupon" }
        // A rejected coupon leaves the last accepted price in place.
        assertEquals("$ 8.00", a.binding.priceText.text.toString())
    }

    @Test
    fun placingAnOrderSendsTheHiddenPeriodAndShowsTheServersRefusal() {
        signIn()
        // Counted before the click, so the equality below proves that the refused order was not
        // stored.
        val before = orders().size
        val a = start(PlanConfigActivity::class.java, Intent().putExtra("", 1))
        waitUntil { a.binding.priceText.text == "$ 10.00" }
        a.binding.buyButton.performClick()
        waitUntil { toast() == "Wrong subscription period" }
        assertEquals(before, orders().size)
        // No payment screen opens after the refusal.
        assertNull(nextActivity())
    }

    @Test
    fun checkoutThenPollingShowsTheOrderPaid() {
        signIn()
        // The order is created over HTTP because the panel refuses the one the app places, as the
        // test above shows.
        val tradeNo = placeOrder()
        val a = details(tradeNo)
        assertTrue(texts(a.binding.root).toString(), texts(a.binding.root).any { tradeNo in it })
        // Two payment methods must load before checkout is pressed.
        waitUntil { a.binding.payList.adapter?.itemCount == 2 }
        a.binding.checkoutButton.performClick()
        var browser: Intent? = null
        waitUntil { nextActivity()?.also { browser = it } != null }
        // Checkout hands off to an intent whose data is the panel's pay URL for this trade number.
        assertEquals("${panel.baseUrl}pay/$tradeNo", browser!!.dataString)
        // Fetching that URL is what marks the order paid on the panel; 200 means it was accepted.
        http.newCall(Request.Builder().url(browser!!.dataString!!).build()).execute().use { assertEquals(200, it.code) }
        // The details screen polls the order, so the status changes without another click; 20000
        // bounds this wait.
        waitUntil(20000) { a.binding.statusText.text == "Status: Completed" }
        // Status 3 in the orders table is the completed state.
        assertEquals(3L, status(tradeNo))
    }

    @Test
    fun orderPaidFromBalanceCompletesWithoutBrowser() {
        signIn()
        // An order placed with reset_price completes at checkout without any browser intent, as
        // the asserts below check.
        val a = details(placeOrder("reset_price"))
        a.binding.checkoutButton.performClick()
        waitUntil { a.binding.statusText.text == "Status: Completed" }
        // The payment method group is hidden once the order completes.
        assertFalse(a.binding.payGroup.isShown)
        assertNull(nextActivity())
    }

    @Test
    fun unknownOrderShowsTheServersMessageAndGoesBack() {
        signIn()
        // Trade number 0 has no order on the panel, so loading fails and a dialog carries the
        // server's message.
        val a = start(OrderDetailsActivity::class.java, Intent().putExtra("", "0"))
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Order does not exist" in texts(it) } == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's first text is its title; the server message comes after it.
        assertEquals("Failed to load the order", texts(dialog.window!!.decorView).first())
        // The negative button closes the screen.
        dialog.findViewById<TextView>(R.id.btnNegative).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun cancelClosesTheOrder() {
        signIn()
        val tradeNo = placeOrder()
        val a = details(tradeNo)
        a.binding.cancelButton.performClick()
        // Cancelling asks for confirmation first; the positive button confirms.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnPositive).performClick()
        // Status 2 in the orders table is the cancelled state.
        waitUntil { status(tradeNo) == 2L }
    }

    @Test
    fun orderListOpensOrderDetails() {
        signIn()
        val a = launch(OrderListActivity::class.java)
        waitUntil { (a.binding.rvList.adapter as OrderListAdapter).items.size == 1 }
        a.binding.rvList.click(0, R.id.slItem)
        // The row click starts order details; the next activity is cast to that screen.
        val d = followNext() as OrderDetailsActivity
        waitUntil { d.binding.statusText.text == "Status: Completed" }
        assertEquals("Order number: 2025010112000012345678", d.binding.tradeNoText.text.toString())
    }
}
