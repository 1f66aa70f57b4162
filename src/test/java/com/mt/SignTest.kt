/*
 * Tests the sign-in side of the app under Robolectric: app start, boot with no reachable server,
 * welcome pages, remembered sign-in, language toggle, field checks, sign-up with an email code and
 * password reset. Activity.click idles the main looper after each click, so posted work is done
 * before the next step. A screen opened by a click is seen as an intent through awaitNext, and a
 * confirmation dialog through awaitTips. panel.db and panel.emailCodes let a test change panel
 * settings, read the code the panel sent and check what it stored.
 */
package com.mt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.mt.data.local.UserHelper
import com.mt.ui.BootActivity
import com.mt.ui.WelcomeActivity
import com.mt.ui.screen.MainActivity
import com.mt.ui.screen.sign.ResetPwdActivity
import com.mt.ui.screen.sign.SignInActivity
import com.mt.ui.screen.sign.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SignTest : AppTest() {

    /**
     * Runs the main looper's queued tasks after the click, so handlers and posted UI updates have
     * run before anything is asserted.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Polls until a started activity's intent is available and returns it.
     */
    private fun awaitNext(): Intent {
        var next: Intent? = null
        waitUntil { nextActivity()?.also { next = it } != null }
        return next!!
    }

    /**
     * Passing the dialog just dismissed as not makes the wait skip it and return the one that
     * replaces it.
     */
    private fun awaitTips(not: Dialog? = null): Dialog {
        var tips: Dialog? = null
        waitUntil {
            // Only a showing dialog with a positive button counts, which leaves out other dialogs
            // such as progress ones.
            tips = ShadowDialog.getLatestDialog()?.takeIf { it !== not && it.isShowing && it.findViewById<View>(R.id.btnPositive) != null }
            tips != null
        }
        return tips!!
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun appStartsAndLauncherReachesItsFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // A non-null GlobalContext shows that Koin was started by the time the application exists.
        assertNotNull(GlobalContext.getOrNull())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher entry resolves to BootActivity.
        assertEquals(BootActivity::class.java.name, launcher.component!!.className)
        val boot = Robolectric.buildActivity(BootActivity::class.java, launcher).setup().get()
        assertTrue(boot.text(R.id.tvCopyright).contains(app.getString(R.string.app_name)))
    }

    // control answers, but the server race fails (hidden header names) and the stored base URL was overwritten under the shared hidden key
    @Test
    fun bootWithNoServerAnsweringOffersRetry() {
        val boot = launch(BootActivity::class.java)
        // With no answering server, Boot shows a dialog holding the timeout text and retry and
        // exit buttons.
        val tips = awaitTips()
        val shown = texts(tips.window!!.decorView)
        assertTrue(shown.containsAll(listOf(boot.getString(R.string.timeout_or_no_valid_response), boot.getString(R.string.retry), boot.getString(R.string.exit))))
        // Retry dismisses the dialog and tries again; nothing answers, so a second dialog follows,
        // found by excluding the first.
        tips.findViewById<View>(R.id.btnPositive).performClick()
        assertFalse(tips.isShowing)
        awaitTips(tips)
        // Boot neither opens another screen nor finishes.
        assertNull(nextActivity())
        assertFalse(boot.isFinishing)
    }

    @Test
    fun welcomePagesLeadToSignIn() {
        val welcome = launch(WelcomeActivity::class.java)
        // One indicator view per welcome page, three in all.
        assertEquals(3, welcome.findViewById<ViewGroup>(R.id.indicatorLayout).childCount)
        welcome.click(R.id.nextButton)
        // Two clicks reach the last page, where the button text becomes enter now and the shadow
        // layout is gone.
        welcome.click(R.id.nextButton)
        waitUntil { welcome.text(R.id.buttonText) == welcome.getString(R.string.enter_now) }
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.shadowLayout).visibility)
        // Reaching the last page opens nothing; only the click made there leaves.
        assertNull(nextActivity())
        welcome.click(R.id.nextButton)
        assertEquals(SignInActivity::class.java.name, awaitNext().component!!.className)
        // That click opens sign in and finishes the welcome screen.
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun signInOpensMainAndRemembersTheAccount() {
        val signIn = launch(SignInActivity::class.java)
        signIn.type(R.id.emailEdit, "demo@example.com")
        signIn.type(R.id.passwordEdit, "demo1234")
        // Remember-me makes a later sign-in screen prefill both fields, checked below.
        signIn.click(R.id.rememberCheckBox)
        signIn.click(R.id.loginButton)
        assertEquals(MainActivity::class.java.name, awaitNext().component!!.className)
        // A successful sign-in leaves a non-empty auth value in UserHelper.
        assertTrue(UserHelper.getAuth().isNotEmpty())
        val again = launch(SignInActivity::class.java)
        assertEquals("demo@example.com", again.text(R.id.emailEdit))
        assertEquals("demo1234", again.text(R.id.passwordEdit))
    }

    @Test
    fun languageToggleSwitchesToChineseAndBack() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup()
        signIn.get().click(R.id.languageButton)
        // The first toggle switches the UI to Chinese, seen as the Chinese sign-in label and a
        // zh_CN locale.
        waitUntil { "登录" in texts(signIn.get().window.decorView) }
        assertEquals("zh_CN", signIn.get().resources.configuration.locales[0].toString())
        // A second toggle brings the English label back.
        signIn.get().click(R.id.languageButton)
        waitUntil { "Sign in" in texts(signIn.get().window.decorView) }
    }

    @Test
    fun signInRefusesEmptyFieldsAndShowsTheServersMessage() {
        val signIn = launch(SignInActivity::class.java)
        val email = signIn.findViewById<EditText>(R.id.emailEdit)
        val password = signIn.findViewById<EditText>(R.id.passwordEdit)
        email.setText("")
        // An empty email is flagged as an error on the email field.
        signIn.click(R.id.loginButton)
        assertEquals("Please enter your email", email.error?.toString())
        email.setText("demo@example.com")
        // With an email but no password, the error moves to the password field.
        signIn.click(R.id.loginButton)
        assertEquals("Please enter your password", password.error?.toString())
        password.setText("wrong-password")
        // A wrong password is sent to the panel, its refusal appears as a toast and no screen
        // opens.
        signIn.click(R.id.loginButton)
        waitUntil { toastText() == "Incorrect email or password" }
        assertNull(nextActivity())
    }

    @Test
    fun signUpWithEmailCodeCreatesTheAccount() {
        @Suppress("UNCHECKED_CAST")
        (panel.db["guest_config"] as MutableMap<String, Any?>)["is_email_verify"] = 1L
        val signIn = launch(SignInActivity::class.java)
        signIn.click(R.id.registerButton)
        val request = awaitNext()
        assertEquals(SignUpActivity::class.java.name, request.component!!.className)
        // The recorded intent is built here by hand rather than followed, keeping the extras the
        // sign-in screen put on it.
        val up = Robolectric.buildActivity(SignUpActivity::class.java, request).setup().get()
        waitUntil { up.findViewById<View>(R.id.codeLayout).visibility == View.VISIBLE }
        up.type(R.id.emailInput, "new@example.com")
        up.click(R.id.sendCodeButton)
        // The panel keeps the code it sent per address; meanwhile the send button shows digits
        // followed by s and is disabled.
        waitUntil { panel.emailCodes["new@example.com"] != null && up.text(R.id.sendCodeText).matches(Regex("\\d+s")) }
        assertFalse(up.findViewById<View>(R.id.sendCodeButton).isEnabled)
        up.type(R.id.codeInput, panel.emailCodes["new@example.com"]!!)
        up.type(R.id.passwordInput, "newpass123")
        up.click(R.id.signUpButton)
        // Confirming the success dialog finishes sign-up with RESULT_OK.
        awaitTips().findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(up.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(up).resultCode)
        @Suppress("UNCHECKED_CAST")
        assertEquals("newpass123", (panel.db["users"] as List<Map<String, Any?>>).single { it["email"] == "new@example.com" }["password"])
    }

    @Test
    fun resetPasswordChangesItOnThePanel() {
        val signIn = launch(SignInActivity::class.java)
        signIn.click(R.id.forgotButton)
        val reset = followNext() as ResetPwdActivity
        reset.type(R.id.emailInput, "demo@example.com")
        reset.click(R.id.sendCodeButton)
        // The panel records the code it sent for this address.
        waitUntil { panel.emailCodes["demo@example.com"] != null }
        reset.type(R.id.codeInput, panel.emailCodes["demo@example.com"]!!)
        reset.type(R.id.passwordInput, "changed123")
        reset.click(R.id.submitButton)
        awaitTips().findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(reset.isFinishing)
        // Signing in with the new password returns a token, which proves the panel changed it.
        assertNotNull(signIn("demo@example.com", "changed123").data?.token)
    }
}
