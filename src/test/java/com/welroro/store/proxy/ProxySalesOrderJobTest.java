/*
 * Robolectric tests of the sales order list: its status tabs, the buyer-phone search, cancel and
 * refund from a row, and the detail screen a row opens. They also check which row buttons show by
 * order status and by menu permission. Orders are set up through ProxyApi and the server, and each
 * test opens the list through openList from a blank host. The tab helper switches the pager, lets
 * the page's own reload run and waits for the row count. Expected counts therefore include the two
 * seeded orders, one of which is SEED_PAID.
 */
package com.welroro.store.proxy;

import static com.welroro.store.proxy.ProxyApi.footBath;
import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.proxy.ProxyScreens.page;
import static com.welroro.store.proxy.ProxyScreens.shown;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.text;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.detail.ShopOrderDetailActivity;
import com.welroro.store.activity.erp2.shop.ShopOrderActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.Screen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sales order list, cancel, refund and an order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ProxyScreens.TALL)
public class ProxySalesOrderJobTest extends StoreTestBase {
    /**
     * Order number of a seeded paid order; its row offers refund and detail, and its detail holds
     * one 299.00 shoulder package line.
     */
    private static final String SEED_PAID = "SO202408180002";

    /**
     * Runs before each test, signing in with a cleared tap guard and no leftover screen start.
     */
    @Before
    public void signIn() {
        ProxyScreens.signInAsOwner();
    }

    /** The list as Mine's "服卡订单" (menu 425) opens it. */
    private static ShopOrderActivity openList() {
        // Calls jump() from a blank host and takes the screen it started.
        Activity mine = ProxyScreens.host();
        ShopOrderActivity.jump(mine);
        return next(mine, ShopOrderActivity.class);
    }

    /** The rows of a status tab (0 全部, 1 待付款, 2 已完成, 3 已取消, 4 退货退款, 5 支付中). */
    private static List<View> tab(ShopOrderActivity list, int tab, int rows) {
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // let the page's start-up reload (autoRefresh) fire and every answer arrive before reading rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for outstanding requests, then for exactly rows rows in that page's list; a
        // different count at layout fails the test.
        waitForNetwork();
        return waitForRows(page(list, tab).findViewById(R.id.rv_goods_list), rows);
    }

