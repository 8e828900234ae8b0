package com.welroro.store.conditioning;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welroro.store.R;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Finding what a user would tap on the conditioning screens. */
final class Ui {

    private Ui() {
    }

    /** Lays a view tree out on a phone-sized screen, so lists create their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The rows a list shows now, in adapter order. */
    static List<View> rows(RecyclerView list) {
        layout(list.getRootView());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                out.add(holder.itemView);
            }
        }
        return out;
    }

    /** The row of a list that shows the given text. */
    static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (Screen.texts(row).contains(text)) {
                return row;
            }
        }
        fail("no row shows " + text + " in " + texts(list));
        return null;
    }

    static List<List<String>> texts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(Screen.texts(row));
        }
        return out;
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The record list on the given tab of the records screen, once the tab has loaded. */
    static RecyclerView recordList(Activity records, int tab) {
        FragmentManager fm = ((FragmentActivity) records).getSupportFragmentManager();
        String tag = "android:switcher:" + R.id.view_pager + ":" + tab;
        StoreTestBase.waitUntil(() -> {
            layout(records);
            Fragment f = fm.findFragmentByTag(tag);
            return f != null && f.getView() != null
                    && ((RecyclerView) f.getView().findViewById(R.id.rv_goods_list)).getAdapter().getItemCount() > 0;
        });
        return fm.findFragmentByTag(tag).getView().findViewById(R.id.rv_goods_list);
    }

    /** A screen of another area that opens ours (the customer list, home): only its startActivity matters. */
    static Activity opener() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Signs the owner in and forgets the screens the login started (home), so only ours are seen next. */
    static void signInAsOwner() {
        // the app's double-tap guard is static and outlives a test; a tap of an earlier test is no double tap
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickViewId", View.NO_ID);
        StoreTestBase.signInAsOwner();
        Activity any = opener();
        while (shadowOf(any).getNextStartedActivity() != null) {
            // home, started by the login screen
        }
    }

    /** Waits until the screen of this type is the one started last (network answers come later). */
    static void awaitStart(Activity from, Class<? extends Activity> type) {
        StoreTestBase.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
    }

    static void tapTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (title.contentEquals(tab.getText())) {
                tab.view.performClick();
                return;
            }
        }
        fail("no tab " + title);
    }

    static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** The dialog on top once it has the view with this id (a loading dialog may come and go first). */
    static Dialog dialog(int viewId) {
        StoreTestBase.waitUntil(() -> top() != null && top().findViewById(viewId) != null);
        return top();
    }

    /** The dialog on top once it shows this text. */
    static Dialog dialog(String text) {
        StoreTestBase.waitUntil(() -> top() != null && texts(top()).contains(text));
        return top();
    }

    private static Dialog top() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static List<String> texts(Dialog dialog) {
        return Screen.texts(dialog.getWindow().getDecorView());
    }

    /** Taps the view under the root that shows exactly this text. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("nothing shows " + text + " in " + Screen.texts(root));
        }
        view.performClick();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
