/*
 * Exercises home's automatic version check and the device-notice WebSocket. Server state is set
 * before or between home's lifecycle steps with setVersion, setDeviceRunMillis and
 * setNoticeServiceDown, then the test waits for the dialog, download, socket or toast that should
 * follow. The check is known to have answered once GlobalData's version message equals NOTES,
 * which checkAgain clears before each new round.
 */
package com.welroro.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.net.WebSocketManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

/** The automatic update check on home, and device notices over the WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndNoticesTest extends HomeTestBase {

    /**
     * Release notes the server returns with its version; seeing them in GlobalData shows the check
     * has answered.
     */
    private static final String NOTES = "修复已知问题，提升稳定性。";

    /**
     * Depth-first, the view itself first; returns the first ProgressBar under the dialog's window,
     * or null.
     */
    private static ProgressBar progressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProgressBar bar = progressBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    @Test
    public void forcedUpdateDownloadsTheServersFileIntoTheCacheShowingProgress() throws Exception {
        // Set before home opens so its automatic check already sees version 24 with the forced
        // flag.
        server.setVersion(24, "0.2.4", "1");
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        waitUntil(() -> updateOffer() != null);
        Dialog offer = updateOffer();
        View window = offer.getWindow().getDecorView();
        assertTrue(texts(window).toString(), texts(window).containsAll(List.of("发现新版本 0.2.4", NOTES)));
        assertFalse("forced: no way to put it off", texts(window).contains("以后再说"));
        // Back on a forced dialog leaves it showing.
        offer.onBackPressed();
        assertTrue(offer.isShowing());

        tap(window, "立即升级");
        ProgressBar bar = progressBar(window);
        assertEquals(View.VISIBLE, bar.getVisibility());
        File apk = new File(home.getExternalCacheDir(), "instrument_merchant.apk");
        // getMax() > 0 keeps the wait from ending before the download knows its size, when
        // progress and max could both be 0.
        waitUntil(() -> apk.isFile() && bar.getMax() > 0 && bar.getProgress() == bar.getMax());
        // Max equals the file's length, so the bar counts bytes.
        assertEquals(apk.length(), bar.getMax());
        // An APK is a zip, so version.txt inside must name version code 24, showing the bytes are
        // the server's newer build.
        try (ZipFile zip = new ZipFile(apk)) {
            String version = new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(version, version.contains("versionCode=24"));
        }
        assertTrue("a forced update stays on screen", offer.isShowing());
        // The install intent views the cached file with the APK MIME type, and its data path must
        // be that file.
        Intent install = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionAndForcedOnlyWhenTheServerSaysSo() {
        signIn(OWNER_PHONE, OWNER_PASSWORD);
        ActivityController<HomeActivity> home = homeControllerFromLogin(OWNER_PHONE);
        waitUntil(() -> NOTES.equals(GlobalData.getInstance().getVersionMsg()));
        settle();
        assertNull("same version as installed", updateOffer());

        // An older version is not offered, even with the forced flag set.
        server.setVersion(22, "0.2.2", "1");
        checkAgain(home);
        assertNull("older than installed", updateOffer());

        // Newer and not forced ("0"): the dialog has a put-off button and back dismisses it.
        server.setVersion(24, "0.2.4", "0");
        checkAgain(home);
        Dialog offer = updateOffer();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("以后再说"));
        offer.onBackPressed();
        assertFalse("not forced: back puts it off", offer.isShowing());
    }

    /** Home comes to the front again a while later, and its version check has answered. */
    private static void checkAgain(ActivityController<HomeActivity> home) {
        // Cleared so the wait below passes only on a fresh answer.
        GlobalData.getInstance().setVersionMsg("");
        // One second clears the 0.5 s window in which home drops repeated starts; the lifecycle
        // cycle then brings home to the front so its check runs again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.pause().stop().restart().resume();
        waitUntil(() -> NOTES.equals(GlobalData.getInstance().getVersionMsg()));
    }

    @Test
    public void deviceNoticesShowAsToastsAndTheSocketRetriesTenSecondsAfterAFailure() {
        // A 1.5-second run lets the device stop within the test, so both the start and end notices
        // arrive.
        server.setDeviceRunMillis(1500);
        // The first socket is refused, forcing the retry path checked below.
        server.setNoticeServiceDown(true);
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        // the refused connection is torn down and a retry scheduled
        waitUntil(() -> ReflectionHelpers.getField(WebSocketManager.getInstance(), "mOkHttpClient") == null);
        server.setNoticeServiceDown(false);
        // Nine seconds after the failure no socket is open yet; one more second brings exactly
        // one, pinning the retry at ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        settle();
        assertEquals(0, server.openNoticeSockets());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> server.openNoticeSockets() == 1);

        // the owner starts a device on another phone
        Map<String, Object> start = new HashMap<>();
        start.put("schemeConditioningId", "101");
        start.put("deviceId", "501");
        // Starts the device through the API as another phone would; its notices then reach home
        // over the open socket.
        assertTrue(post("mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord", start).contains("\"success\":true"));
        waitForToast("您的智能调理仪 A1已开始使用");
        waitForToast("您的智能调理仪 A1已结束使用");
        // Home stays open through both notices.
        assertFalse(home.isFinishing());
    }
}