    /** A pull-down on a tab: it loads again from page 1. */
    private static List<View> pull(ShopOrderActivity list, int tab, int rows) {
        ((SmartRefreshLayout) page(list, tab).findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh only starts the reload; tab() then idles and waits, so the fresh answer is
        // what gets read.
        return tab(list, tab, rows);
    }

    /**
     * Keys rows by the order number they show, so tests do not depend on row order; a duplicate
     * number would keep only the later row.
     */
    private static Map<String, View> byOrderNo(List<View> rows) {
        Map<String, View> out = new HashMap<>();
        for (View row : rows) {
            out.put(text(row, R.id.tv_shop_order_id), row);
        }
        return out;
    }

    /** Which of the row's buttons show, in the layout's order. */
    private static String buttons(View row) {
        // Joins the labels of the visible buttons with single spaces, e.g. "取消订单 订单详情 收款"; a row
        // with no visible button gives "".
        StringBuilder sb = new StringBuilder();
        int[] ids = {R.id.btn_query, R.id.btn_shop_cancel, R.id.btn_shop_refund, R.id.btn_shop_detail, R.id.btn_shop_pay};
        for (int id : ids) {
            if (shown(row, id)) {
                sb.append(sb.length() == 0 ? "" : " ").append(text(row, id));
            }
        }
        return sb.toString();
    }

    private static void confirmCancel() {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt is looked for in the whole screen's description. The negative button is the
        // one that carries out the cancel, since cancelsAnUnpaidOrder then finds status 6.
        assertTrue(Screen.describe(null).contains("是否取消订单？"));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void listsOrdersByStatusTabAndSearchesByBuyerPhone() {
        // The new unpaid order of buyer 13900000002 joins the two seeded ones. That gives 3 rows
        // under 全部 with it first, 1 under 待付款, the 2 seeded under 已完成, and none under 已取消, which
        // shows the empty view.
        long unpaid = ProxyApi.unpaidOrderOf(20002L, "13900000002", footBath(1));
        ShopOrderActivity list = openList();

        List<View> all = tab(list, 0, 3);
        assertEquals(ProxyApi.orderNo(unpaid), text(all.get(0), R.id.tv_shop_order_id));
        assertEquals("待支付", text(all.get(0), R.id.tv_shop_order_status));
        assertEquals("59.00", text(all.get(0), R.id.tv_item_real_money));
        assertEquals("艾草足浴包 10袋装", text(waitForRows(all.get(0).findViewById(R.id.rv_shop_list), 1).get(0), R.id.tv_item_title));

        assertEquals(ProxyApi.orderNo(unpaid), text(tab(list, 1, 1).get(0), R.id.tv_shop_order_id));
        assertEquals("成功", text(tab(list, 2, 2).get(0), R.id.tv_shop_order_status));
        tab(list, 3, 0);
        assertTrue(shown(page(list, 3), R.id.rl_empty));

        // Back on 全部, searching the buyer's phone narrows the list to that one order.
        tab(list, 0, 3);
        ((EditText) list.findViewById(R.id.et_search)).setText("13900000002");
        tap(list, R.id.btn_search);
        assertEquals(ProxyApi.orderNo(unpaid), text(tab(list, 0, 1).get(0), R.id.tv_shop_order_id));
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        // Buying 2 of 20 leaves 18. Cancelling sets the order to status 6, gives the 2 back, and
        // moves it to 已取消 with the text 失败.
        long id = ProxyApi.unpaidOrder(footBath(2));
        assertEquals(18, ProxyApi.skuStock(2001, 3001));
        ShopOrderActivity list = openList();

        tap(tab(list, 1, 1).get(0), R.id.btn_shop_cancel);
        confirmCancel();

        tab(list, 1, 0);
        assertEquals(6, ProxyApi.status(id));
        assertEquals(20, ProxyApi.skuStock(2001, 3001));
        assertEquals("失败", text(tab(list, 3, 1).get(0), R.id.tv_shop_order_status));
    }

    @Test
    public void refundsAPaidOrder() {
        // The order is paid on the server before the list opens, so 已完成 holds it plus the two
        // seeded. After the refund that tab drops to 2, the order reads 8, stock is back at 20,
        // and it shows 已退款 under 退货退款.
        long id = ProxyApi.unpaidOrder(footBath(2));
        server.markOrderPaid(id);
        ShopOrderActivity list = openList();

        tap(byOrderNo(tab(list, 2, 3)).get(ProxyApi.orderNo(id)), R.id.btn_shop_refund);

        tab(list, 2, 2);
        assertEquals(8, ProxyApi.status(id));
        assertEquals(20, ProxyApi.skuStock(2001, 3001));
        assertEquals("已退款", text(tab(list, 4, 1).get(0), R.id.tv_shop_order_status));
    }

    @Test
    public void showsAnOrdersDetail() {
        // With no new orders 全部 holds just the two seeded. The detail opened from SEED_PAID hides
        // the right action and the pay panel and shows the seeded member, store, amount and line.
        ShopOrderActivity list = openList();
        tap(byOrderNo(tab(list, 0, 2)).get(SEED_PAID), R.id.btn_shop_detail);

        ShopOrderDetailActivity detail = next(list, ShopOrderDetailActivity.class);
        waitUntil(() -> SEED_PAID.equals(text(detail, R.id.tv_order_order_id)));
        View screen = detail.getWindow().getDecorView();
        assertEquals("订单详情", text(detail, R.id.tv_action_title));
        assertFalse(shown(screen, R.id.tv_action_right));
        assertFalse(shown(screen, R.id.ll_pay_container));
        assertEquals(ProxyApi.MEMBER_PHONE, text(detail, R.id.tv_order_user_name));
        assertEquals("和悦养生馆（南山店）", text(detail, R.id.tv_order_store_id));
        assertEquals("299.00", text(detail, R.id.tv_order_pay_money));
        assertEquals("成功", text(detail, R.id.tv_order_pay_status));
        assertEquals("2024-08-18 10:20:00", text(detail, R.id.tv_order_create_time));
        List<View> lines = waitForRows(detail.findViewById(R.id.rv_shop_list), 1);
        assertEquals("肩颈舒缓套餐", text(lines.get(0), R.id.tv_item_title));
        assertEquals("299.00", text(lines.get(0), R.id.tv_item_total_price));
    }

    /** The buttons each order status shows with every permission, and the query of a paying order. */
    @Test
    public void buttonsByStatus() {
        // One order per state: unpaid, paying after a scanned pay code, cancelled, and paid then
        // refunded. With the two seeded orders that makes 6 rows under 全部.
        long unpaid = ProxyApi.unpaidOrder(footBath(1));
        long paying = ProxyApi.unpaidOrder(footBath(1));
        ProxyApi.scanPayCode(paying, "134567890123456789");
        long closed = ProxyApi.unpaidOrder(footBath(1));
        ProxyApi.cancel(closed);
        long refunded = ProxyApi.unpaidOrder(footBath(1));
        server.markOrderPaid(refunded);
        ProxyApi.refund(refunded);

        Map<String, View> rows = byOrderNo(tab(openList(), 0, 6));
        assertEquals("取消订单 订单详情 收款", buttons(rows.get(ProxyApi.orderNo(unpaid))));
        assertEquals("查询支付 取消订单 订单详情", buttons(rows.get(ProxyApi.orderNo(paying))));
        assertEquals("退款 订单详情", buttons(rows.get(SEED_PAID)));
        assertEquals("订单详情", buttons(rows.get(ProxyApi.orderNo(closed))));
        assertEquals("订单详情", buttons(rows.get(ProxyApi.orderNo(refunded))));

        tap(rows.get(ProxyApi.orderNo(paying)), R.id.btn_query);
        waitUntil(() -> Screen.describe(null).contains("支付中,请稍后查询"));
    }

    /** Without cancel (281), refund (284) or detail (282) the list hides those buttons; a paying order keeps cancel. */
    @Test
    public void buttonsByPermission() {
        long unpaid = ProxyApi.unpaidOrder(footBath(1));
        long paying = ProxyApi.unpaidOrder(footBath(1));
        ProxyApi.scanPayCode(paying, "134567890123456789");
        // Removing 281, 282 and 284 from menu 425 in GlobalData before the list opens takes effect
        // on the rows. With the two seeded orders the list then holds 4 rows.
        for (HomeBaseBean.DataDTO menu : GlobalData.getInstance().getPermissionData()) {
            if (menu.getMenuId() == 425) {
                menu.getMenuPermissions().removeIf(p -> Arrays.asList(281, 282, 284).contains(p.getMenuPermissionId()));
            }
        }

        Map<String, View> rows = byOrderNo(tab(openList(), 0, 4));
        assertEquals("收款", buttons(rows.get(ProxyApi.orderNo(unpaid))));
        assertEquals("查询支付 取消订单", buttons(rows.get(ProxyApi.orderNo(paying))));
        assertEquals("", buttons(rows.get(SEED_PAID)));
    }

    /** Cancel of an order paid meanwhile, and refund of one refunded meanwhile, are refused. */
    @Test
    public void cancelAndRefundRefusedInTheWrongStatus() {
        // The row is read while the order is unpaid, and then the server marks it paid. The cancel
        // button still shown on that row is refused, and the status stays 5.
        long id = ProxyApi.unpaidOrder(footBath(1));
        ShopOrderActivity list = openList();
        View row = tab(list, 1, 1).get(0);
        server.markOrderPaid(id);
        tap(row, R.id.btn_shop_cancel);
        confirmCancel();
        waitForToast("取消订单失败：只能取消未支付的订单");
        assertEquals(5, ProxyApi.status(id));

        // pull reloads 已完成 so the now-paid order appears among 3 rows. It is then refunded away
        // from the screen, so the row's refund tap is refused and the status stays 8.
        View paid = byOrderNo(pull(list, 2, 3)).get(ProxyApi.orderNo(id));
        ProxyApi.refund(id);
        tap(paid, R.id.btn_shop_refund);
        waitForToast("退款失败：只能对已支付的订单退款");
        assertEquals(8, ProxyApi.status(id));
    }
}
