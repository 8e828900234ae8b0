/*
 * Checks the rules under the sale screens, with signIn signing the owner in before each test.
 * modesWith builds a menu-420 permission list from comma-separated ids and opens the mode screen
 * with it, so each test controls which mode buttons appear. The tests cover the buttons each
 * permission shows, phone validation and the empty result on the member screen, and how a walk-in
 * sale refuses packages at the mode screen's scan and at confirm.
 */
package com.welroro.store.sale;

import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.sale.SaleScreens.shown;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.R;
import com.welroro.store.proxy.ProxyScreens;
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.activity.sale.GoodsSaleActivity;
import com.welroro.store.activity.sale.customer_sale.CustomerSaleActivity;
import com.welroro.store.activity.sale.non_customer_sale.NonCustomerSaleActivity;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rules the sale jobs rest on: mode buttons by permission, the phone checks, singles only for walk-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = SaleScreens.TALL)
public class SaleRulesTest extends StoreTestBase {

    @Before
    public void signIn() {
        SaleScreens.signInAsOwner();
    }

    /**
     * For "279,280" this builds
     * [{"menuPermissionId":279,"menuId":420},{"menuPermissionId":280,"menuId":420}] and parses it
     * with the app's Gson into the DTOs the activity reads from its flag extra.
     */
    private static GoodsSaleActivity modesWith(String permissionIds) {
        StringBuilder json = new StringBuilder("[");
        for (String id : permissionIds.split(",")) {
            // Empty ids are skipped, so "" gives "[]". A comma goes in only once the builder holds
            // more than the opening bracket, so the first entry has none before it.
            if (!id.isEmpty()) json.append(json.length() > 1 ? "," : "").append("{\"menuPermissionId\":").append(id).append(",\"menuId\":420}");
        }
        List<HomeBaseBean.DataDTO.MenuPermissionsDTO> perms = GsonHelper.GSON.fromJson(json.append("]").toString(),
                new TypeToken<java.util.ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO>>() { }.getType());
        return SaleScreens.openGoodsSale(perms);
    }

    @Test
    public void eachModeButtonShowsOnlyWithItsPermission() {
        GoodsSaleActivity memberOnly = modesWith("279");
        assertTrue(shown(memberOnly, R.id.customer_sale));
        assertFalse(shown(memberOnly, R.id.non_customer_sale));

        // 280 and 281 together show only the walk-in button, just as 279 alone shows only the
        // member button.
        GoodsSaleActivity walkInOnly = modesWith("280,281");
        assertFalse(shown(walkInOnly, R.id.customer_sale));
        assertTrue(shown(walkInOnly, R.id.non_customer_sale));

        GoodsSaleActivity none = modesWith("");
        assertFalse(shown(none, R.id.customer_sale));
        assertFalse(shown(none, R.id.non_customer_sale));
    }

    /** Empty first, then length, then the pattern; only a well-formed phone is looked up, and no member shows 暂无. */
    @Test
    public void phoneChecksAndAPhoneWithoutAMember() {
        CustomerSaleActivity screen = SaleScreens.open(modesWith("279,280"), R.id.customer_sale, CustomerSaleActivity.class);
        EditText phone = screen.findViewById(R.id.et_sou);

        // With the field empty, the tap reports the empty-phone toast before any length or pattern
        // check.
        tap(screen, R.id.tv_select);
        waitForToast("请输入手机号");
        // Ten digits, twelve digits, a leading 12 and a trailing letter each fail; the toast is
        // reset each time, so every case must raise its own.
        for (String bad : new String[]{"1390000000", "139000000012", "12900000001", "1390000000a"}) {
            ShadowToast.reset();
            phone.setText(bad);
            tap(screen, R.id.tv_select);
            waitForToast("请输入正确的手机号");
        }
        // None of the bad phones reached a lookup, so the no-member label is still hidden.
        assertFalse(shown(screen, R.id.tv_none));

        phone.setText("13900000001");
        tap(screen, R.id.tv_select);
        waitForRows(screen.findViewById(R.id.rv_customer_management), 1);

        phone.setText("13911112222");
        tap(screen, R.id.tv_select);
        // A well-formed phone with no member yields zero rows: the list and the member info hide,
        // and tv_none shows.
        waitForRows(screen.findViewById(R.id.rv_customer_management), 0);
        assertTrue(shown(screen, R.id.tv_none));
        assertFalse(shown(screen, R.id.tv_member_info));
        assertFalse(shown(screen, R.id.rv_customer_management));
    }

    /** A scanned package never reaches a walk-in's cart; one let in through the cart's own scan is refused at confirm. */
    @Test
    public void packagesAreRefusedForWalkInCustomers() {
        NonCustomerSaleActivity sale = SaleScreens.open(modesWith("280"), R.id.non_customer_sale, NonCustomerSaleActivity.class);
        // With an empty cart, both viewing and submitting stop at a toast and start no screen.
        tap(sale, R.id.btn_look_selected);
        waitForToast("购物车是空的！");
        ShadowToast.reset();
        tap(sale, R.id.btn_submit_selected);
        waitForToast("购物车是空的！");
        assertNull(shadowOf(sale).getNextStartedActivity());

        tap(sale, R.id.iv_qr);
        // A package code scanned on the walk-in screen is refused there, and the cart request
        // keeps a null product list.
        ProxyScreens.scan(sale, "6901234509991");
        waitForToast("非会员无法购买套餐");
        assertNull(GlobalData.getInstance().getShoppingCarRequest().getMemberOrderProductVOList());

        tap(sale, R.id.iv_qr);
        ProxyScreens.scan(sale, "6901234500011");
        // A single product's code opens the cart at once, with that product at 69.00.
        ProxyShoppingCarListActivity cart = next(sale, ProxyShoppingCarListActivity.class);
        ProxyShoppingCarItem line = GlobalData.getInstance().getShoppingCarRequest().getMemberOrderProductVOList().get(0);
        assertEquals("69.00", line.getProductAmount());

        tap(cart, R.id.iv_start_qr);
        // The cart's own scan does add the package, giving two rows. The refusal then comes from
        // the server when confirm builds the order, and confirming without an order is refused as
        // well.
        ProxyScreens.scan(cart, "6901234509991");
        waitForRows(cart.findViewById(R.id.recyclerView), 2);
        tap(cart, R.id.btn_submit_order);
        ProxyVerifyOrderActivity confirm = next(cart, ProxyVerifyOrderActivity.class);
        waitForToast("生成订单失败：非会员无法购买套餐");
        tap(confirm, R.id.iv_confirm);
        waitForToast("提交订单失败：请先确认订单");
    }
}
