package com.welroro.store.sale;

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
import com.welroro.store.activity.sale.GoodsSaleActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubcamera.CameraStandIn;

/** Helpers of the sale tests: the mode screen as home opens it, taps, rows, the SKU sheet, the scanner. */
final class SaleScreens {

    /** A screen tall enough that every row of the tests' lists is laid out and can be tapped. */
    static final String TALL = "w411dp-h2400dp";

    private SaleScreens() {
    }

    /** Signs the owner in (permissions and profile loaded as home loads them), without a last tap. */
    static void signInAsOwner() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickViewId", 0);
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
        StoreTestBase.signInAsOwner();
    }

    /** GoodsSaleActivity with the intent home's "商品出售" row builds: flag = the menu's own permissions. */
    static GoodsSaleActivity openGoodsSale(List<HomeBaseBean.DataDTO.MenuPermissionsDTO> permissions) {
        Activity home = host();
        home.startActivity(new Intent(home, GoodsSaleActivity.class).putExtra("flag", (Serializable) permissions));
        return next(home, GoodsSaleActivity.class);
    }

    /** The permissions of menu 420 (商品出售) the signed-in account was given. */
    static List<HomeBaseBean.DataDTO.MenuPermissionsDTO> salePermissions() {
        for (HomeBaseBean.DataDTO menu : GlobalData.getInstance().getPermissionData()) {
            if (menu.getMenuId() == 420) {
                return menu.getMenuPermissions();
            }
        }
        throw new AssertionError("no menu 420");
    }

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A tap as a user makes it: a moment after the last one (the app drops double taps). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("not shown: " + v, v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits until the list holds n rows, and lays them out. */
    static List<View> waitForRows(RecyclerView list, int n) {
        StoreTestBase.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        if (out.size() != n) {
            fail("expected " + n + " rows, laid out " + out.size());
        }
        return out;
    }

    /** The fragment shown in the screen's fl_container (the SKU sheet, the card pack), once resumed. */
    static View overlay(FragmentActivity activity) {
        StoreTestBase.waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return f != null && f.getView() != null && f.isResumed();
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
    }

    /** Runs the scan screen the caller launched for a result with the code the camera stand-in sees. */
    static void scan(Activity caller, String code) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no scan screen was started", request);
        // the scan screen is also among the caller's started screens; what the code then opens is not
        shadowOf(caller).clearNextStartedActivities();
        Activity scanner;
        try {
            scanner = StoreTestBase.start(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        CameraStandIn.show(code);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the scan screen did not finish", scanner.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of a screen and returns the screen it starts. */
    static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        tap(from, button);
        return next(from, type);
    }

    /** The screen the given one started, checked for its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        StoreTestBase.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = StoreTestBase.startNext(from);
        assertTrue("started " + next.getClass().getSimpleName(), type.isInstance(next));
        return type.cast(next);
    }
}
