/*
 * Exercises the purchase cart screen against the server: lines are stored with addToCart, the
 * screen is opened from the normal goods list, and each tap is followed by a wait until the shown
 * total matches the server's recalculation. counts reads the cart straight from the server, so the
 * test can check what was stored rather than what is drawn. The single test walks through raising
 * and lowering a count, typing a count, unchecking a line, select-all, and deleting everything.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.bean.ShopCarResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The purchase cart; every change goes to the server and the list reloads from it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCartJobTest extends GoodsTestBase {

    /** The goods list's cart button, as the user reaches the cart. */
    static ShoppingCarActivity openCart(boolean loss) {
        SelectGoodsActivity select = GoodsSelectJobTest.openGoods(loss);
        // later() keeps the cart button tap from being taken as a double tap after openGoods'
        // taps.
        later();
        select.findViewById(R.id.btn_look_selected).performClick();
        ShoppingCarActivity car = next(select, ShoppingCarActivity.class);
        RecyclerView rows = car.findViewById(R.id.recyclerView);
        // The wait ends once every adapter item has a laid-out row.
        waitUntil(() -> rows.getChildCount() == rows.getAdapter().getItemCount());
        return car;
    }

    static String total(ShoppingCarActivity car) {
        // Joins the yuan and jiao text views into one string, compared as for example "302.00".
        return text(car.getWindow().getDecorView(), R.id.tv_price_yuan) + text(car.getWindow().getDecorView(), R.id.tv_price_jiao);
    }

    static int icon(ImageView view) {
        // Returns the resource id the drawable was created from, which is how the selected and
        // unselected mipmaps are told apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a view of a row and waits until the cart screen shows the server's new totals. */
    static void change(ShoppingCarActivity car, int position, int id, String newTotal) {
        later();
        row(car.findViewById(R.id.recyclerView), position).findViewById(id).performClick();
        waitUntil(() -> newTotal.equals(total(car)));
    }

    static List<Integer> counts(int type) {
        List<Integer> out = new java.util.ArrayList<>();
        for (ShopCarResponse.DataDTO.PurchaseCartListDTO line : cart(type).getPurchaseCartList()) {
            // Unchecked lines are recorded negated, so an unchecked line with count 1 reads -1.
            out.add(line.getIsChecked() == 1 ? line.getCount() : -line.getCount());
        }
        return out;
    }

    @Test
    public void countsTotalsChecksAndDeletesGoThroughTheServer() {
        signInAsOwner();
        addToCart(2001, 3001, 0, 2, 2);
        addToCart(2002, 3003, 0, 1, 2);
        addToCart(2501, 0, 1, 1, 2);
        ShoppingCarActivity car = openCart(false);
        RecyclerView rows = car.findViewById(R.id.recyclerView);
        assertEquals("(3)", text(car.getWindow().getDecorView(), R.id.tv_car_count));
        assertEquals("已选4件", text(car.getWindow().getDecorView(), R.id.tv_goods_count));
        // 302.00 = 2 × 39 + 1 × 25 + 1 × 199, and the 4 pieces are 2 + 1 + 1; the package comes
        // first in the rows.
        assertEquals("302.00", total(car));
        assertEquals(Arrays.asList("肩颈舒缓套餐", "草本热敷贴 标准款", "艾草足浴包 10袋装"), column(rows, R.id.tv_item_title));
        assertEquals(R.mipmap.ic_has_selected, icon(car.findViewById(R.id.iv_all_select)));

        // Row 2 goes from 2 to 3: 302 + 39 = 341; row 1, at count 1, is then lowered, which
        // removes it: 341 − 25 = 316.
        change(car, 2, R.id.tv_item_add, "341.00");
        change(car, 1, R.id.tv_item_reduce, "316.00");
        assertEquals("minus at one removes the line", "(2)", text(car.getWindow().getDecorView(), R.id.tv_car_count));
        assertEquals(Arrays.asList(1, 3), counts(2));

        later();
        row(rows, 1).findViewById(R.id.tv_item_count).performClick();
        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.tv_item_count)).setText("5");
        typing.findViewById(R.id.btn_confirm).performClick();
        // Typing 5 into the count dialog gives 199 + 5 × 39 = 394 for 1 + 5 = 6 pieces.
        waitUntil(() -> "394.00".equals(total(car)));
        assertEquals("已选6件", text(car.getWindow().getDecorView(), R.id.tv_goods_count));

        // Unchecking the package takes it out of the total (394 − 199 = 195) and clears the
        // select-all icon; select-all then brings back 394.
        change(car, 0, R.id.cb_select, "195.00");
        assertEquals(Arrays.asList(-1, 5), counts(2));
        assertEquals(R.mipmap.ic_un_selected, icon(car.findViewById(R.id.iv_all_select)));
        later();
        car.findViewById(R.id.ll_all_select).performClick();
        waitUntil(() -> "394.00".equals(total(car)));
        assertEquals(Arrays.asList(1, 5), counts(2));

        later();
        // Edit mode shows btn_delete; with every line checked, deleting leaves the server cart
        // empty.
        car.findViewById(R.id.tv_car_edit).performClick();
        car.findViewById(R.id.btn_delete).performClick();
        waitForToast("删除成功");
        waitUntil(() -> "(0)".equals(text(car.getWindow().getDecorView(), R.id.tv_car_count)));
        assertEquals(0, cart(2).getPurchaseCartList().size());
    }
}
