/*
 * Drives the member's cart screen with carts built by ProxyApi.cart and stored in GlobalData, and
 * checks selection, quantity limits, deleting in manage mode and the totals bar. Edits on the
 * screen write back to the same GlobalData lines, which the tests read through lines. The rows
 * helper waits for the list to reach an exact count after each change, because a change rebuilds
 * the rows and the old View references go stale.
 */
package com.welroro.store.proxy;

import static com.welroro.store.proxy.ProxyApi.footBath;
import static com.welroro.store.proxy.ProxyApi.shoulderPackage;
import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.proxy.ProxyScreens.shown;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.text;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.config.GlobalData;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The member's cart – selection, quantities, deleting, manage mode and the totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ProxyScreens.TALL)
public class ProxyCartJobTest extends StoreTestBase {

    /**
     * Signs in through ProxyScreens, which also sets up the host activity that openCart starts
     * from.
     */
    @Before
    public void signIn() {
        ProxyScreens.signInAsOwner();
    }

    /** The cart as the pick-goods screen's "购物车" opens it. */
    private static ProxyShoppingCarListActivity openCart() {
        // saleType 1 is passed as the pick-goods screen passes it; it comes back as SALE_TYPE on
        // the confirm intent.
        Activity select = ProxyScreens.host();
        select.startActivity(new Intent(select, ProxyShoppingCarListActivity.class).putExtra("saleType", 1));
        return next(select, ProxyShoppingCarListActivity.class);
    }

    /**
     * Waits until the cart list shows n rows and returns them in display order.
     */
    private static List<View> rows(Activity cart, int n) {
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        return waitForRows(list, n);
    }

    /**
     * The bar splits the amount across two views, so their texts are joined to read the full
     * figure as the bar shows it.
     */
    private static String total(Activity cart) {
        View bar = cart.findViewById(R.id.rl_sku_bottom);
        return text(bar, R.id.tv_price_yuan) + text(bar, R.id.tv_price_jiao);
    }

    private static List<ProxyShoppingCarItem> lines() {
        return GlobalData.getInstance().getShoppingCarRequest().getMemberOrderProductVOList();
    }

    @Test
    public void editsTheCartAndGoesOnWithTheSelectedLines() {
        // Two foot-bath packs at 59.00 plus one package at 299.00 make 118 + 299 = 417.0.
        ProxyApi.cart(footBath(2), shoulderPackage(1));
        ProxyShoppingCarListActivity cart = openCart();
        List<View> rows = rows(cart, 2);
        assertEquals("(2)", text(cart, R.id.tv_car_count));
        assertEquals("已选2件", text(cart, R.id.tv_goods_count));
        assertEquals("417.0", total(cart));
        assertEquals("艾草足浴包 10袋装", text(rows.get(0), R.id.tv_item_title));

        // Adding a third foot bath gives 3 × 59 + 299 = 476.0.
        tap(rows.get(0), R.id.tv_item_add);
        rows = rows(cart, 2);
        assertEquals("3", text(rows.get(0), R.id.tv_item_count));
        assertEquals("476.0", total(cart));

        // Deselecting the package leaves only the foot baths: 3 × 59 = 177.0.
        tap(rows.get(1), R.id.cb_select);
        assertEquals("已选1件", text(cart, R.id.tv_goods_count));
        assertEquals("177.0", total(cart));

        // Settling starts the confirm screen with the sale type and closes the cart, while
        // GlobalData keeps both lines with their quantity and selection.
        tap(cart, R.id.btn_submit_order);
        Intent confirm = org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity();
        assertEquals(ProxyVerifyOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("SALE_TYPE", -1));
        assertTrue(cart.isFinishing());
        assertEquals(3, lines().get(0).getPurchaseQuantity());
        assertTrue(lines().get(0).isSelected());
        assertFalse(lines().get(1).isSelected());
    }

