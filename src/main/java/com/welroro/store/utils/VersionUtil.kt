/*
 * Asks the server for the latest merchant app version and, when the reported versionCode is higher
 * than the installed one, starts an APK download and install through the appupdate
 * DownloadManager. Two public entry points send the same request. getHomeVersionInfo stays silent
 * on failure, passes the update type through so that "1" forces the upgrade, and stores the
 * version text in GlobalData. getVersionInfo shows a toast on failure or error. Both hand off to a
 * private check method that compares version codes, clears the cached APK, fills in a default
 * description and builds the download.
 */
package com.welroro.store.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.welroro.store.R
import com.welroro.store.bean.VersionInfo
import com.welroro.store.config.GlobalData
import com.obdator.lib.basis.InitUtil
import com.obdator.lib.basis.utils.LogUtil
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.xuexiang.xui.utils.XToastUtils
import java.io.File
import java.util.HashMap

/**
 * Holds no state, so each call sends its own independent request.
 */
class VersionUtil {

    //获取当前最新版本信息
    fun getHomeVersionInfo(context: Context) {
        // Sends an empty query map and parses the body into VersionInfo through the RxScheduler
        // transformer.
        ApiManager.getInstance()
            .default
            .get("mall4cloud_user/multishop/user/getMerchantVersion", HashMap())
            .compose(RxScheduler.obsParseResp(VersionInfo::class.java))
            .subscribe(object : BaseObserver<VersionInfo>() {
                override fun onNext(response: VersionInfo) {
                    // Acts only when both the success flag and data are present; any other
                    // response is dropped without notice.
                    if (response.isSuccess && response.data != null) {
                        val versionCode = response.data.versionCode
                        val versionName = response.data.merchantVersion
                        val description = response.data.content
                        val downloadUrl = response.data.downloadUrl
                        checkUpdateHome(versionCode,versionName,downloadUrl,description,context,response.data.updateType)
                        // A null content is stored as an empty string; this runs after the check,
                        // so the message is saved whether or not an update is needed.
                        GlobalData.getInstance().setVersionMsg(response.data.content?:"")
                    }
                }

                // Network and parse errors are ignored on this home-screen path.
                override fun onError(e: Throwable) {

                }

            })
    }

    //获取版本信息
    fun getVersionInfo(context: Context){
        ApiManager.getInstance()
            .default
            .get("mall4cloud_user/multishop/user/getMerchantVersion", HashMap())
            .compose(RxScheduler.obsParseResp(VersionInfo::class.java))
            .subscribe(object : BaseObserver<VersionInfo>() {
                override fun onNext(response: VersionInfo) {
                    // Unlike the home path, a failed response here is reported to the user through
                    // response.msg.
                    if (response.isSuccess && response.data != null) {
                        val versionCode = response.data.versionCode
                        val versionName = response.data.merchantVersion
                        val description = response.data.content
                        val downloadUrl = response.data.downloadUrl
                        checkUpdate(versionCode,versionName,downloadUrl,description,context)
                    }else{
                        XToastUtils.info("获取版本信息失败：" + response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error("获取版本信息异常：" + e.message)
                }

            })
    }

    /**
     * 检查更新
     */
    private fun checkUpdate(versionCode: Int,versionName: String, downloadUrl: String, description: String, context: Context) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Worked example: with a server code of 12 and an installed code of 12 the method returns;
        // with 13 it goes on to download.
        if (versionCode <= packageInfo.versionCode) {
            // 已是最新版本
            return
        }
        LogUtil.w("upgradeApk------准备下载")
        val path: String
        try {
            // Uses the same file name as apkName, so the stale APK from an earlier download is
            // removed first; a null externalCacheDir throws here and is caught below.
            path = InitUtil.getApp().externalCacheDir!!.path + "/instrument_merchant.apk"
            LogUtil.eTag("upgradeApk", "deleteOldApk: " + ApkUtil.deleteOldApk(context, path))
            var content: String? = description
            // A null or empty description is replaced, which keeps content!! below from throwing.
            if (TextUtils.isEmpty(content)) {
                content = "发现新内容！"
            }
            // The context must be an Activity; any other Context throws ClassCastException, which
            // the catch turns into an error toast.
            DownloadManager.Builder(context as Activity)
                .apkUrl(downloadUrl)
                .apkName("instrument_merchant.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .apkVersionCode(versionCode)
                .apkVersionName(versionName)
                .jumpInstallPage(true)
                .apkDescription(content!!)
                .onDownloadListener(object : OnDownloadListener {
                    override fun start() {
                        LogUtil.w("upgradeApk------点击开始下载")
                    }

                    override fun downloading(max: Int, progress: Int) {
                        LogUtil.iTag("下载。。。", "$max || $progress")
                    }

                    override fun done(file: File) {
                        LogUtil.eTag("下载APK成功", file.absolutePath)
                    }

                    override fun error(throwable: Throwable) {
                        XToastUtils.error("下载失败：" + throwable.message)
                    }

                    // Cancelling the download does nothing here.
                    override fun cancel() {}
                })
                .build()
                .download()
        } catch (e: Exception) {
            // Catches only exceptions thrown synchronously while building or starting the
            // download; later download failures arrive in error().
            e.printStackTrace()
            LogUtil.eTag("upgradeApk", e)
            XToastUtils.error("下载异常：" + e.message)
        }
    }



    /**
     * 检查更新
     */
    private fun checkUpdateHome(versionCode: Int,versionName: String, downloadUrl: String, description: String, context: Context,updateType: String?) {
        // Matches checkUpdate step for step, except that updateType controls forced upgrade.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        if (versionCode <= packageInfo.versionCode) {
            // 已是最新版本
            return
        }
        LogUtil.w("upgradeApk------准备下载")
        val path: String
        try {
            path = InitUtil.getApp().externalCacheDir!!.path + "/instrument_merchant.apk"
            LogUtil.eTag("upgradeApk", "deleteOldApk: " + ApkUtil.deleteOldApk(context, path))
            var content: String? = description
            if (TextUtils.isEmpty(content)) {
                content = "发现新内容！"
            }
            DownloadManager.Builder(context as Activity)
                .apkUrl(downloadUrl)
                .forcedUpgrade("1" == updateType)
                .apkName("instrument_merchant.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .apkVersionCode(versionCode)
                .apkVersionName(versionName)
                .jumpInstallPage(true)
                .apkDescription(content!!)
                .onDownloadListener(object : OnDownloadListener {
                    override fun start() {
                        LogUtil.w("upgradeApk------点击开始下载")
                    }

                    override fun downloading(max: Int, progress: Int) {
                        LogUtil.iTag("下载。。。", "$max || $progress")
                    }

                    override fun done(file: File) {
                        LogUtil.eTag("下载APK成功", file.absolutePath)
                    }

                    override fun error(throwable: Throwable) {
                        XToastUtils.error("下载失败：" + throwable.message)
                    }

                    override fun cancel() {}
                })
                .build()
                .download()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.eTag("upgradeApk", e)
            XToastUtils.error("下载异常：" + e.message)
        }
    }

}
