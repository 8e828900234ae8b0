/*
 * Stand-in for AppUpdate's ApkUtil, written from this app's calls (VersionUtil.kt, from Kotlin as
 * ApkUtil.deleteOldApk(context, path), logging the result): deletes the apk left at path by an
 * earlier download and tells whether no file is there any more.
 */
package com.azhon.appupdate.util;

import android.content.Context;

import java.io.File;

public final class ApkUtil {

    private ApkUtil() {
    }

    public static boolean deleteOldApk(Context context, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        return !file.exists();
    }
}