    /** Quantities stay within the stock; down from 1 removes the line; select all; deleting in manage mode. */
    @Test
    public void quantitiesSelectionAndDeleting() {
        // The foot bath starts one below its stock of 20, the package at 1 of 8, and the electrode
        // pads at 1 of 40.
        ProxyApi.cart(footBath(19), shoulderPackage(1),
                ProxyApi.sku(2003, 3005, "理疗电极片 4片装", "25.00", 1, 40));
        ProxyShoppingCarListActivity cart = openCart();
        List<View> rows = rows(cart, 3);

        // + stops at the stock (20)
        tap(rows.get(0), R.id.tv_item_add);
        // Each tap rebuilds the rows, so they are fetched again before the next tap.
        rows = rows(cart, 3);
        tap(rows.get(0), R.id.tv_item_add);
        waitForToast("库存已达上限");
        rows = rows(cart, 3);
        assertEquals("20", text(rows.get(0), R.id.tv_item_count));

        // the quantity dialog caps a typed number at the stock (8)
        tap(rows.get(1), R.id.tv_item_count);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv_item_count)).setText("9");
        // Typing a number above the stock is cut back to the stock at once, with a toast.
        waitForToast("已达最大库存！");
        assertEquals("8", ((EditText) input.findViewById(R.id.tv_item_count)).getText().toString());
        input.findViewById(R.id.btn_confirm).performClick();
        rows = rows(cart, 3);
        assertEquals("8", text(rows.get(1), R.id.tv_item_count));
        // 20 × 59 + 8 × 299 + 1 × 25 = 1180 + 2392 + 25 = 3597.0.
        assertEquals("3597.0", total(cart));

        // - at 1 removes the line
        tap(rows.get(2), R.id.tv_item_reduce);
        // Reducing a quantity of 1 deletes the line instead of reaching 0, so the list drops to
        // two rows.
        rows = rows(cart, 2);
        assertEquals("(2)", text(cart, R.id.tv_car_count));

        // select all off and on
        tap(cart, R.id.ll_all_select);
        // With nothing selected the bar shows a bare 0, and settling is refused with a toast.
        assertEquals("已选0件", text(cart, R.id.tv_goods_count));
        assertEquals("0", total(cart));
        tap(cart, R.id.btn_submit_order);
        waitForToast("请选择商品");
        tap(cart, R.id.ll_all_select);
        assertEquals("已选2件", text(cart, R.id.tv_goods_count));

        // manage mode: delete instead of settle
        tap(cart, R.id.tv_car_edit);
        assertEquals("完成", text(cart, R.id.tv_car_edit));
        assertTrue(shown(cart.getWindow().getDecorView(), R.id.btn_delete));
        assertFalse(shown(cart.getWindow().getDecorView(), R.id.btn_submit_order));
        // The totals are made INVISIBLE rather than GONE, so the bar keeps its layout.
        assertEquals(View.INVISIBLE, cart.findViewById(R.id.ll_total_detail).getVisibility());
        // 删除 removes the selected lines, a row's bin its own line
        rows = rows(cart, 2);
        // Deselects the foot bath so that 删除 removes only the still-selected package.
        tap(rows.get(0), R.id.cb_select);
        rows(cart, 2);
        tap(cart, R.id.btn_delete);
        waitForToast("删除成功");
        rows = rows(cart, 1);
        assertEquals("艾草足浴包 10袋装", text(rows.get(0), R.id.tv_item_title));
        // The remaining line keeps its deselected state in GlobalData.
        assertFalse(lines().get(0).isSelected());
        // A row's bin deletes its own line whether it is selected or not.
        tap(rows.get(0), R.id.iv_delete);
        rows(cart, 0);
        // Leaving manage mode with an empty cart shows a count of 0 and a total of 0.
        tap(cart, R.id.tv_car_edit);
        assertEquals("管理", text(cart, R.id.tv_car_edit));
        assertEquals("(0)", text(cart, R.id.tv_car_count));
        assertEquals("0", total(cart));
    }
}
