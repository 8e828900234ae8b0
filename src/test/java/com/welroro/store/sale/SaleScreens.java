package com.welroro.store.sale;

import static com.welroro.store.proxy.ProxyScreens.host;
import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.proxy.ProxyScreens.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welroro.store.R;
import com.welroro.store.activity.sale.GoodsSaleActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.ClickUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.List;

/** Helpers of the sale tests: the mode screen as home opens it, the sheet over a screen (taps, rows and the scanner: ProxyScreens). */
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

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The fragment shown in the screen's fl_container (the SKU sheet, the card pack), once resumed. */
    static View overlay(FragmentActivity activity) {
        StoreTestBase.waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return f != null && f.getView() != null && f.isResumed();
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
    }

    /** Taps a button of a screen and returns the screen it starts. */
    static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        tap(from, button);
        return next(from, type);
    }
}
