/*
 * Keeps a process-wide registry of activities through weak references, so an entry does not keep a
 * destroyed activity in memory. Activities are added with addActivity and dropped with
 * removeActivity, and entries whose activity has been collected are pruned on removal and after
 * the task is cleared. On top of the registry it offers three flows: starting a screen in a
 * cleared task, sending the user to sign-in after logout, and exiting by going to the home screen,
 * finishing every recorded activity and ending the process.
 */
package com.mt.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mt.R
import com.mt.data.local.UserHelper
import com.mt.ui.screen.sign.SignInActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.exitProcess

// 活动管理器，管理App所有活动
@SuppressLint("StaticFieldLeak")
object ActivityManager {

    /**
     * The copy-on-write list iterates over a snapshot, so entries can be removed while another
     * caller is looping.
     */
    private val activities = CopyOnWriteArrayList<WeakReference<Activity>>()

    private fun cleanupActivityRecords() {
        activities.removeAll { ref ->

            ref.get() == null

        }
    }

    /**
     * A cleared reference also counts as a match, so each removeActivity call also prunes dead
     * entries.
     */
    private inline fun WeakReference<Activity>.matches(activity: Activity): Boolean =
        this.get().let { record ->
            record == activity || record == null
        }

    private fun finishAll() {
        activities.forEach { ref ->

            val a = ref.get()

            a?.finish()

        }
        // The list is cleared once each live activity has been asked to finish, rather than
        // waiting for each to deregister.
        activities.clear()
    }

    /**
     * 添加活动
     */
    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    /**
     * 移除活动
     */
    fun removeActivity(activity: Activity) {
        activities.removeAll { ref ->

            ref.matches(activity)

        }
    }

    /**
     * 清空任务栈，启动新的Activity
     */
    fun startActivityAndFinishOthers(
        context: Context,
        targetActivityClass: Class<out Activity>,
        intentBuilder: ((Intent) -> Unit)? = null
    ) {

        //清空活动堆
        context.startActivity(Intent(context, targetActivityClass).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK also allows starting
            // from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The builder runs after the flags are set, so it can add extras or replace the flags.
            intentBuilder?.invoke(this)
        })
        (context as? Activity)?.run {
            this.finish()
        }

        // Only collected entries are removed here. Live records stay until their activities call
        // removeActivity.
        cleanupActivityRecords()
    }

    fun toLogin(activity: Activity, showTips: Boolean = true) {
        UserHelper.logout()
        if (showTips) {
            activity.getString(R.string.auth_failed_tips).toastError()
        }
        // The session is cleared and the service stopped before the sign-in screen is started.
        activity.stopClashService()
        startActivityAndFinishOthers(
            activity,
            SignInActivity::class.java,
        )
    }

    /**
     * 退出App
     */
    fun exit(activity: Activity) {
        // If any step throws, the stack trace is printed and the process keeps running, with its
        // activities still open.
        try {
            // 模拟Home键效果，退回到桌面
            Intent(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())).apply {
                addCategory(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))

                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.run {
                activity.startActivity(this)
            }

            // 结束所有活动并终止进程
            finishAll()
            exitProcess(0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
