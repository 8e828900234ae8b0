package com.welroro.store.subaccounts;

import static com.welroro.store.support.StoreTestBase.waitForNetwork;
import static com.welroro.store.support.StoreTestBase.waitUntil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.subcode.SubCodeListActivity;
import com.welroro.store.support.StoreTestBase;

import org.angmarch.views.NiceSpinner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Steps the sub-account tests share: the list screen, its rows, the role spinner, the login screen. */
final class SubAccountSteps {
    private SubAccountSteps() {
    }

    /** Opens the list as Mine's 子账号 entry does and waits for the given number of rows. */
    static ActivityController<SubCodeListActivity> openList(int rows) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubCodeListActivity.class);
        ActivityController<SubCodeListActivity> c = Robolectric.buildActivity(SubCodeListActivity.class, intent).setup();
        waitForRows(c.get(), rows);
        return c;
    }

    static void waitForRows(SubCodeListActivity list, int rows) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /** Row n of the list, laid out. */
    static View row(SubCodeListActivity list, int n) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Picks an entry of the role spinner through its drop-down. */
    static void pickRole(NiceSpinner spinner, int position) {
        spinner.performClick();
        ListPopupWindow popup = ReflectionHelpers.getField(spinner, "mPopup");
        popup.getListView().performItemClick(null, position, position);
    }

    /** Types phone and password on the login screen and taps 登录; returns the screen. */
    static LoginActivity login(String phone, String password) {
        // answers to the open screens' own requests come first: they go with the token cleared here
        waitForNetwork();
        SpUtil.getInstance().put("Authorization", "");
        LoginActivity login = StoreTestBase.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.tv_sign_in).performClick();
        return login;
    }

    /** Logs in and waits until the token is stored. */
    static void switchTo(String phone, String password) {
        login(phone, password);
        waitUntil(() -> !TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")));
        StoreTestBase.loadProfile();
    }

    /** Logs in with an account the server should refuse and returns the toast shown. */
    static String refusedLogin(String phone, String password) {
        ShadowToast.reset();
        login(phone, password);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
