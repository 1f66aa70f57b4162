/*
 * Shows a popup menu that reads and edits the access-control settings kept in UiStore. The
 * constructor inflates menu_access_control, checks the items that match the stored sort,
 * system-app and reverse values, and registers this object as click listener. Each click updates
 * UiStore where the item maps to a setting and then calls requests with a filter string. show()
 * only displays the menu already built.
 */
package com.mt.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.data.store.UiStore
import com.mt.domain.model.AppInfoSort

@SuppressLint("RestrictedApi")
class AccessControlMenu(
    context: Context,
    menuView: View,
    private val uiStore: UiStore,
    private val requests: (filter: String) -> Unit
) : PopupMenu.OnMenuItemClickListener {
    /**
     * The menu is built once, so its check marks reflect UiStore at construction; after that they
     * change only through clicks on this menu.
     */
    private val menu: PopupMenu = PopupMenu(context, menuView).apply {
        menuInflater.inflate(R.menu.menu_access_control, menu)
        when (uiStore.accessControlSort) {
            AppInfoSort.Label -> menu.findItem(R.id.name).isChecked = true
            AppInfoSort.PackageName -> menu.findItem(R.id.package_name).isChecked = true
            AppInfoSort.InstallTime -> menu.findItem(R.id.install_time).isChecked = true
            AppInfoSort.UpdateTime -> menu.findItem(R.id.update_time).isChecked = true
        }
        // system_apps is checked when accessControlSystemApp is false, so its check mark is the
        // inverse of the stored flag.
        menu.findItem(R.id.system_apps).isChecked = !uiStore.accessControlSystemApp
        menu.findItem(R.id.reverse).isChecked = uiStore.accessControlReverse
        setOnMenuItemClickListener(this@AccessControlMenu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Checkable items flip first, so the branches below read the new state; clicking an
        // unchecked reverse makes isChecked true, and true is stored.
        if (item.isCheckable) item.isChecked = !item.isChecked
        when (item.itemId) {
            R.id.select_all -> {
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.select_none -> {
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.select_invert -> {
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.system_apps -> {
                // The value is inverted again on saving: a now-checked item stores false, which
                // matches the inverse mapping used when the menu is built.
                uiStore.accessControlSystemApp = !item.isChecked
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.name -> {
                // Each sort item stores the same AppInfoSort that the constructor maps back to
                // this item when it sets the initial check mark.
                uiStore.accessControlSort = AppInfoSort.Label
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.package_name -> {
                uiStore.accessControlSort = AppInfoSort.PackageName
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.install_time -> {
                uiStore.accessControlSort = AppInfoSort.InstallTime
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.update_time -> {
                uiStore.accessControlSort = AppInfoSort.UpdateTime
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
            R.id.reverse -> {
                uiStore.accessControlReverse = item.isChecked
                requests(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        // Ids not listed above are reported as not handled, and requests is not called for them.
        return false
    }

    fun show() {
        menu.show()
    }
}
