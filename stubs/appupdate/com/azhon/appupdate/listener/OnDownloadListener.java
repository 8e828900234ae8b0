/*
 * Stand-in for AppUpdate's OnDownloadListener, written from this app's calls (VersionUtil.kt): the
 * download's progress as DownloadManager reports it, always on the main thread.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    /** the user confirmed and the download starts */
    void start();

    /** max: the apk's size in bytes (-1 when the server does not say); progress: bytes so far */
    void downloading(int max, int progress);

    /** the apk is complete in file */
    void done(File file);

    /** the user declined the update */
    void cancel();

    void error(Throwable e);
}
