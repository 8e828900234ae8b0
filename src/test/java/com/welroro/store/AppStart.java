package com.welroro.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.support.Launch;
import com.welroro.store.support.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the backend stand-in, launches the launcher activity that the manifest names, under the
 * Application the manifest names, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static {
        Launch.startServer();
    }

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Backend stand-in: " + System.getProperty("store.baseUrl"));
        System.out.println("Application: " + context.getClass().getName());
        System.out.println(Screen.describe(activity));
    }
}
