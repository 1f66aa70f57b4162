/*
 * Covers the profile area against the stub panel: the profile summary, sign-out, the password
 * change form, the settings toggles, per-app access control and the traffic log. Each test
 * launches one activity, after signing in where the screen needs an account, and waits for
 * asynchronous loads before asserting. Saved results are read back from the panel's user records
 * through user, or from ServiceStore for settings, so the tests check what was stored and not only
 * what is shown.
 */
package com.mt

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.service.model.AccessControlMode
import com.github.kr328.clash.service.store.ServiceStore
import com.mt.databinding.ActivitySettingsBindingImpl
import com.mt.ui.adapter.AppsAdapter
import com.mt.ui.adapter.TrafficLogAdapter
import com.mt.ui.screen.profile.AccessControlActivity
import com.mt.ui.screen.profile.ChangePwdActivity
import com.mt.ui.screen.profile.ProfileActivity
import com.mt.ui.screen.profile.SettingsActivity
import com.mt.ui.screen.profile.TrafficLogActivity
import com.mt.ui.screen.sign.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun user(email: String) = (panel.db["users"] as List<Map<String, Any?>>).first { it["email"] == email }

    @Test
    fun profileShowsPlanTrafficAndBalance() {
        signIn()
        val activity = launch(ProfileActivity::class.java)
        // The plan text is awaited first, and traffic is asserted right after it without a wait of
        // its own.
        waitUntil { activity.binding.planText.text.toString() == "Plan: Basic" }
        assertEquals("Traffic used: 6 / 100", activity.binding.trafficText.text.toString())
        // Balance and commission are matched as substrings, $5.00 and $15.00 for the demo account.
        waitUntil { activity.binding.balanceText.text.contains("$5.00") }
        assertTrue(activity.binding.commissionText.text.contains("$15.00"))
        assertEquals("demo@example.com", activity.binding.emailText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.resetTrafficButton.visibility)
    }

    @Test
    fun signOutReturnsToSignIn() {
        signIn()
        val activity = launch(ProfileActivity::class.java)
        activity.binding.signOutButton.performClick()
        // Sign-out first asks in a dialog, and only its positive button leads to SignInActivity.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnPositive).performClick()
        waitUntil { nextActivity()?.component?.className == SignInActivity::class.java.name }
    }

    @Test
    fun changePasswordRefusesBadInputAndSendsAValidOne() {
        signIn()
        val activity = launch(ChangePwdActivity::class.java)
        val b = activity.binding
        b.submitButton.performClick()
        // With an empty form, the error is set on the old password field.
        assertEquals(context.getString(R.string.input_old_password_tips), b.oldPwdInput.error)

        b.oldPwdInput.setText("demo1234")
        b.newPwdInput.setText("newpass123")
        b.repeatPwdInput.setText("newpass124")
        b.submitButton.performClick()
        // The repeat field differs from the new password in its last character, so the mismatch
        // error is set on the repeat field.
        assertEquals(context.getString(R.string.password_mismatch_tips), b.repeatPwdInput.error)

        b.oldPwdInput.setText("wrongpass")
        b.repeatPwdInput.setText("newpass123")
        b.submitButton.performClick()
        // the panel refuses it; the screen shows no error (the view model passes none on) and stays
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(nextActivity())
        // The panel record still holds the old password, so the wrong old password changed
        // nothing.
        assertEquals("demo1234", user("demo@example.com")["password"])

        b.oldPwdInput.setText("demo1234")
        b.submitButton.performClick()
        waitUntil { nextActivity()?.component?.className == SignInActivity::class.java.name }
        // A successful change returns to SignInActivity, and the panel now stores newpass123.
        assertEquals("newpass123", user("demo@example.com")["password"])
    }

    @Test
    fun settingsTogglesChangeStoredSettings() {
        signIn()
        val store = ServiceStore(context)
        val activity = launch(SettingsActivity::class.java)
        val b = activity.binding as ActivitySettingsBindingImpl
        // The toggle gets its listener only after the screen loads, so the clicks wait for it.
        waitUntil { b.accessControlToggleItem.hasOnClickListeners() }
        assertEquals(View.GONE, b.accessControlItem.visibility)

        // Each click flips between AcceptSelected and AcceptAll. The app list item shows only in
        // the selected mode.
        b.accessControlToggleItem.performClick()
        waitUntil { store.accessControlMode == AccessControlMode.AcceptSelected }
        waitUntil { b.accessControlItem.visibility == View.VISIBLE }
        b.accessControlToggleItem.performClick()
        waitUntil { store.accessControlMode == AccessControlMode.AcceptAll }

        b.stackModeItem.performClick()
        // One click on stack mode stores gvisor.
        waitUntil { store.tunStackMode == "gvisor" }

        b.changePasswordItem.performClick()
        waitUntil { nextActivity()?.component?.className == ChangePwdActivity::class.java.name }
    }

    @Test
    fun accessControlSavesChosenPackages() {
        val pm = shadowOf(context.packageManager)
        // Adds a package with the given requested permissions through the shadow package manager.
        fun install(name: String, vararg permissions: String) = pm.installPackage(PackageInfo().apply {
            packageName = name
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = name; this.name = name }
        })
        install("org.example.browser", Manifest.permission.INTERNET)
        install("org.example.offline", Manifest.permission.CAMERA)
        val activity = launch(AccessControlActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rv.adapter as AppsAdapter
        waitUntil { adapter.items.isNotEmpty() }
        // Only the package requesting INTERNET is listed; the CAMERA-only one is left out.
        assertEquals(listOf("org.example.browser"), adapter.items.map { it.packageName })

        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val store = ServiceStore(context)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first click stores the package and the second removes it, leaving the stored set
        // empty.
        waitUntil { store.accessControlPackages == setOf("org.example.browser") }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { store.accessControlPackages.isEmpty() }
    }

    @Test
    fun trafficLogListsEntries() {
        signIn()
        val activity = launch(TrafficLogActivity::class.java)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as TrafficLogAdapter
        waitUntil { adapter.items.size == 3 }
        // Three entries, newest first, each record_at 86400 below the one before (1740700800, then
        // 1740614400, then 1740528000).
        assertEquals(listOf(1740700800L, 1740614400L, 1740528000L), adapter.items.map { it.record_at })
        // Once loaded, the refresh indicator is off and no other screen was opened.
        assertFalse(activity.binding.refreshLayout.isRefreshing)
        assertNull(nextActivity())
    }
}
