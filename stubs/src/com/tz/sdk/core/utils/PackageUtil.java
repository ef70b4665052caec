// Stand-in for the TZ SDK's package helper (com.tz.sdk.core.utils.PackageUtil), on the PackageManager.
package com.tz.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtil {
    /**
     * False for an ad that names no package.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
