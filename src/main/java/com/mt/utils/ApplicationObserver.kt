/*
 * Keeps a live list of activities: each one is added when created and removed when destroyed. The
 * other lifecycle callbacks do nothing.
 */
package com.mt.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

// 记录已创建的 Activity，切换语种时重新创建
object ApplicationObserver : Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so a loop over this list can destroy activities while onActivityDestroyed
     * removes them; the loop iterates a snapshot.
     */
    val createdActivities = CopyOnWriteArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
