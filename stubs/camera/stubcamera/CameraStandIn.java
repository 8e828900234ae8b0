/*
 * Stand-in for the phone camera and its barcode/QR decoder, which the app's scan screens
 * (com.welroro.store.activity.scan) read codes with. The real scanner (ZXingLite's camera classes
 * on androidx.camera) needs a device camera and cannot run here; this class is written from what
 * those screens need, not from any camera library.
 *
 * How a code reaches a scan screen:
 *  - Tests: call CameraStandIn.show("R=1001"). The camera "sees" that code: a screen that is
 *    scanning now gets it; if none is, the next screen that starts scanning gets it (once).
 *  - A user trying the app: start it with the system property camera.code set, e.g.
 *    -Dcamera.code=R=1001. Each time a scan screen starts scanning it sees that code once.
 *    A code given by show() goes first.
 *  - Either way the screen can also take a code typed into its manual-entry field.
 * The code is handed to the screen's listener on the main thread (posted), never inside start(),
 * so a test idles the main looper before it looks at the result.
 * Only one screen scans at a time: the one started last, until it is paused or finished. A test
 * that leaves a scan screen resumed should pause or finish it, or the next shown code goes there.
 */
package stubcamera;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CameraStandIn {

    /** Receives the text of a code the camera sees. */
    public interface OnCodeListener {
        void onCode(String code);
    }

    /** System property a user sets to the code the camera should see. */
    public static final String CODE_PROPERTY = "camera.code";

    private static String sPendingCode;
    private static CameraStandIn sScanning;

    private final ViewGroup mPreviewContainer;
    private final OnCodeListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TextView mPreview;

    /**
     * @param previewContainer where the preview shows while scanning
     * @param listener         gets each code seen, on the main thread
     */
    public CameraStandIn(ViewGroup previewContainer, OnCodeListener listener) {
        mPreviewContainer = previewContainer;
        mListener = listener;
    }

    /**
     * The camera sees this code: it goes to the screen scanning now, or to the next one to start.
     */
    public static synchronized void show(String code) {
        if (sScanning != null) {
            sScanning.deliver(code, true);
        } else {
            sPendingCode = code;
        }
    }

    /** Starts the preview and scanning; a waiting code is delivered (posted) right after. */
    public void start() {
        if (mPreview == null) {
            mPreview = new TextView(mPreviewContainer.getContext());
            mPreview.setBackgroundColor(Color.BLACK);
            mPreview.setTextColor(Color.LTGRAY);
            mPreview.setGravity(Gravity.CENTER);
            mPreview.setText("相机预览（替身）");
            mPreviewContainer.addView(mPreview, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        String code;
        boolean fromShow;
        synchronized (CameraStandIn.class) {
            sScanning = this;
            fromShow = sPendingCode != null;
            code = fromShow ? sPendingCode : System.getProperty(CODE_PROPERTY);
            sPendingCode = null;
        }
        if (code != null && !code.isEmpty()) {
            deliver(code, fromShow);
        }
    }

    /** Stops scanning and removes the preview; codes shown from now on wait for the next start. */
    public void stop() {
        synchronized (CameraStandIn.class) {
            if (sScanning == this) {
                sScanning = null;
            }
        }
        if (mPreview != null) {
            mPreviewContainer.removeView(mPreview);
            mPreview = null;
        }
    }

    private void deliver(String code, boolean fromShow) {
        mMainHandler.post(() -> {
            synchronized (CameraStandIn.class) {
                if (sScanning != this) {
                    // Stopped before the code arrived: a shown code waits for the next start.
                    if (fromShow && sPendingCode == null) {
                        sPendingCode = code;
                    }
                    return;
                }
            }
            mListener.onCode(code);
        });
    }
}
