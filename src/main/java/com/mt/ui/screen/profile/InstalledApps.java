package com.mt.ui.screen.profile;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mt.domain.model.AppInfo;

import java.util.Arrays;

/** Package filter and mapping used when the access control screen loads the installed apps. */
public final class InstalledApps {
    public static AppInfo toAppInfo(PackageManager pm, PackageInfo info) {
        ApplicationInfo app = info.applicationInfo;
        // Label and icon load on the caller's thread. The access control query calls this on the
        // IO dispatcher.
        return new AppInfo(info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), info.firstInstallTime, info.lastUpdateTime);
    }

    /** Only apps that ask for network access can be routed through the VPN. */
    public static boolean acceptPackage(PackageInfo info) {
        // A package that requests no permissions has a null array and is rejected.
        return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET);
    }
}
