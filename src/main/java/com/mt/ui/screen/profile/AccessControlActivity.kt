/*
 * Lists installed apps that request INTERNET, leaving out this app and, unless the stored setting
 * includes them, system apps, and lets the user tick which ones belong in the service's access
 * control package set. Each tap or menu choice writes the new set to ServiceStore at once. The
 * overflow menu posts requests that main's loop turns into select all, none or invert; any other
 * request reloads the list, which reads the sort, reverse and system-app settings again.
 */
package com.mt.ui.screen.profile

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import com.github.kr328.clash.service.store.ServiceStore
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.store.UiStore
import com.mt.databinding.ActivityAccessControlBinding
import com.mt.domain.model.AppInfo
import com.mt.ui.adapter.AppsAdapter
import com.mt.ui.components.AccessControlMenu
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.inflateStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分应用代理：已安装应用列表，勾选的应用保存到服务配置；菜单提供全选/全不选/反选、排序与系统应用过滤
 */
class AccessControlActivity : BaseActivity<ActivityAccessControlBinding, String>(Companion::inflateBinding) {

    private val uiStore by lazy { UiStore(this) }
    private val serviceStore by lazy { ServiceStore(this) }
    private val rvAdapter by lazy { createAdapter() }
    /**
     * Anchored to the toolbar's right view; its choices come back as requests through the request
     * function.
     */
    private val menu by lazy { AccessControlMenu(this, findViewById<View>(R.id.activityBarRightView), uiStore, ::request) }

    override suspend fun main() {
        applyStatus()
        applyToolbar(rightIcon = R.drawable.abc_ic_menu_overflow_material, right = { menu.show() })
        applyNavigation()
        binding.recyclerView.adapter = rvAdapter
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView = inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))
        // The stored package set is loaded before the list, so ticks appear as soon as items
        // arrive.
        rvAdapter.selected = serviceStore.accessControlPackages
        rvAdapter.setOnItemClickListener { _, _, position ->
            rvAdapter.getItem(position)?.let {
                // A tap toggles one package, removing it if present and adding it if absent;
                // select then saves and redraws.
                select(if (it.packageName in rvAdapter.selected) rvAdapter.selected - it.packageName else rvAdapter.selected + it.packageName)
            }
        }
        reload()
        for (request in requests) {
            // all is built per request from the items now listed, so select all and invert drop
            // any stored package that is not in the list, such as a hidden system app.
            val all = rvAdapter.items.map { it.packageName }.toSet()
            when (request) {
                SELECT_ALL -> select(all)
                SELECT_NONE -> select(emptySet())
                SELECT_INVERT -> select(all - rvAdapter.selected)
                else -> reload()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun select(packages: Set<String>) {
        // Adapter, store and view are updated together so the ticks and the saved setting match;
        // every row is redrawn because any number of ticks may change.
        rvAdapter.selected = packages
        serviceStore.accessControlPackages = packages
        rvAdapter.notifyDataSetChanged()
    }

    private suspend fun reload() {
        rvAdapter.submitList(queryApps())
        // The empty view replaces the loading view only after a list arrives, so an empty result
        // shows the no-data text instead of the spinner.
        rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, getString(R.string.no_data))
    }

    /**
     * Runs on the IO dispatcher, off the main thread, while packages are queried and labels and
     * icons are loaded.
     */
    private suspend fun queryApps(): List<AppInfo> = withContext(Dispatchers.IO) {
        val systemApp = uiStore.accessControlSystemApp
        val pm = packageManager
        pm.getInstalledPackages(PackageManager.GET_PERMISSIONS).asSequence()
            .filter { it.packageName != packageName && InstalledApps.acceptPackage(it) }
            .filter { systemApp || (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { InstalledApps.toAppInfo(pm, it) }
            .sortedWith(uiStore.accessControlSort)
            .toList()
            .let { if (uiStore.accessControlReverse) it.reversed() else it }
    }

    companion object {
        // 菜单发出的请求
        private val SELECT_ALL = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
        private val SELECT_NONE = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
        private val SELECT_INVERT = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityAccessControlBinding = ActivityAccessControlBinding.inflate(inflater)

        @JvmStatic
        fun createAdapter(): AppsAdapter = AppsAdapter()
    }
}
