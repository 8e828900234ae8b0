package com.welroro.store.proxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubcamera.CameraStandIn;

/** Helpers of the member-order tests: a host screen for the openers' jump(), taps, rows, the scanner. */
public final class ProxyScreens {

    /** A screen tall enough that every row of the tests' lists is laid out and can be tapped. */
    static final String TALL = "w411dp-h2400dp";

    private ProxyScreens() {
    }

    /** The app's double-tap guard keeps its last tap in statics; each test starts without one. */
    static void forgetTaps() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickViewId", 0);
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
    }

    /** Signs the owner in; the home screen the login screen asked for is not part of these tests. */
    static void signInAsOwner() {
        forgetTaps();
        StoreTestBase.signInAsOwner();
        shadowOf(host()).clearNextStartedActivities();
    }

    /** A plain screen to call a jump(activity, ...) from, as the opening screen does. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A tap as a user makes it: a moment after the last one (the app drops double taps). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("not shown: " + v, v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The laid-out rows of a list. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Waits until the list holds n rows, and lays them out. */
    public static List<View> waitForRows(RecyclerView list, int n) {
        StoreTestBase.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        List<View> rows = rows(list);
        if (rows.size() != n) {
            fail("expected " + n + " rows, laid out " + rows.size());
        }
        return rows;
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** The pager page whose fragment was made with ARG_TYPE type, once its view exists. */
    static View page(FragmentActivity activity, int type) {
        Fragment[] found = new Fragment[1];
        StoreTestBase.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("ARG_TYPE", -1) == type) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return found[0].getView();
    }

    /** The SKU sheet, once it is shown in the screen's fl_container. */
    static View sheet(FragmentActivity activity) {
        StoreTestBase.waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return f != null && f.getView() != null && f.isResumed();
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
    }

    /**
     * Runs the scan screen the caller launched for a result: the camera stand-in sees the code, and
     * the scan screen's result goes back to the caller as the system would return it.
     */
    public static void scan(Activity caller, String code) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no scan screen was started", request);
        // the same start also sits in the plain started-screens queue: take it out, so next() sees what follows the scan
        while (shadowOf(caller).peekNextStartedActivity() != null && shadowOf(caller).peekNextStartedActivity().filterEquals(request.intent)) {
            shadowOf(caller).getNextStartedActivity();
        }
        Activity scanner = StoreTestBase.start(scanClass(request.intent), request.intent);
        CameraStandIn.show(code);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the scan screen did not finish", scanner.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<? extends Activity> scanClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the given one started, checked for its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        StoreTestBase.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = StoreTestBase.startNext(from);
        assertTrue("started " + next.getClass().getSimpleName(), type.isInstance(next));
        return type.cast(next);
    }
}
