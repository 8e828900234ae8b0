package com.welroro.store.proxy;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.support.StoreTestBase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the member-order tests: a host screen for the openers' jump(), rows of lists, texts. */
final class ProxyScreens {

    private ProxyScreens() {
    }

    /** A plain screen to call a jump(activity, ...) from, as the opening screen does. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The laid-out rows of a list, after the list had its data. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Waits until the list shows n rows. */
    static List<View> waitForRows(RecyclerView list, int n) {
        StoreTestBase.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        List<View> rows = rows(list);
        if (rows.size() != n) {
            fail("expected " + n + " rows, laid out " + rows.size());
        }
        return rows;
    }

    /** The fragment a pager shows at a position (ViewPager tags its fragments by position). */
    static Fragment page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("ARG_TYPE", -1) == position) {
                return f;
            }
        }
        return null;
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
