/*
 * Each constant is itself a Comparator over AppInfo that delegates to compareBy on one field, so a
 * constant can be passed straight to sortedWith.
 */
package com.mt.domain.model

enum class AppInfoSort(comparator: Comparator<AppInfo>) : Comparator<AppInfo> by comparator {
    Label(compareBy { it.label }),
    PackageName(compareBy { it.packageName }),
    InstallTime(compareBy { it.installTime }),
    UpdateTime(compareBy { it.updateDate })
}
