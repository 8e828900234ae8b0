package com.welroro.store.scan;

import static com.welroro.store.support.StoreTestBase.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import stubcamera.CameraStandIn;

/** Steps the scan tests share: scanning a code on a scan screen, following the screen it opens, rows. */
final class ScanSteps {
    private ScanSteps() {
    }

    /** Starts a scan screen as its opener does, lets the camera see the code, and returns the screen. */
    static <T extends Activity> T scan(Class<T> screen, String code) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        CameraStandIn.show(code);
        return activity;
    }

    /**
     * Waits until the activity starts one of the given type (earlier starts, such as home after the
     * sign-in, are passed over) and starts it as the system would.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Waits for the intent the activity starts one of the given type with. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Row n of a list, laid out. */
    static View row(RecyclerView rv, int n) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The first descendant of the given type, depth first (lists inside library views). */
    static <V extends View> V find(View root, Class<V> type, int skip) {
        int[] left = {skip};
        return type.cast(find(root, type, left));
    }

    private static View find(View view, Class<?> type, int[] left) {
        if (type.isInstance(view) && left[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A GET through the app's API client, read as plain JSON (for fields the app's beans leave out). */
    static JsonObject json(String path, Map<String, Object> query) {
        try {
            String body = ApiManager.getInstance().getDefault().get(path, new HashMap<>(query)).blockingFirst().string();
            return GsonHelper.GSON.fromJson(body, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
