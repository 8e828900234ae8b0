/*
 * Follows a purchase order through its statuses as the list and detail screens show them, reusing
 * openOrders, showTab and text from PurchaseOrderJobsTest. The first test places an order and
 * checks it as awaiting payment, then ships it on the server and refreshes the tabs so it moves
 * from 待付款 to 已发货. The second test confirms the seed's shipped order on the backend before tapping
 * 确认收货 on the screen, so the server refuses and its reason appears in the toast.
 */
package com.welroro.store.orders;

import static com.welroro.store.orders.OrdersScreens.column;
import static com.welroro.store.orders.OrdersScreens.get;
import static com.welroro.store.orders.OrdersScreens.placeOrder;
import static com.welroro.store.orders.OrdersScreens.row;
import static com.welroro.store.orders.OrdersScreens.tap;
import static com.welroro.store.orders.PurchaseOrderJobsTest.openOrders;
import static com.welroro.store.orders.PurchaseOrderJobsTest.showTab;
import static com.welroro.store.orders.PurchaseOrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.R;
import com.welroro.store.activity.erp.stock.StockGoodsOrderActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** How a purchase order's status moves (1 awaiting payment, 3 shipped, 5 received), as the screens show it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderRulesTest extends StoreTestBase {

    @Before
    public void owner() {
        signInAsOwner();
    }

    @Test
    public void aNewOrderAwaitsPaymentUntilTheSupplierShipsIt() {
        // The order number is read back from the backend, because the list rows are matched by
        // number, not by id.
        long id = placeOrder(3);
        String no = get("mall4cloud_order/p/myOrder/getOrderDetail", "orderId", id).getAsJsonObject("data").get("orderNo").getAsString();
        StockGoodsOrderActivity orders = openOrders();
        RecyclerView unpaid = showTab(orders, 1);
        View card = row(unpaid, R.id.tv_stock_order_id, no);
        assertEquals("待付款", ((TextView) card.findViewById(R.id.tv_stock_order_status)).getText().toString());
        assertEquals("117.00", ((TextView) card.findViewById(R.id.tv_stock_total_money)).getText().toString());
        // Before shipping, the card offers no receipt confirmation.
        assertNotEquals("no receipt before shipping", View.VISIBLE, card.findViewById(R.id.tv_stock_confirm).getVisibility());
        // An order awaiting payment is absent from the shipped tab.
        assertFalse(column(showTab(orders, 3), R.id.tv_stock_order_id).contains(no));

        tap(card.findViewById(R.id.tv_stock_show_detail));
        Activity detail = startNext(orders);
        waitUntil(() -> "待付款".equals(text(detail, R.id.tv_order_detail_order_status)));
        // The detail's logistics field stays empty until an express number is assigned at
        // shipping.
        assertEquals("", text(detail, R.id.tv_order_detail_logistics_id));

        // Shipping happens on the server only; the already-loaded tabs do not change until they
        // are refreshed.
        server.shipStockOrder(id);
        RecyclerView shipped = showTab(orders, 3);
        ((SmartRefreshLayout) shipped.getParent()).autoRefresh();
        waitUntil(() -> column(shipped, R.id.tv_stock_order_id).contains(no));
        assertEquals(View.VISIBLE, row(shipped, R.id.tv_stock_order_id, no).findViewById(R.id.tv_stock_confirm).getVisibility());
        RecyclerView unpaidNow = showTab(orders, 1);
        ((SmartRefreshLayout) unpaidNow.getParent()).autoRefresh();
        // The unpaid tab needs its own refresh before the shipped order drops off it.
        waitUntil(() -> !column(unpaidNow, R.id.tv_stock_order_id).contains(no));
        // The server derives the express number from the id: SF plus 1400000000 + id, so order 2
        // gets SF1400000002, as the seed's detail shows.
        assertEquals("SF" + (1400000000L + id), get("mall4cloud_order/p/myOrder/getOrderDetail", "orderId", id)
                .getAsJsonObject("data").get("expressNo").getAsString());
    }

    @Test
    public void aReceiptAlreadyConfirmedIsRefusedWithTheServersReason() {
        StockGoodsOrderActivity orders = openOrders();
        RecyclerView shipped = showTab(orders, 3);
        View card = row(shipped, R.id.tv_stock_order_id, "PO202408200002");
        // Order id 2 is the seed order PO202408200002.
        assertTrue(get("mall4cloud_order/p/myOrder/confirmReceipt", "orderId", 2).get("success").getAsBoolean());   // on another phone

        tap(card.findViewById(R.id.tv_stock_confirm));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast shows the app's prefix followed by the server's refusal message.
        waitForToast("订单收货失败：订单已确认收货");
        // The refused second confirmation leaves the order in status 5.
        assertEquals(5, get("mall4cloud_order/p/myOrder/getOrderDetail", "orderId", 2).getAsJsonObject("data").get("status").getAsInt());
    }
}
