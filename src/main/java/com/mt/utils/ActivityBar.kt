/*
 * Extension functions that wire up shared bar views in an activity's layout, each looked up by a
 * fixed id: a status-bar spacer, a navigation-bar spacer, a toolbar with a title and two buttons,
 * and a swipe-refresh layout. Each function does nothing when the layout has no view with that id,
 * so it can be called from any activity. The toolbar title falls back to the activity's manifest
 * label, and the navigation spacer takes its height from navigationBarHeight.
 */
package com.mt.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.mt.R

@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun View.navigationBarHeight(): Int {
    // Root insets are null while the view is not attached to a window, which sends the code to the
    // resource fallback.
    val insets = ViewCompat.getRootWindowInsets(this)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())
    if (insets != null) {
        return insets.bottom
    }
    // 无法获取窗口 Insets 时回退到系统尺寸资源
    val defaultResId = resources.getIdentifier(
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    )
        .takeIf { it > 0 }

    // getIdentifier returns 0 when no resource matches, and takeIf turns that into null, so the
    // result is 0 instead of a lookup with an invalid id.
    return defaultResId?.let { resources.getDimensionPixelSize(it) } ?: 0
}

fun Activity.applyStatus() {
    findViewById<View>(R.id.activityStatusView)?.run {
        this@applyStatus.fitsStatusBarView(this)
    }
}

fun Activity.applyNavigation() {
    findViewById<View>(R.id.activityNavigationView)?.apply {
        // On SDK 36 and above the spacer gets match-parent width and the navigation bar height. On
        // older versions it is passed to gone().
        if (Build.VERSION.SDK_INT >= 36) {
            layoutParams =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    navigationBarHeight()
                )
        } else {
            gone()
        }
    }
}

fun Activity.applyToolbar(
    title: String? = null,
    @DrawableRes leftIcon: Int? = null,
    left: (() -> Unit)? = null,
    @DrawableRes rightIcon: Int? = null,
    right: (() -> Unit)? = null
) {
    findViewById<AppCompatTextView?>(R.id.activityBarTitleView)?.apply {
        // A null title makes the toolbar use the label declared for this activity in the manifest.
        this.text = title ?: getStringFromManifest()
    }
    findViewById<AppCompatImageButton?>(R.id.activityBarLeftView)?.apply {
        leftIcon?.let {
            this.setImageResource(it)
        }

        // 未指定左侧动作时默认关闭当前页面
        this.setOnClickListener {
            // invoke() returns a non-null Unit, so finish() runs only when no left action was
            // given.
            left?.invoke() ?: this@applyToolbar.finish()
        }
    }
    findViewById<AppCompatImageButton?>(R.id.activityBarRightView)?.apply {
        rightIcon?.let {
            this.setImageResource(it)
        }
        // Without a right action the button gets no listener and is passed to gone(), even when
        // rightIcon is set.
        right?.let { action ->
            this.setOnClickListener {
                action()
            }
        } ?: run {
            gone()
        }
    }
}

private fun Activity.getStringFromManifest(): CharSequence {
    return try {
        // A non-zero labelRes is resolved through getString; otherwise loadLabel supplies the
        // label. Any exception, such as the component not being found, falls back to the
        // activity's title or an empty string.
        val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        if (info.labelRes != 0) getString(info.labelRes)
        else info.loadLabel(packageManager)
    } catch (_: Exception) {
        this.title ?: ""
    }
}

fun Activity.applyRefresh(refresh: () -> Unit) {
    findViewById<SwipeRefreshLayout?>(R.id.refreshLayout)?.apply {
        this.setColorSchemeResources(R.color.active_blue, R.color.active_blue, R.color.active_blue)
        // Nothing here resets the refreshing indicator, so the caller's callback has to stop it.
        this.setOnRefreshListener {
            refresh()
        }
    }
}
