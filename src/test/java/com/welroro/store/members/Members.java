package com.welroro.store.members;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.bean.SmsCodeRequest;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;

import java.io.IOException;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Helpers of the members area's tests. */
final class Members {
    private Members() {
    }

    /** The customer list as home's grid opens it: menu 415's permissions under "flag". */
    static Intent customerListFromHome() {
        for (HomeBaseBean.DataDTO menu : GlobalData.getInstance().getPermissionData()) {
            if (menu.getMenuId() == 415) {
                return customerList((Serializable) menu.getMenuPermissions());
            }
        }
        throw new AssertionError("menu 415 is not in the owner's permissions");
    }

    static Intent customerList(Serializable permissions) {
        Context context = ApplicationProvider.getApplicationContext();
        return new Intent(context, CustomerManagementActivity.class).putExtra("flag", permissions);
    }

    /** A permission list of menu 415 holding just these ids. */
    static ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO> permissions(int... ids) {
        ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO> list = new ArrayList<>();
        for (int id : ids) {
            list.add(GsonHelper.GSON.fromJson("{\"menuPermissionId\":" + id + "}", HomeBaseBean.DataDTO.MenuPermissionsDTO.class));
        }
        return list;
    }

    /** Lays the list out tall enough for every row and returns the row views in order. */
    static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A tap as a user makes it: later than the app's double-tap guard (1 s on the same view). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** Adds members to the owner's shop through the server's own add-member call. */
    static void addMembers(StubServer server, int count) {
        for (int i = 0; i < count; i++) {
            String phone = String.format("1370000%04d", i);
            post("mall4cloud_auth/ua/sendSmsCode", new SmsCodeRequest(phone, "register"));
            Map<String, Object> add = new HashMap<>();
            add.put("userName", phone);
            add.put("verifyCode", server.lastSmsCode(phone));
            post("mall4cloud_user/userMember/addUserMember", add);
        }
    }

    private static void post(String path, Object body) {
        try {
            String answer = ApiManager.getInstance().getDefault().post(path, body).blockingFirst().string();
            if (!answer.contains("\"success\":true")) {
                throw new AssertionError(path + ": " + answer);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
