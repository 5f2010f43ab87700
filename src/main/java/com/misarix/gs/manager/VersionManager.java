/*
 * Reads the app's own version code and version name from PackageManager, checks the code against a
 * string stored under the key "version" through SpUtils, and orders dotted version strings as
 * integers, segment by segment. One shared instance comes from getInstance, which builds it lazily
 * under a lock. The instance holds no other state, so each method works only from its arguments
 * and the platform.
 */
package com.misarix.gs.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.SpUtils;

public class VersionManager {
    /**
     * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    static volatile VersionManager instance;


    public static VersionManager getInstance() {
        if (instance == null) {
            synchronized (com.misarix.gs.manager.AccountManager.class) {
                // Checked again inside the lock so that two threads which both saw null create
                // only one instance.
                if (instance == null) {
                    instance = new VersionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionCode(Context context) {
        // Stays empty when the package lookup throws, so callers get "" rather than null.
        String versionCode = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public String getVersionName(Context context) {
        String versionName = "";

        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Returns true whenever the stored string differs from the current code, for example stored
     * "11" against code "12". It only reads the stored value and never writes it.
     */
    public boolean isFristToVersion(Context context) {
        String s = getVersionCode(context);
        String version = SpUtils.getInstance().getString("version");

        if (!s.equals(version)) {

            return true;
        }
        return false;
    }


    /**
     * 比较两个版本号<br>
     *
     * @return 0(相等)、1(version1>version2)、-1(version1<version2)
     */
    public int compareVersion(String version1, String version2) {

        if (version1.equals(version2)) {
            return 0;
        }
        // The dot is escaped because split takes a regex, in which a bare dot matches any
        // character.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        LogUtils.d("version1Array==" + version1Array.length);
        LogUtils.d("version2Array==" + version2Array.length);
        int minlength = Math.min(version1Array.length, version2Array.length);

        LogUtils.d("verTag2=2222=" + version1Array[0]);


        int diff = 0;
        int verTag = 0;
        // Stops at the first segment that differs and leaves that difference in diff. A
        // non-numeric segment makes parseInt throw NumberFormatException.
        while (verTag < minlength
                && (diff = Integer.parseInt(version1Array[verTag]) - Integer.parseInt(version2Array[verTag])) == 0) {
            verTag++;
        }

        if (diff == 0) {
            for (int i = verTag; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = verTag; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Segments compare as numbers, not as text. "1.10" against "1.9" gives 10 - 9 = 1, so
            // the result is 1.
            return diff > 0 ? 1 : -1;
        }
    }

}
