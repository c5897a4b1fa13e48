/*
 * Checks whether a package is present on the device by scanning the package manager's full
 * installed-package list and stopping at the first match.
 */
package com.dalvivia.yuanbaoshu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * @Description: 用来对一些参数进行校验
 */

public class ValidateUtils {
    public static boolean isAPKinstall(Context context, String packageName){
        boolean installed = false;
        // The flag also lists packages that were uninstalled but kept their data; names match
        // case-insensitively, and packageName must not be null.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo pi : pinfo){
            if (packageName.equalsIgnoreCase(pi.packageName)){
                installed =true ;
                return installed ;
            }

        }
        return installed ;
    }
}
