/*
 * Drives a purchase order end to end: openConfirmation goes from the cart to the confirmation
 * screen and waits until the remittance amount is filled. The test then checks the remittance and
 * address details, swaps the address through a faked picker result, confirms, and reads the order
 * back from the server. newestStockOrder treats the first entry of the first search page as the
 * order just placed. PurchaseRulesTest reuses the static openConfirmation-style helpers and the
 * same order search.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.activity.erp.stock.StockGoodsOrderActivity;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.StockOrderBean;
import com.welroro.store.bean.StockOrderListResponse;
import com.welroro.store.bean.UserAddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Confirming the checked cart lines as a purchase order. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderJobTest extends GoodsTestBase {

    /** The cart's 结算 opens the confirmation, which loads the remittance details and the default address. */
    static VerifyOrderActivity openConfirmation(boolean loss) {
        ShoppingCarActivity car = PurchaseCartJobTest.openCart(loss);
        later();
        car.findViewById(R.id.btn_submit_order).performClick();
        // Handing off to the confirmation must finish the cart; the assertion fails if the cart
        // stays open after the submit tap.
        assertTrue(car.isFinishing());
        VerifyOrderActivity verify = next(car, VerifyOrderActivity.class);
        // The bank amount is the field the helper waits on, so an empty text means the remittance
        // details have not arrived yet.
        waitUntil(() -> text(verify.getWindow().getDecorView(), R.id.tv_order_detail_bank_money).length() > 0);
        return verify;
    }

    /**
     * Reads page 1 (page size 10) of the order search and takes entry 0; an empty list makes
     * get(0) throw IndexOutOfBoundsException.
     */
    static StockOrderBean newestStockOrder() {
        return call("mall4cloud_order/p/myOrder/searchOrder?pageNum=1&pageSize=10", StockOrderListResponse.class)
                .getData().getList().get(0);
    }

    @Test
    public void theCheckedLinesBecomeAnOrderToTheChosenAddressAndLeaveTheCart() {
        signInAsOwner();
        addToCart(2001, 3001, 0, 2, 2);
        addToCart(2502, 0, 1, 1, 2);
        VerifyOrderActivity verify = openConfirmation(false);
        View page = verify.getWindow().getDecorView();
        assertEquals("中国工商银行深圳科技园支行", text(page, R.id.tv_order_detail_bank_name));
        assertEquals("6222 0210 0109 8765 432", text(page, R.id.tv_order_detail_bank_id));
        assertEquals("深圳和悦健康供应链有限公司", text(page, R.id.tv_order_detail_bank_user));
        // The 10-bag line costs 39.00 and is bought twice, giving 2 × 39.00 = 78.00, so the
        // package line carries the remaining 129.00 of the 207.00 total.
        assertEquals("207.00", text(page, R.id.tv_order_detail_bank_money));
        assertEquals("王店主", text(page, R.id.tv_order_detail_user_name));
        assertEquals("广东省深圳市南山区南头街道南山大道2001号和悦养生馆", text(page, R.id.tv_order_detail_user_address));
        RecyclerView lines = verify.findViewById(R.id.rv_order_list);
        waitUntil(() -> lines.getChildCount() == 2);
        assertEquals(Arrays.asList("足部养护套餐", "艾草足浴包 10袋装"), column(lines, R.id.tv_item_title));
        assertEquals(Arrays.asList("1", "2"), column(lines, R.id.tv_item_count));

        // another address, picked on the address list
        verify.findViewById(R.id.ll_address_add).performClick();
        // The address row is started for a result, so the picker intent comes from the shadow's
        // for-result queue, not the plain started-activity queue.
        ShadowActivity.IntentForResult picker = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The second address is fetched from the server and handed back as if the list had
        // returned it.
        JsonObject body = call("mall4cloud_order/orderAddr/getByOrderAddrId?orderAddrId=2", JsonObject.class);
        UserAddressBean second = GsonHelper.GSON.fromJson(body.get("data"), UserAddressBean.class);
        // Request code 10002 and the extra key must be the ones the confirmation reads, or the
        // receiver name would stay 王店主.
        shadowOf(verify).receiveResult(picker.intent, 10002, new Intent().putExtra("INTENT_ARG_RESULT_ADDRESS", second));
        assertEquals("李店长", text(page, R.id.tv_order_detail_user_name));

        later();
        verify.findViewById(R.id.iv_confirm).performClick();
        // The success dialog appears only after the order call answers, so the dialog is read
        // after this wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("the success dialog", "采购单", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_stock_order));
        StockOrderBean order = newestStockOrder();
        assertEquals("207.00", order.getRemittanceAmount());
        // Status 1 with two items is what the server recorded, and the ordered lines are gone from
        // cart 2.
        assertEquals(Integer.valueOf(1), order.getStatus());
        assertEquals(2, order.getOrderItems().size());
        assertEquals(0, cart(2).getPurchaseCartList().size());

        // The dialog's 采购单 link must lead from the confirmation to StockGoodsOrderActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_stock_order).performClick();
        asked(verify, StockGoodsOrderActivity.class);
    }
}
