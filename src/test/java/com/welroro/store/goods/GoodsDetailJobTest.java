/*
 * Checks a purchasable item's detail screen reached from the normal goods list: a single item with
 * its banner, price, HTML description and SKU sheet, then a package that has no specs, then the
 * cart's variant screen opened from a cart row. openDetail taps a row on a tab of
 * GoodsSelectJobTest.openGoods and waits for the name to load, while html and banner read what the
 * screen passed to its WebView and Banner. The cart part first stores a line through addToCart, so
 * that the cart screen loads it from the server.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.desc.GoodsDescActivity;
import com.welroro.store.activity.erp.desc.SignCarGoodsDescActivity;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A purchasable item's detail (single, package, and from a cart row with its SKU chosen). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobTest extends GoodsTestBase {

    /**
     * Returns the data of the last loadDataWithBaseURL call on the WebView, which is where the
     * description HTML ends up.
     */
    static String html(Activity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.wb_web)).getLastLoadDataWithBaseURL().data;
    }

    static String banner(Activity detail) {
        // getRealData(0) is the first banner item, compared as an image path string.
        return (String) ((Banner) detail.findViewById(R.id.banner)).getAdapter().getRealData(0);
    }

    static Activity openDetail(SelectGoodsActivity select, int tab, int position) {
        // A second of main-looper time passes first, so that opening a second detail from the same
        // list is not ignored by the app's double-tap guard.
        later();
        row(GoodsSelectJobTest.goodsTab(select, tab), position).performClick();
        Activity detail = next(select, GoodsDescActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_goods_name).length() > 0);
        return detail;
    }

    @Test
    public void detailShowsBannerPriceAndHtmlAndTheCartRowOpensItsOwnSku() {
        signInAsOwner();
        SelectGoodsActivity select = GoodsSelectJobTest.openGoods(false);

        // Tab 1 holds the single items and tab 0 the packages, so row 0 of tab 1 is the single
        // priced 39.00.
        Activity single = openDetail(select, 1, 0);
        View page = single.getWindow().getDecorView();
        assertEquals("艾草足浴包", text(page, R.id.tv_goods_name));
        assertEquals("39.00", text(page, R.id.tv_goods_price));
        assertEquals("/img/product/2001.png", banner(single));
        assertTrue(html(single).contains("精选陈艾，温水浸泡10分钟后使用。"));
        assertEquals(View.VISIBLE, single.findViewById(R.id.rl_bottom).getVisibility());
        single.findViewById(R.id.ll_specification_params).performClick();
        // The spec row opens a SKU sheet in fl_container, which is ready once its list shows both
        // SKUs; the first SKU is the preselected one.
        waitUntil(() -> {
            RecyclerView skus = single.findViewById(R.id.fl_container).findViewById(R.id.recyclerView);
            return skus != null && skus.getChildCount() == 2;
        });
        assertEquals("艾草足浴包 10袋装", text(single.findViewById(R.id.fl_container), R.id.tv_item_selected));

        Activity pack = openDetail(select, 0, 1);
        assertEquals("足部养护套餐", text(pack.getWindow().getDecorView(), R.id.tv_goods_name));
        assertEquals("129.00", text(pack.getWindow().getDecorView(), R.id.tv_goods_price));
        assertEquals("packages have no specs", View.GONE, pack.findViewById(R.id.ll_specification_params).getVisibility());
        assertEquals("/img/package/2502.png", banner(pack));

        // a cart row's picture opens the item with the row's SKU chosen in its sheet
        addToCart(2001, 3002, 0, 1, 2);
        // The line added above is product 2001 with SKU 3002, count 1, type 2 (normal goods); the
        // cart button then opens the cart screen, which loads that line.
        select.findViewById(R.id.btn_look_selected).performClick();
        ShoppingCarActivity car = next(select, ShoppingCarActivity.class);
        RecyclerView rows = car.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 1);
        row(rows, 0).findViewById(R.id.iv_item_icon).performClick();
        Activity signCar = next(car, SignCarGoodsDescActivity.class);
        waitUntil(() -> "艾草足浴包".equals(text(signCar.getWindow().getDecorView(), R.id.tv_goods_name)));
        // From the cart's variant screen the add button opens the same SKU sheet, preset to the
        // cart row's SKU: the second tag at 72.00 rather than the first tag, which the plain
        // detail selects.
        signCar.findViewById(R.id.btn_add_shopping_car).performClick();
        View sheet = signCar.findViewById(R.id.fl_container);
        waitUntil(() -> sheet.findViewById(R.id.tv_item_selected) != null);
        assertEquals("艾草足浴包 20袋装", text(sheet, R.id.tv_item_selected));
        assertEquals("72.00", text(sheet, R.id.tv_item_price));
        assertEquals(Arrays.asList("10袋装", "20袋装"), Arrays.asList(
                text(((android.view.ViewGroup) sheet.findViewById(R.id.flow_tag)).getChildAt(0), R.id.tv_tag),
                text(((android.view.ViewGroup) sheet.findViewById(R.id.flow_tag)).getChildAt(1), R.id.tv_tag)));
        assertTrue("the row's SKU tag is the chosen one",
                ((android.view.ViewGroup) sheet.findViewById(R.id.flow_tag)).getChildAt(1).isSelected());
    }
}
