package com.misarix.gs.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The app's external cache directory (internal cache when there is no external storage),
     * ending with a separator so a file name can be appended.
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
