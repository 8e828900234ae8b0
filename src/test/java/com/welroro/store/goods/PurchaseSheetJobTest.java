/*
 * Exercises the purchase sheet, a ShoppingCarFragment placed in fl_container over the goods list.
 * Picking a SKU changes title and price, plus raises the count, and add-to-cart writes a checked
 * line into cart 2 and closes the sheet. sheet returns null once the container holds no fragment
 * or view, which is how callers detect that the sheet closed. The second test checks the sheet is
 * gone after its add is answered while the activity is stopped, and after a recreate.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.car.ShoppingCarFragment;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.ShopCarResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Choosing a SKU and a count on the sheet and adding it to the purchase cart. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSheetJobTest extends GoodsTestBase {

    /** The cart icon of a goods card opens the sheet over the goods list. */
    static View openSheet(SelectGoodsActivity select, int tab, int position) {
        later();
        // The cart icon on the card opens the sheet; row picks the card in the given goods tab.
        row(GoodsSelectJobTest.goodsTab(select, tab), position).findViewById(R.id.iv_shopping_car).performClick();
        // Both the fragment type and its view must hold before the view can be returned.
        waitUntil(() -> select.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ShoppingCarFragment
                && sheet(select) != null);
        return sheet(select);
    }

    static View sheet(SelectGoodsActivity select) {
        androidx.fragment.app.Fragment f = select.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Null when the container is empty, or when its fragment has no view yet.
        return f == null ? null : f.getView();
    }

    static void tap(View root, int id) {
        later();
        root.findViewById(id).performClick();
    }

    @Test
    public void chosenSkuAndCountGoIntoTheCartAndBuyNowOpensTheOrder() {
        signInAsOwner();
        SelectGoodsActivity select = GoodsSelectJobTest.openGoods(false);

        View sheet = openSheet(select, 1, 0);
        assertEquals("艾草足浴包 10袋装", text(sheet, R.id.tv_item_selected));
        assertEquals("39.00", text(sheet, R.id.tv_item_price));
        RecyclerView skus = sheet.findViewById(R.id.recyclerView);
        waitUntil(() -> skus.getChildCount() == 2);
        row(skus, 1).performClick();
        assertEquals("艾草足浴包 20袋装", text(sheet, R.id.tv_item_selected));
        assertEquals("72.00", text(sheet, R.id.tv_item_price));
        tap(sheet, R.id.tv_item_add);
        tap(sheet, R.id.tv_item_add);
        // Two taps from the starting count of 1 give 3.
        assertEquals("3", text(sheet, R.id.tv_item_count));
        tap(sheet, R.id.btn_sku_add_shopping_car);
        waitForToast("加入成功，请前往购物车查看！");
        // A successful add closes the sheet, leaving fl_container without a fragment.
        waitUntil(() -> sheet(select) == null);

        View pack = openSheet(select, 0, 0);
        assertEquals("packages have no SKU list", View.GONE, pack.findViewById(R.id.ll_sku).getVisibility());
        tap(pack, R.id.btn_sku_add_shopping_car);
        waitUntil(() -> sheet(select) == null);

        List<ShopCarResponse.DataDTO.PurchaseCartListDTO> lines = cart(2).getPurchaseCartList();
        assertEquals(2, lines.size());
        assertEquals(Long.valueOf(2501), lines.get(0).getProductId());
        assertEquals(Integer.valueOf(1), lines.get(0).getCount());
        assertEquals(Long.valueOf(3002), lines.get(1).getProductSkuId());
        assertEquals(Integer.valueOf(3), lines.get(1).getCount());
        assertEquals(Integer.valueOf(1), lines.get(1).getIsChecked());
        // emptyToNull lets one assertNull cover a cart list that is null or empty.
        assertNull("nothing went into the loss-goods cart", emptyToNull(cart(1).getPurchaseCartList()));

        View again = openSheet(select, 1, 1);
        // Buy-now goes straight to the confirmation screen instead of the cart.
        tap(again, R.id.btn_sku_submit_order);
        next(select, VerifyOrderActivity.class);
    }

    @Test
    public void theSheetClosesWhenItsAddIsAnsweredWhileTheScreenIsAwayAndWhenTheScreenIsRebuilt() {
        signInAsOwner();
        // A controller built from an opened goods screen's intent lets the test drive pause, stop,
        // restart and recreate itself.
        ActivityController<SelectGoodsActivity> screen = Robolectric.buildActivity(SelectGoodsActivity.class,
                GoodsSelectJobTest.openGoods(false).getIntent()).setup();
        // The rebuilt screen needs its two tab fragments and a filled single-item tab before a
        // sheet can be opened.
        waitWithClock(() -> screen.get().getSupportFragmentManager().getFragments().size() == 2
                && GoodsSelectJobTest.goodsTab(screen.get(), 1).getChildCount() > 0);

        tap(openSheet(screen.get(), 1, 0), R.id.btn_sku_add_shopping_car);
        // Stopping before the answer arrives means the add result is delivered while the screen is
        // away; after restart the sheet must be gone and cart 2 holds the line once.
        screen.pause().stop();
        waitForToast("加入成功，请前往购物车查看！");
        screen.restart().resume();
        assertNull(sheet(screen.get()));
        assertEquals(1, cart(2).getPurchaseCartList().size());

        openSheet(screen.get(), 1, 0);
        // After recreate, the restored fragments must not bring the sheet back.
        screen.recreate();
        settle();
        assertNull(sheet(screen.get()));
    }

    /**
     * Maps null and an empty list alike to null.
     */
    static <T> List<T> emptyToNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list;
    }
}
