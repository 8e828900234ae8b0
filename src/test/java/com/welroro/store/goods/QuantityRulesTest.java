/*
 * Checks count limits in three places: the gift dialogs on the stock screen, the purchase sheet on
 * the goods list, and the cart with its typed-count dialog. typed writes text into a count field
 * and returns what the field holds afterwards, so a clamped value shows up as the return value.
 * tapAndToast clears the toast record before tapping so only that tap's toast can satisfy the
 * wait. The add requests that fail report 加入购物车失败 with a reason.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.activity.erp.store.StoreGoodsActivity;
import com.welroro.store.utils.dialog.GoodsSkuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Counts stay between one and the stock: the gift dialogs, the purchase sheet, the cart. */
@RunWith(RobolectricTestRunner.class)
public class QuantityRulesTest extends GoodsTestBase {

    /**
     * The field is read back after setText, so a text watcher that clamps the input has already
     * rewritten it by then.
     */
    static String typed(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.setText(text);
        return field.getText().toString();
    }

    static void tapAndToast(View root, int id, String toast) {
        ShadowToast.reset();
        later();
        root.findViewById(id).performClick();
        waitForToast(toast);
    }

    @Test
    public void giftCountsStayBetweenOneAndTheShopsStock() {
        signInAsOwner();
        StoreGoodsActivity store = StoreInventoryJobTest.openStore();

        // 足部养护套餐: 6 in stock; confirming is held back for three seconds
        Dialog gift = WriteOffJobTest.openPackageGift(store, 1);
        View box = gift.getWindow().getDecorView();
        assertFalse(gift.findViewById(R.id.btn_sure).isEnabled());
        // Reduce at 1 stays at 1, typing 9 is cut to the stock of 6, plus at 6 stays at 6, and
        // typing 0 is raised to 1.
        gift.findViewById(R.id.iv_reduce).performClick();
        assertEquals("1", text(box, R.id.et_count));
        assertEquals("6", typed(box, R.id.et_count, "9"));
        gift.findViewById(R.id.iv_add).performClick();
        assertEquals("6", text(box, R.id.et_count));
        assertEquals("1", typed(box, R.id.et_count, "0"));
        // Robolectric's paused main looper does not advance time on its own, so the three-second
        // delay is run off with idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(gift.findViewById(R.id.btn_sure).isEnabled());
        assertEquals("确定", text(box, R.id.btn_sure));
        gift.findViewById(R.id.iv_close).performClick();

        // 艾草足浴包 20袋装: 12 in stock
        later();
        row(StoreInventoryJobTest.list(store, 1), 0).findViewById(R.id.btn_gift_experience_card).performClick();
        // Idling the main looper lets the fragment transaction run before GoodsSkuDialog is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((GoodsSkuDialog) store.getSupportFragmentManager().findFragmentByTag("GoodsSkuDialog")).requireView();
        RecyclerView skus = sheet.findViewById(R.id.recyclerView);
        waitUntil(() -> skus.getChildCount() == 2);
        row(skus, 1).performClick();
        // With the 20-bag SKU chosen, 50 is cut to its stock of 12, plus at 12 raises 已达最大库存！, and
        // 0 becomes 1.
        assertEquals("12", typed(sheet, R.id.tv_item_count, "50"));
        tapAndToast(sheet, R.id.tv_item_add, "已达最大库存！");
        assertEquals("12", text(sheet, R.id.tv_item_count));
        assertEquals("1", typed(sheet, R.id.tv_item_count, "0"));
        later();
        sheet.findViewById(R.id.tv_item_reduce).performClick();
        assertEquals("1", text(sheet, R.id.tv_item_count));
    }

    @Test
    public void purchaseCountsStayWithinTheSuppliersStockAndTheServerRefusesMore() {
        signInAsOwner();
        addToCart(2001, 3002, 0, 300, 2);
        SelectGoodsActivity select = GoodsSelectJobTest.openGoods(false);

        // 艾草足浴包 10袋装: the supplier has 500
        View sheet = PurchaseSheetJobTest.openSheet(select, 1, 0);
        // Typing 600 is cut to 500, and plus at 500 is refused with a toast.
        assertEquals("500", typed(sheet, R.id.tv_item_count, "600"));
        tapAndToast(sheet, R.id.tv_item_add, "已达最大库存！");
        assertEquals("500", text(sheet, R.id.tv_item_count));
        typed(sheet, R.id.tv_item_count, "1");
        PurchaseSheetJobTest.tap(sheet, R.id.tv_item_reduce);
        assertEquals("1", text(sheet, R.id.tv_item_count));
        // the 20-bag SKU is all in the cart already (300 of 300)
        RecyclerView skus = sheet.findViewById(R.id.recyclerView);
        row(skus, 1).performClick();
        // The sheet accepts the count, but the add request fails because the cart already holds
        // the SKU's whole stock.
        tapAndToast(sheet, R.id.btn_sku_add_shopping_car, "加入购物车失败：库存不足");
        typed(sheet, R.id.tv_item_count, "0");
        // A typed 0 is not raised to 1 on this sheet, and the add fails with the minimum-count
        // message.
        tapAndToast(sheet, R.id.btn_sku_add_shopping_car, "加入购物车失败：数量不能小于1");

        addToCart(2001, 3001, 0, 1, 2);
        ShoppingCarActivity car = PurchaseCartJobTest.openCart(false);
        RecyclerView rows = car.findViewById(R.id.recyclerView);
        // Row 1 is the older 300-unit 20-bag line; plus is refused at the limit and the count
        // stays 300.
        tapAndToast(row(rows, 1), R.id.tv_item_add, "库存已达上限");
        assertEquals("300", text(row(rows, 1), R.id.tv_item_count));

        later();
        row(rows, 0).findViewById(R.id.tv_item_count).performClick();
        Dialog typing = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        // Typing 800 in the count dialog is cut to the 10-bag stock of 500 and raises a toast at
        // once.
        assertEquals("500", typed(typing.getWindow().getDecorView(), R.id.tv_item_count, "800"));
        assertEquals("已达最大库存！", ShadowToast.getTextOfLatestToast());
        typing.findViewById(R.id.btn_confirm).performClick();
        // 41100.00 = 500 × 39.00 for the 10-bag line plus 300 × 72.00 for the 20-bag line.
        waitUntil(() -> "41100.00".equals(PurchaseCartJobTest.total(car)));
        assertEquals(Integer.valueOf(500), cart(2).getPurchaseCartList().get(0).getCount());
    }
}
