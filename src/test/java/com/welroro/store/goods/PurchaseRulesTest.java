/*
 * Checks which cart lines turn into an order. The loss-goods screen fills cart 1 and orders type
 * LOSS without touching cart 2, and unchecked lines are neither totalled nor ordered. An empty
 * cart, no checked line or a missing address are each refused with a toast. newestOrder reads raw
 * JSON so fields such as orderType need no bean. submit and refused wrap the tap-then-wait steps
 * the tests repeat.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welroro.store.R;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Which cart lines become an order: loss goods apart from normal ones, checked lines only, refusals. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest extends GoodsTestBase {

    /**
     * Same search as PurchaseOrderJobTest.newestStockOrder, read as a JsonObject so orderType and
     * remittanceAmount can be compared as strings.
     */
    static JsonObject newestOrder() {
        return call("mall4cloud_order/p/myOrder/searchOrder?pageNum=1&pageSize=10", JsonObject.class)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * Returns once the latest dialog is showing; its content is not checked here, so callers
     * verify the order through the search afterwards.
     */
    static void submit(VerifyOrderActivity verify) {
        later();
        verify.findViewById(R.id.iv_confirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The toast record is cleared first so waitForToast can only match a toast raised by this tap,
     * not one left from an earlier step.
     */
    static void refused(View button, String toast) {
        ShadowToast.reset();
        later();
        button.performClick();
        waitForToast(toast);
    }

    @Test
    public void lossGoodsHaveTheirOwnCartAndOrder() {
        signInAsOwner();
        addToCart(2001, 3001, 0, 1, 2);
        SelectGoodsActivity loss = GoodsSelectJobTest.openGoods(true);
        View sheet = PurchaseSheetJobTest.openSheet(loss, 0, 0);
        PurchaseSheetJobTest.tap(sheet, R.id.tv_item_add);
        PurchaseSheetJobTest.tap(sheet, R.id.btn_sku_add_shopping_car);
        waitForToast("加入成功，请前往购物车查看！");
        // The loss sheet put SKU 3005 into cart 1, while the earlier normal line is still alone in
        // cart 2.
        assertEquals(Long.valueOf(3005), cart(1).getPurchaseCartList().get(0).getProductSkuId());
        assertEquals(1, cart(2).getPurchaseCartList().size());

        later();
        loss.findViewById(R.id.btn_submit_selected).performClick();
        VerifyOrderActivity verify = next(loss, VerifyOrderActivity.class);
        // The total must be 36.00, the loss line alone; the normal cart line does not count toward
        // it.
        waitUntil(() -> "36.00".equals(text(verify.getWindow().getDecorView(), R.id.tv_order_detail_bank_money)));
        submit(verify);
        JsonObject order = newestOrder();
        assertEquals("LOSS", order.get("orderType").getAsString());
        assertEquals("36.00", order.get("remittanceAmount").getAsString());
        assertEquals(0, cart(1).getPurchaseCartList().size());
        assertEquals("the normal cart is left alone", Long.valueOf(3001), cart(2).getPurchaseCartList().get(0).getProductSkuId());
    }

    @Test
    public void onlyCheckedLinesAreTotalledAndOrdered() {
        signInAsOwner();
        addToCart(2001, 3001, 0, 1, 2);
        addToCart(2002, 3003, 0, 2, 2);
        ShoppingCarActivity car = PurchaseCartJobTest.openCart(false);
        // Unchecking row 0, the newer 3003 line, drops the total to 39.00, which is the 3001 line
        // × 1.
        PurchaseCartJobTest.change(car, 0, R.id.cb_select, "39.00");
        assertEquals("已选1件", text(car.getWindow().getDecorView(), R.id.tv_goods_count));
        later();
        car.findViewById(R.id.btn_submit_order).performClick();
        VerifyOrderActivity verify = next(car, VerifyOrderActivity.class);
        waitUntil(() -> "39.00".equals(text(verify.getWindow().getDecorView(), R.id.tv_order_detail_bank_money)));
        RecyclerView lines = verify.findViewById(R.id.rv_order_list);
        // Only the checked line reaches the confirmation list.
        waitUntil(() -> lines.getChildCount() == 1);
        submit(verify);
        JsonObject order = newestOrder();
        assertEquals("NORMAL", order.get("orderType").getAsString());
        assertEquals(1, order.getAsJsonArray("orderItems").size());
        // The unchecked 3003 line is the one line left, so ordering removed exactly the checked
        // line.
        assertEquals("the unchecked line stays in the cart", Long.valueOf(3003), cart(2).getPurchaseCartList().get(0).getProductSkuId());
        assertEquals(1, cart(2).getPurchaseCartList().size());
    }

    @Test
    public void anEmptyCartNothingCheckedOrNoAddressIsRefused() {
        // the shop manager's account has no address of its own
        signIn("13800000001", "Staff@2024");
        loadProfile();
        SelectGoodsActivity select = GoodsSelectJobTest.openGoods(false);
        // With an empty cart all three entries refuse; the sheet's toast ends with a full-width
        // exclamation mark, unlike the other two.
        refused(select.findViewById(R.id.btn_look_selected), "请添加购物车商品");
        refused(select.findViewById(R.id.btn_submit_selected), "请添加购物车商品");
        View sheet = PurchaseSheetJobTest.openSheet(select, 1, 0);
        refused(sheet.findViewById(R.id.btn_sku_submit_order), "请添加购物车商品！");

        PurchaseSheetJobTest.tap(sheet, R.id.btn_sku_add_shopping_car);
        waitForToast("加入成功，请前往购物车查看！");
        later();
        select.findViewById(R.id.btn_look_selected).performClick();
        ShoppingCarActivity car = next(select, ShoppingCarActivity.class);
        RecyclerView rows = car.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 1);
        // Unchecking the only line makes the total 0.00, so the cart refuses to submit and stays
        // open.
        PurchaseCartJobTest.change(car, 0, R.id.cb_select, "0.00");
        refused(car.findViewById(R.id.btn_submit_order), "请选择商品");
        assertFalse(car.isFinishing());

        // the confirmation itself finds nothing checked
        ShadowToast.reset();
        // Started directly, without the cart's own check, the confirmation itself raises 订单结算失败
        // with the same reason text.
        start(VerifyOrderActivity.class);
        waitForToast("订单结算失败：请选择商品");

        PurchaseCartJobTest.change(car, 0, R.id.cb_select, "39.00");
        VerifyOrderActivity verify = start(VerifyOrderActivity.class);
        waitUntil(() -> "39.00".equals(text(verify.getWindow().getDecorView(), R.id.tv_order_detail_bank_money)));
        // The line is checked again so the confirmation loads, but this account has no address, so
        // confirming is refused and the cart line is kept.
        refused(verify.findViewById(R.id.iv_confirm), "请填写收货地址！");
        assertEquals(1, cart(2).getPurchaseCartList().size());
    }
}
