/*
 * Drives the goods-sale screens under Robolectric as a signed-in owner. Before each test, openSale
 * opens the mode screen with the account's own menu-420 permissions, and each test taps through
 * from there. The walk-in test carries one sale from the product list, through the cart and a
 * search sheet, to the confirm and order screens. It then reads the stored order back from the
 * server through order. The member tests find a member by phone through search or by a scanned
 * code, and check which screen each row button starts and with which member id.
 */
package com.welroro.store.sale;

import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.sale.SaleScreens.overlay;
import static com.welroro.store.sale.SaleScreens.shown;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.text;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdator.lib.net.ApiManager;
import com.welroro.store.R;
import com.welroro.store.proxy.ProxyScreens;
import com.welroro.store.activity.adjust.AdjustSettingActivity;
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity;
import com.welroro.store.activity.erp2.detail.ShopOrderDetailActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.activity.sale.GoodsSaleActivity;
import com.welroro.store.activity.sale.customer_sale.CustomerSaleActivity;
import com.welroro.store.activity.sale.non_customer_sale.NonCustomerGoodsSearchActivity;
import com.welroro.store.activity.sale.non_customer_sale.NonCustomerSaleActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

/** The sale modes from home's 商品出售, a walk-in sale, a member found by phone or by their code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = SaleScreens.TALL)
public class SaleJobTest extends StoreTestBase {

    /**
     * The mode screen each test starts from; openSale replaces it before every test.
     */
    private GoodsSaleActivity modes;

    @Before
    public void openSale() {
        SaleScreens.signInAsOwner();
        // Uses the menu-420 permissions that sign-in loaded, so the buttons follow what the
        // account was given; theOwnerChoosesEitherMode relies on both modes being granted.
        modes = SaleScreens.openGoodsSale(SaleScreens.salePermissions());
    }

    private CustomerSaleActivity memberSale() {
        return SaleScreens.open(modes, R.id.customer_sale, CustomerSaleActivity.class);
    }

    /**
     * Types the phone into et_sou, taps tv_select, and returns the member list's rows once the
     * list holds the given count; callers pass 1 for a phone that belongs to a known member.
     */
    private static List<View> search(CustomerSaleActivity screen, String phone, int rows) {
        ((EditText) screen.findViewById(R.id.et_sou)).setText(phone);
        tap(screen, R.id.tv_select);
        return waitForRows(screen.findViewById(R.id.rv_customer_management), rows);
    }

    @Test
    public void theOwnerChoosesEitherMode() {
        assertTrue(shown(modes, R.id.customer_sale));
        assertTrue(shown(modes, R.id.non_customer_sale));
        assertEquals("会员销售", text(modes, R.id.customer_sale));
        // Opening each mode in turn checks that both buttons start their screens, not only that
        // they are visible.
        SaleScreens.open(modes, R.id.non_customer_sale, NonCustomerSaleActivity.class);
        memberSale();
    }

    @Test
    public void sellsSinglesToAWalkInCustomerAtMarketPrice() {
        NonCustomerSaleActivity sale = SaleScreens.open(modes, R.id.non_customer_sale, NonCustomerSaleActivity.class);
        // The walk-in list must hold three rows; the first is 艾草足浴包 at its market price of 69.00.
        List<View> goods = waitForRows(sale.findViewById(R.id.rv_goods_list), 3);
        assertEquals("艾草足浴包", text(goods.get(0), R.id.tv_item_title));
        assertEquals("69.00", text(goods.get(0), R.id.tv_item_price_non));

        // two of the 10-bag foot bath from the list, at its market price
        tap(goods.get(0), R.id.iv_shopping_car);
        View sheet = overlay(sale);
        assertEquals("69.00", text(sheet, R.id.tv_item_price));
        // One tap of tv_item_add before adding to the cart makes the quantity two, which the cart
        // later shows as 2 × 69.00 = 138.0.
        tap(sheet, R.id.tv_item_add);
        tap(sheet, R.id.btn_sku_add_shopping_car);
        waitForToast("加入成功，请前往购物车查看！");

        tap(sale, R.id.btn_look_selected);
        ProxyShoppingCarListActivity cart = next(sale, ProxyShoppingCarListActivity.class);
        // The walk-in cart is started with saleType 0; the confirm screen later receives the same
        // value under SALE_TYPE.
        assertEquals(0, cart.getIntent().getIntExtra("saleType", -1));
        waitForRows(cart.findViewById(R.id.recyclerView), 1);
        View bar = cart.findViewById(R.id.rl_sku_bottom);
        // The bar shows the total across two views; joined, they must read 138.0 for the two bags
        // at 69.00.
        assertEquals("138.0", text(bar, R.id.tv_price_yuan) + text(bar, R.id.tv_price_jiao));
        // Finishing the cart returns to the sale screen so its search button can be tapped next.
        cart.finish();

        // one heat patch found by search, settled from its sheet together with the cart
        tap(sale, R.id.btn_select_search);
        NonCustomerGoodsSearchActivity search = next(sale, NonCustomerGoodsSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("热敷");
        tap(search, R.id.btn_search);
        List<View> found = waitForRows(search.findViewById(R.id.rv_search), 1);
        tap(found.get(0), R.id.iv_shopping_car);
        sheet = overlay(search);
        assertEquals("45.00", text(sheet, R.id.tv_item_price));
        // Submitting from the sheet settles the patch together with what is already in the cart,
        // giving 138.00 + 45.00 = 183.00 on the confirm screen.
        tap(sheet, R.id.btn_sku_submit_order);

        ProxyVerifyOrderActivity confirm = next(search, ProxyVerifyOrderActivity.class);
        assertEquals(0, confirm.getIntent().getIntExtra("SALE_TYPE", -1));
        // The total is filled in after a server round trip, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> "183.00".equals(text(confirm, R.id.tv_order_total_money)));
        tap(confirm, R.id.iv_confirm);

        ShopOrderDetailActivity pay = next(confirm, ShopOrderDetailActivity.class);
        assertEquals(1, pay.getIntent().getIntExtra("INTENT_ARG_PAGE_TYPE", -1));
        // The order id appears once the order is loaded; only then is the cart request in
        // GlobalData expected to be cleared.
        waitUntil(() -> !text(pay, R.id.tv_order_order_id).isEmpty());
        assertNull(GlobalData.getInstance().getShoppingCarRequest());
        // Reads the created order by the id the pay screen was started with; the server must store
        // orderType 3 and status 1, with one detail line per product.
        JsonObject order = order(pay.getIntent().getLongExtra("INTENT_ARG_ORDER_ID", 0));
        assertEquals(3, order.get("orderType").getAsInt());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("183.00", order.get("actualPayment").getAsString());
        assertEquals(2, order.getAsJsonArray("membershipOrdersDetailVos").size());
    }

    @Test
    public void findsAMemberByPhoneAndOrdersOrStartsAConditioning() {
        CustomerSaleActivity screen = memberSale();
        // 13900000001 must match exactly one member, whose row shows the phone in tv_customer_name
        // and 晴天 in tv_customer_number.
        View row = search(screen, "13900000001", 1).get(0);
        assertEquals("13900000001", text(row, R.id.tv_customer_name));
        assertEquals("晴天", text(row, R.id.tv_customer_number));
        assertTrue(shown(screen, R.id.tv_member_info));
        assertFalse(shown(screen, R.id.tv_none));

        tap(row, R.id.rb_customer_order);
        // The next started intent is read straight after each tap, so the two checks see the order
        // screen first and the conditioning screen second; both carry member id 20001.
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxySelectGoodsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(20001L, order.getLongExtra("INTENT_ARG_MEMBER_USER_ID", 0));

        tap(row, R.id.btn_start_condition);
        Intent conditioning = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdjustSettingActivity.class.getName(), conditioning.getComponent().getClassName());
        assertEquals(20001L, conditioning.getLongExtra("INTENT_ARG_MEMBER_USER_ID", 0));
    }

    /** 赠卡 and 卡包 on this screen's rows: the gift card lands in the member's pack, shown here. */
    @Test
    public void givesAFoundMemberACardAndShowsTheirCardPack() {
        CustomerSaleActivity screen = memberSale();
        View row = search(screen, "13900000003", 1).get(0);
        // Waits for the gift toast before opening the pack, so the pack already holds the new
        // card.
        tap(row, R.id.btn_give_card);
        waitForToast("赠送会员卡成功！");

        tap(row, R.id.btn_show_card_pack);
        // The pack opens as a fragment in fl_container, and its rv_list must show the 新客体验卡 card
        // given above.
        RecyclerView cards = overlay(screen).findViewById(R.id.rv_list);
        View card = waitForRows(cards, 1).get(0);
        assertEquals("卡名称:新客体验卡", text(card, R.id.tv_card_name));
    }

    @Test
    public void identifiesAMemberByScanningTheirCode() {
        CustomerSaleActivity screen = memberSale();
        tap(screen, R.id.iv_qr);
        // A known member code fills the same list a phone search would, here with the member whose
        // phone is 13900000002.
        ProxyScreens.scan(screen, "MQR-20002-2B9C");
        View row = waitForRows(screen.findViewById(R.id.rv_customer_management), 1).get(0);
        assertEquals("13900000002", text(row, R.id.tv_customer_name));
        assertTrue(shown(screen, R.id.tv_member_info));

        tap(screen, R.id.iv_qr);
        // A code that matches no member leaves only a failure toast.
        ProxyScreens.scan(screen, "MQR-29999-0000");
        waitForToast("扫码失败：未找到该会员");
    }

    /**
     * Posts an empty body to the owner order-info endpoint, blocks for the first response and
     * returns its data object; an IOException while reading the body becomes an AssertionError, so
     * the test fails at this point.
     */
    private static JsonObject order(long id) {
        try {
            String body = ApiManager.getInstance().getDefault()
                    .post("mall4cloud_order/store_owner/order/getOrderInfoById/" + id, new HashMap<String, Object>())
                    .blockingFirst().string();
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
