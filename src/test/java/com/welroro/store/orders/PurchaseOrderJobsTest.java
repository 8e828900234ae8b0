/*
 * Runs the owner's purchase-order list and detail screens under Robolectric against the test
 * server and checks what they show. openOrders starts the list screen and waits for its first
 * page, and showTab swaps the ViewPager to a status tab and returns that tab's RecyclerView, so
 * each test goes through openOrders before it calls showTab. The tests create or change orders
 * through OrdersScreens and the server, then check the tabs, the confirm-receipt dialog and the
 * detail screen. The seed holds one shipped order (PO202408200002) and one received order
 * (PO202408050001), and the expected counts depend on them.
 */
package com.welroro.store.orders;

import static com.welroro.store.orders.OrdersScreens.column;
import static com.welroro.store.orders.OrdersScreens.get;
import static com.welroro.store.orders.OrdersScreens.placeOrder;
import static com.welroro.store.orders.OrdersScreens.row;
import static com.welroro.store.orders.OrdersScreens.tabList;
import static com.welroro.store.orders.OrdersScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.R;
import com.welroro.store.activity.erp.detail.StockDetailActivity;
import com.welroro.store.activity.erp.stock.StockGoodsOrderActivity;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** The owner's purchase orders by status, confirming receipt, an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderJobsTest extends StoreTestBase {

    /**
     * Each test signs in as the owner first, because the order screens load that account's
     * purchase orders.
     */
    @Before
    public void owner() {
        signInAsOwner();
    }

    /** As the inventory screen's 采购单 button opens it: StockGoodsOrderActivity.jump(this, false). */
    static StockGoodsOrderActivity openOrders() {
        // Starts the list screen the same way the inventory screen does, with a plain Intent that
        // has no extras.
        Context app = ApplicationProvider.getApplicationContext();
        StockGoodsOrderActivity orders = start(StockGoodsOrderActivity.class, new Intent(app, StockGoodsOrderActivity.class));
        // Waits until the 全部 tab has at least one row, so callers work with loaded data and not
        // with an empty list that is still loading.
        waitUntil(() -> tabList(orders, 0).getAdapter().getItemCount() > 0);
        return orders;
    }

    /**
     * Moves to a tab without the smooth-scroll animation, lets pending work settle so the page is
     * attached and loaded, then returns that tab's list.
     */
    static RecyclerView showTab(StockGoodsOrderActivity orders, int tab) {
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        settle();
        return tabList(orders, tab);
    }

    @Test
    public void ordersListByStatusTabAndPageOnLoadMore() {
        // 14 new orders plus the 2 seed orders make 16, one more than a page, so a second page has
        // to be loaded.
        for (int i = 0; i < 14; i++) placeOrder(1);   // 16 orders with the two of the seed
        StockGoodsOrderActivity orders = openOrders();

        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("已完成", tabs.getTabAt(4).getText());
        RecyclerView all = tabList(orders, 0);
        assertEquals("a page holds 15", 15, all.getAdapter().getItemCount());
        View list = (View) all.getParent();
        ((SmartRefreshLayout) list).autoLoadMore();
        waitUntil(() -> all.getAdapter().getItemCount() == 16);

        // The 待付款 tab lists exactly the 14 new orders, so none of the seed orders is awaiting
        // payment.
        assertEquals(14, showTab(orders, 1).getAdapter().getItemCount());
        assertEquals("待付款", column(tabList(orders, 1), R.id.tv_stock_order_status).get(0));
        RecyclerView waiting = showTab(orders, 2);
        assertEquals(0, waiting.getAdapter().getItemCount());
        // With nothing awaiting shipment, the tab's empty placeholder shows; it sits two parents
        // above the list.
        assertEquals(View.VISIBLE, ((View) waiting.getParent().getParent()).findViewById(R.id.rl_empty).getVisibility());

        RecyclerView shipped = showTab(orders, 3);
        // Only the seed's shipped order is on the 已发货 tab.
        assertEquals(Collections.singletonList("PO202408200002"), column(shipped, R.id.tv_stock_order_id));
        View card = row(shipped, R.id.tv_stock_order_id, "PO202408200002");
        assertEquals("已发货", ((TextView) card.findViewById(R.id.tv_stock_order_status)).getText().toString());
        // The card total 995.00 matches the detail test's single line of 5 × 199.00.
        assertEquals("995.00", ((TextView) card.findViewById(R.id.tv_stock_total_money)).getText().toString());
        // 确认收货 is offered only on shipped cards; the finished tab below checks that it is hidden
        // there.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_stock_confirm).getVisibility());

        RecyclerView done = showTab(orders, 4);
        View received = row(done, R.id.tv_stock_order_id, "PO202408050001");
        assertTrue("no 确认收货 on a received order", received.findViewById(R.id.tv_stock_confirm).getVisibility() != View.VISIBLE);
        assertTrue(Screen.describe(orders).contains("艾草足浴包 10袋装"));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderToFinished() {
        long id = placeOrder(2);
        server.shipStockOrder(id);
        // placeOrder returns only the id, so the order number the list shows is read from the
        // backend detail.
        String no = get("mall4cloud_order/p/myOrder/getOrderDetail", "orderId", id).getAsJsonObject("data").get("orderNo").getAsString();
        StockGoodsOrderActivity orders = openOrders();
        RecyclerView shipped = showTab(orders, 3);
        // The newer shipped order is listed before the seed's.
        assertEquals(Arrays.asList(no, "PO202408200002"), column(shipped, R.id.tv_stock_order_id));

        tap(row(shipped, R.id.tv_stock_order_id, no).findViewById(R.id.tv_stock_confirm));
        // Tapping 确认收货 opens an AlertDialog, so the latest dialog is the confirmation.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.describe(null).contains("确认收货吗？"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After confirming, the shipped tab drops the order without a manual refresh.
        waitUntil(() -> column(shipped, R.id.tv_stock_order_id).equals(Collections.singletonList("PO202408200002")));
        // Status 5 is the received state on the backend.
        assertEquals(5, get("mall4cloud_order/p/myOrder/getOrderDetail", "orderId", id).getAsJsonObject("data").get("status").getAsInt());
        RecyclerView done = showTab(orders, 4);
        ((SmartRefreshLayout) done.getParent()).autoRefresh();   // the user pulls the finished tab down
        // The finished tab is not expected to update by itself, so the test pulls it down before
        // waiting.
        waitUntil(() -> column(done, R.id.tv_stock_order_id).contains(no));
        // On the finished tab a received order's status label reads 成功.
        assertEquals("成功", ((TextView) row(done, R.id.tv_stock_order_id, no).findViewById(R.id.tv_stock_order_status)).getText().toString());
    }

    @Test
    public void detailShowsTheOrderAndCopiesItsNumber() {
        StockGoodsOrderActivity orders = openOrders();
        tap(row(tabList(orders, 0), R.id.tv_stock_order_id, "PO202408200002").findViewById(R.id.tv_stock_show_detail));
        // The detail tap starts a new activity, and startNext builds it from the intent the list
        // screen fired.
        Activity detail = startNext(orders);
        assertTrue(detail instanceof StockDetailActivity);
        TextView number = detail.findViewById(R.id.tv_order_detail_order_id);
        // The detail loads asynchronously; the order number appearing marks the load as done.
        waitUntil(() -> "PO202408200002".equals(number.getText().toString()));

        assertEquals("已发货", text(detail, R.id.tv_order_detail_order_status));
        assertEquals("SF1400000002", text(detail, R.id.tv_order_detail_logistics_id));
        assertEquals("2024-08-20 09:12:00", text(detail, R.id.tv_order_detail_create_time));
        assertEquals("6222 0210 0109 8765 432", text(detail, R.id.tv_order_detail_bank_id));
        assertEquals("中国工商银行深圳科技园支行", text(detail, R.id.tv_order_detail_bank_name));
        assertEquals("995.00", text(detail, R.id.tv_order_detail_bank_money));
        assertEquals("王店主", text(detail, R.id.tv_order_detail_user_name));
        assertEquals("广东省深圳市南山区南头街道南山大道2001号和悦养生馆", text(detail, R.id.tv_order_detail_user_address));
        RecyclerView items = detail.findViewById(R.id.rv_stock_list);
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals(Arrays.asList("肩颈舒缓套餐"), column(items, R.id.tv_item_title));
        assertEquals("5", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_count)).getText().toString());
        assertEquals("199.00", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_price)).getText().toString());

        tap(detail.findViewById(R.id.tv_order_detail_copy));
        waitForToast("已复制");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the plain order number on the clipboard, without the label.
        assertEquals("PO202408200002", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Reads a TextView's text by id; it is shared with PurchaseOrderRulesTest and fails with a
     * cast or null error if the view is missing or of another type.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
