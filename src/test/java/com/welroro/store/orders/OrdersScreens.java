package com.welroro.store.orders;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.bean.AddressAreaBean;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps the purchase-order and address tests share: placing orders, finding rows, the area picker. */
final class OrdersScreens {

    private OrdersScreens() {
    }

    /** A tap as a user makes it: after a pause, so the screens' double-tap guard lets it through. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("tapped " + view + " refused", view.performClick());
    }

    /** The signed-in owner buys {@code count} packs of a supplier SKU: cart line, confirmation, submission; the order's id. */
    static long placeOrder(int count) {
        Map<String, Object> line = new HashMap<>();
        line.put("isChecked", 1);
        line.put("type", 2);
        line.put("productId", 2001);
        line.put("productSkuId", 3001);
        line.put("isPackage", 0);
        line.put("count", count);
        answer(ApiManager.getInstance().getDefault().post("mall4cloud_product/purchaseCart/savePurchaseCart", line));
        Map<String, Object> confirm = new HashMap<>();
        confirm.put("orderType", "NORMAL");
        answer(ApiManager.getInstance().getDefault().post("mall4cloud_order/app/order/shopConfirm", confirm));
        Map<String, Object> submit = new HashMap<>();
        submit.put("addrId", 1);
        JsonObject order = answer(ApiManager.getInstance().getDefault().postForm("mall4cloud_order/app/order/submitOrderShop", submit));
        return order.getAsJsonObject("data").get("orderId").getAsLong();
    }

    /** A GET with query parameters, answered on this thread. */
    static JsonObject get(String path, Object... keyValues) {
        Map<String, Object> q = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) q.put((String) keyValues[i], keyValues[i + 1]);
        return answer(ApiManager.getInstance().getDefault().get(path, q));
    }

    private static JsonObject answer(io.reactivex.rxjava3.core.Observable<okhttp3.ResponseBody> call) {
        try {
            return GsonHelper.GSON.fromJson(call.blockingFirst().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of one purchase-order tab (0 all .. 4 finished) of StockGoodsOrderActivity. */
    static RecyclerView tabList(FragmentActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("ARG_TYPE", -1) == tab && f.getView() != null) {
                return f.getView().findViewById(com.welroro.store.R.id.rv_goods_list);
            }
        }
        throw new AssertionError("no fragment for tab " + tab);
    }

    /** The texts a row field shows, one per laid-out row of a list. */
    static List<String> column(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The laid-out row whose field shows this text. */
    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        throw new AssertionError("no row showing " + text + " in " + column(list, textId));
    }

    /** The area picker's dialog and its list. */
    static ListView pickerList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue("the picker shows", dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        assertNotNull(list);
        return list;
    }

    /** The names the picker lists now. */
    static List<String> pickerNames() {
        ListView list = pickerList();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((AddressAreaBean) list.getAdapter().getItem(i)).getAreaName());
        return names;
    }

    /** Whether a picker shows now and lists this name (a loading dialog may still be on top). */
    static boolean pickerLists(String name) {
        return pickerShows() && pickerNames().contains(name);
    }

    static boolean pickerShows() {
        try {
            return pickerList() != null;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** Picks the area of this name on the picker's current level. */
    static void pick(String name) {
        ListView list = pickerList();
        int at = pickerNames().indexOf(name);
        assertTrue(name + " is not listed: " + pickerNames(), at >= 0);
        list.performItemClick(list.getAdapter().getView(at, null, list), at, list.getAdapter().getItemId(at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's level tabs that show (picked names, "请选择" for the open level). */
    static List<TextView> pickerTabs() {
        ViewGroup root = (ViewGroup) pickerList().getParent();
        ViewGroup tabBar = (ViewGroup) root.getChildAt(1);
        List<TextView> tabs = new ArrayList<>();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            if (tabBar.getChildAt(i).getVisibility() == View.VISIBLE) tabs.add((TextView) tabBar.getChildAt(i));
        }
        return tabs;
    }

    static List<String> texts(List<TextView> views) {
        List<String> out = new ArrayList<>();
        for (TextView v : views) out.add(v.getText().toString());
        return out;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
