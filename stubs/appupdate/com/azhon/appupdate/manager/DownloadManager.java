/*
 * Stand-in for AppUpdate's DownloadManager, written from this app's calls (VersionUtil.kt):
 * DownloadManager.Builder(activity) with apkUrl, apkName, smallIcon, apkVersionCode,
 * apkVersionName, jumpInstallPage, forcedUpgrade, apkDescription and onDownloadListener; build();
 * download().
 * download() shows a dialog with the version name and the description. Its cancel button (absent,
 * and the dialog not cancelable, for a forced upgrade) closes it and reports cancel(). Its confirm
 * button reports start() and downloads apkUrl with OkHttp on a background thread into the app's
 * external cache dir (the cache dir when there is none) as apkName, reporting
 * downloading(max, progress), then done(file) or error(throwable), all on the main thread. A
 * normal update closes the dialog at confirm and downloads behind it; a forced one keeps the dialog
 * up with the progress, and lets the user retry after an error. With jumpInstallPage the finished
 * apk is handed to the package installer (an ACTION_VIEW intent).
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final String TAG = "DownloadManager";

    private final Activity mActivity;
    private final String mApkUrl;
    private final String mApkName;
    private final int mSmallIcon;
    private final String mApkVersionName;
    private final boolean mJumpInstallPage;
    private final boolean mForcedUpgrade;
    private final String mApkDescription;
    private final OnDownloadListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Dialog mDialog;
    private Button mConfirmButton;
    private ProgressBar mProgressBar;
    private boolean mDownloading;

    private DownloadManager(Builder builder) {
        mActivity = builder.mActivity;
        mApkUrl = builder.mApkUrl;
        mApkName = builder.mApkName;
        mSmallIcon = builder.mSmallIcon;
        mApkVersionName = builder.mApkVersionName;
        mJumpInstallPage = builder.mJumpInstallPage;
        mForcedUpgrade = builder.mForcedUpgrade;
        mApkDescription = builder.mApkDescription;
        mListener = builder.mListener;
    }

    /**
     * Shows the update dialog; the download starts when the user confirms.
     */
    public void download() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showDialog();
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                }
            });
        }
    }

    private void showDialog() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density + 0.5f);

        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(!mForcedUpgrade);
        mDialog.setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView title = new TextView(mActivity);
        title.setText("发现新版本 " + (mApkVersionName == null ? "" : mApkVersionName));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER_VERTICAL);
        if (mSmallIcon != 0) {
            // The small icon shows beside the dialog's title in this stub; in AppUpdate it is the
            // icon of the download notification.
            title.setCompoundDrawablesWithIntrinsicBounds(mSmallIcon, 0, 0, 0);
            title.setCompoundDrawablePadding(padding / 3);
        }
        root.addView(title, matchWrap());

        TextView description = new TextView(mActivity);
        description.setText(mApkDescription);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        description.setPadding(0, padding / 2, 0, padding / 2);
        ScrollView scroll = new ScrollView(mActivity);
        scroll.addView(description);
        root.addView(scroll, matchWrap());

        mProgressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setVisibility(View.GONE);
        root.addView(mProgressBar, matchWrap());

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        if (!mForcedUpgrade) {
            Button cancel = new Button(mActivity, null, android.R.attr.borderlessButtonStyle);
            cancel.setText("以后再说");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.cancel();
                }
            });
            buttons.addView(cancel);
            mDialog.setOnCancelListener(dialog -> {
                if (mListener != null) {
                    mListener.cancel();
                }
            });
        }
        mConfirmButton = new Button(mActivity, null, android.R.attr.borderlessButtonStyle);
        mConfirmButton.setText("立即升级");
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        buttons.addView(mConfirmButton);
        root.addView(buttons, matchWrap());

        mDialog.setContentView(root);
        mDialog.show();
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void startDownload() {
        if (mDownloading) {
            return;
        }
        mDownloading = true;
        if (mForcedUpgrade) {
            mConfirmButton.setEnabled(false);
            mProgressBar.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mDialog.dismiss();
        }
        if (mListener != null) {
            mListener.start();
        }
        File dir = mActivity.getExternalCacheDir();
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        final File file = new File(dir, mApkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(file);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDone(file);
                        }
                    });
                } catch (final Exception e) {
                    file.delete();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onError(e);
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    /**
     * Runs on the download thread: writes the response body to file, posting progress whenever
     * another percent (or, with no known size, another 64 KiB) has arrived.
     */
    private void fetch(File file) throws IOException {
        // The download runs with OkHttp on a plain thread, and no notification is shown; AppUpdate
        // downloads in its own service and shows the progress in a notification.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(mApkUrl).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + mApkUrl);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty response for " + mApkUrl);
            }
            final int max = (int) body.contentLength();
            long step = max > 0 ? Math.max(1, max / 100) : 64 * 1024;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                int progress = 0;
                int reported = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    if (progress - reported >= step) {
                        reported = progress;
                        postProgress(max, progress);
                    }
                }
                if (reported != progress) {
                    postProgress(max, progress);
                }
            }
        }
    }

    private void postProgress(final int max, final int progress) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mForcedUpgrade && max > 0) {
                    mProgressBar.setMax(max);
                    mProgressBar.setProgress(progress);
                }
                if (mListener != null) {
                    mListener.downloading(max, progress);
                }
            }
        });
    }

    private void onDone(File file) {
        mDownloading = false;
        if (mListener != null) {
            mListener.done(file);
        }
        if (mJumpInstallPage) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                mActivity.startActivity(intent);
            } catch (RuntimeException e) {
                // No installer (ActivityNotFoundException), or Android 7+ refusing a file:// uri
                // (FileUriExposedException): the apk stays in the cache dir.
                Log.w(TAG, "cannot open the installer for " + file, e);
            }
        }
    }

    private void onError(Throwable e) {
        mDownloading = false;
        if (mForcedUpgrade) {
            mConfirmButton.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);
        }
        if (mListener != null) {
            mListener.error(e);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private String mApkUrl;
        private String mApkName;
        private int mSmallIcon;
        private int mApkVersionCode;
        private String mApkVersionName;
        private boolean mJumpInstallPage;
        private boolean mForcedUpgrade;
        private String mApkDescription;
        private OnDownloadListener mListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            mApkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            mApkName = apkName;
            return this;
        }

        /** icon shown beside the dialog's title */
        public Builder smallIcon(int smallIcon) {
            mSmallIcon = smallIcon;
            return this;
        }

        /** kept with the version; the dialog shows apkVersionName */
        public Builder apkVersionCode(int apkVersionCode) {
            // The version code is stored and never read in this stub, so download() always shows
            // the dialog; AppUpdate shows it only when this code is above the installed app's
            // version code.
            mApkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            mApkVersionName = apkVersionName;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            mJumpInstallPage = jumpInstallPage;
            return this;
        }

        /** no cancel button, and the dialog cannot be dismissed */
        public Builder forcedUpgrade(boolean forcedUpgrade) {
            mForcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            mApkDescription = apkDescription;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            mListener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
