/*
 * Gives stock away from the stock screen: a package through the dialog from openPackageGift, and a
 * single item through GoodsSkuDialog with a chosen SKU and a typed count. Both are answered with
 * 核销成功 and a lowered stock count. VerificationRecordActivity then lists the write-offs newest
 * first with the operator's phone number. openPackageGift returns whichever dialog was shown last,
 * so it must be called right after the tap, before any other dialog opens.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.select.VerificationRecordActivity;
import com.welroro.store.activity.erp.store.StoreGoodsActivity;
import com.welroro.store.utils.dialog.GoodsSkuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Giving stock away (write-off) from the stock screen, and the write-off records. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffJobTest extends GoodsTestBase {

    static Dialog openPackageGift(StoreGoodsActivity store, int position) {
        row(StoreInventoryJobTest.list(store, 0), position).findViewById(R.id.btn_gift_experience_card).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void givingAwayAPackageAndASingleItemLowersTheStockAndIsRecorded() {
        signInAsOwner();
        StoreGoodsActivity store = StoreInventoryJobTest.openStore();

        Dialog gift = openPackageGift(store, 0);
        assertEquals("肩颈舒缓套餐", text(gift.getWindow().getDecorView(), R.id.tv_product_name));
        // Plus takes the count from 1 to 2, and the confirm button only accepts the tap after the
        // three-second delay is run off.
        gift.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((EditText) gift.findViewById(R.id.et_count)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        gift.findViewById(R.id.btn_sure).performClick();
        waitForToast("核销成功");
        assertFalse(gift.isShowing());
        RecyclerView packages = StoreInventoryJobTest.list(store, 0);
        // 肩颈舒缓套餐 falls from 8 to 6 after giving 2, so both packages now show 6.
        waitUntil(() -> Arrays.asList("6", "6").equals(column(packages, R.id.tv_item_count)));

        // a single item: choose the 20-bag SKU (12 in stock) and give 3 away
        RecyclerView singles = StoreInventoryJobTest.list(store, 1);
        row(singles, 0).findViewById(R.id.btn_gift_experience_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GoodsSkuDialog sheet = (GoodsSkuDialog) store.getSupportFragmentManager().findFragmentByTag("GoodsSkuDialog");
        View root = sheet.requireView();
        RecyclerView skus = root.findViewById(R.id.recyclerView);
        waitUntil(() -> skus.getChildCount() == 2);
        // Row 1 is the 20-bag SKU; the count is then set by typing 3.
        row(skus, 1).performClick();
        assertEquals("艾草足浴包 20袋装", text(root, R.id.tv_selected));
        ((EditText) root.findViewById(R.id.tv_item_count)).setText("3");
        ShadowToast.reset();
        // On the stock screen this sheet's add button performs the write-off, answered with 核销成功
        // rather than a cart message.
        root.findViewById(R.id.btn_sku_add_shopping_car).performClick();
        waitForToast("核销成功");
        // The 艾草足浴包 row drops from 32 to 32 − 3 = 29.
        waitUntil(() -> "29".equals(column(singles, R.id.tv_item_count).get(0)));

        store.findViewById(R.id.tv_verification_record).performClick();
        Activity records = next(store, VerificationRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitWithClock(() -> list.getChildCount() == 3);
        // Three records, newest first: the two made here, then an earlier package write-off of 1.
        assertEquals(Arrays.asList("艾草足浴包 20袋装", "肩颈舒缓套餐", "肩颈舒缓套餐"), column(list, R.id.tv_name));
        assertEquals(Arrays.asList("单品", "套餐", "套餐"), column(list, R.id.tv_type));
        assertEquals(Arrays.asList("核销数量 : 3", "核销数量 : 2", "核销数量 : 1"), column(list, R.id.tv_count));
        // The operator column shows the signed-in owner's phone number.
        assertEquals("核  销  人 : 13800000000", text(row(list, 0), R.id.tv_user));
    }
}
