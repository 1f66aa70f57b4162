/*
 * Checks shared UI helpers inside a host activity: TipsDialog's texts, buttons and closing rules,
 * the state view's message handling, the toolbar's title and buttons, and MultiPressHandler's
 * counting. idle runs the main looper's pending tasks, so shown dialogs and posted presses settle
 * before each assertion.
 */
package com.mt

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mt.ui.components.TipsDialog
import com.mt.ui.screen.profile.ChangePwdActivity
import com.mt.ui.screen.profile.TicketActivity
import com.mt.ui.screen.profile.TicketNewActivity
import com.mt.utils.MultiPressHandler
import com.mt.utils.inflateStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SharedUiTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tipsDialogShowsItsTextsAndRunsItsActions() {
        val activity = launch(ChangePwdActivity::class.java)
        var confirmed: TipsDialog? = null
        // show builds the dialog from the block, and the positive action receives the dialog
        // itself.
        val dialog = TipsDialog(activity).show {
            title("Delete account")
            content("This cannot be undone.")
            positive("Delete") { confirmed = it }
            negative("Keep")
        }!!
        idle()
        // The order is title, content, then Keep before Delete.
        assertEquals(listOf("Delete account", "This cannot be undone.", "Keep", "Delete"), texts(dialog.binding.root))
        dialog.binding.btnPositive.performClick()
        assertSame(dialog, confirmed)
        // A plain positive closes the dialog after its action runs.
        assertFalse(dialog.isShowing)

        var kept = 0
        var declined = false
        // keepShowing = true runs the action but leaves the dialog open; the negative button still
        // closes it.
        val sticky = TipsDialog(activity).show { positive(keepShowing = true) { kept++ }; negative { declined = true } }!!
        idle()
        sticky.binding.btnPositive.performClick()
        assertEquals(1, kept)
        assertTrue(sticky.isShowing)
        sticky.binding.btnNegative.performClick()
        assertTrue(declined)
        assertFalse(sticky.isShowing)

        val single = TipsDialog(activity).show { hideNegative() }!!
        assertEquals(View.GONE, single.binding.btnNegative.visibility)

        activity.finish()
        // Once the activity is finishing, show returns null instead of a dialog.
        assertNull(TipsDialog(activity).show { })
    }

    @Test
    fun stateViewShowsItsMessage() {
        signIn("friend@example.com", "friend1234")
        val activity = launch(TicketActivity::class.java)
        // The friend account has no tickets, so the screen shows no_data.
        waitUntil { activity.getString(R.string.no_data) in texts(activity.binding.root) }

        val blank = activity.inflateStateView(R.raw.lottie_empty, "")
        // With this message the text view becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, blank.findViewById<TextView>(R.id.textView).visibility)
    }

    @Test
    fun toolbarShowsTitleAndRunsItsButtons() {
        val activity = launch(ChangePwdActivity::class.java)
        assertEquals(activity.getString(R.string.change_password), activity.findViewById<TextView>(R.id.activityBarTitleView).text.toString())
        // This screen has no right button; the left one finishes it.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activityBarRightView).visibility)
        activity.findViewById<View>(R.id.activityBarLeftView).performClick()
        assertTrue(activity.isFinishing)

        signIn()
        val tickets = launch(TicketActivity::class.java)
        // The tickets screen needs a signed-in account; its right button opens TicketNewActivity.
        tickets.findViewById<View>(R.id.activityBarRightView).performClick()
        assertEquals(TicketNewActivity::class.java.name, nextActivity()?.component?.className)
    }

    @Test
    fun multiPressTriggersOncePerCountedSequence() {
        val activity = launch(ChangePwdActivity::class.java)
        val left = mutableListOf<Int>()
        var triggers = 0
        // With a count of 2, onPress receives the presses left and the trailing block runs on each
        // trigger.
        val handler = MultiPressHandler(activity, 2).apply { start(onPress = { left += it }) { triggers++ } }
        repeat(3) { handler.recordPress(); idle() }
        // the second press completes the first sequence; the third starts a new one
        assertEquals(1, triggers)
        // The counts left trace it: 1 after the first press, 0 when the second triggers, and 1
        // again when the third starts over.
        assertEquals(listOf(1, 0, 1), left)
    }
}
