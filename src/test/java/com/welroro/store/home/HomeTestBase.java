package com.welroro.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.config.SPConstants;
import com.welroro.store.net.WebSocketManager;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Helpers of the home area's tests: the app's statics back to a fresh start, home opened as after login. */
abstract class HomeTestBase extends StoreTestBase {

    @Before
    public void freshAppStatics() {
        // a new process would start with these
        SPConstants.SHOW_TIPS = true;
        WebSocketManager.getInstance().unConnect();
        ReflectionHelpers.setStaticField(WebSocketManager.class, "sInstance", null);
    }

    /** Signs in through the login screen and opens home as the login does; waits for the header. */
    static HomeActivity openHome(String phone, String password) {
        signIn(phone, password);
        return homeFromLogin(phone);
    }

    /** Opens home with the intent the login screen built after signing this phone in. */
    static HomeActivity homeFromLogin(String phone) {
        return homeControllerFromLogin(phone).get();
    }

    static ActivityController<HomeActivity> homeControllerFromLogin(String phone) {
        Intent toHome = homeFromSignIn;
        assertNotNull("the login opens home", toHome);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        waitUntil(() -> shows(controller.get(), masked));
        return controller;
    }

    static View homePage(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    /** Taps the bottom navigation's 我的. */
    static View mineTab(HomeActivity home) {
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return minePage(home);
    }

    static View minePage(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    /** Taps what shows this text: the nearest view up from it that takes clicks. */
    static void tap(View root, String text) {
        View v = textView(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The update dialog on screen, if any. */
    static Dialog updateOffer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screen.texts(d.getWindow().getDecorView()).contains("立即升级")) {
                return d;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return Screen.texts(activity.getWindow().getDecorView()).contains(text);
    }

    static List<String> texts(View root) {
        return Screen.texts(root);
    }

    /** The visible view showing exactly this text. */
    static TextView textView(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text + " in " + Screen.texts(root), found);
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The next activity the app asked to start, as an intent (or null). */
    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** A JSON POST through the app's own API client, as another device of the shop would send it. */
    static String post(String path, Object body) {
        try {
            return ApiManager.getInstance().getDefault().post(path, body).blockingFirst().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A GET with query parameters through the app's own API client. */
    @SuppressWarnings("unchecked")
    static <T> T get(String path, Map<String, Object> query, Class<T> type) {
        try {
            String body = ApiManager.getInstance().getDefault().get(path, query).blockingFirst().string();
            return GsonHelper.GSON.fromJson(body, type);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
