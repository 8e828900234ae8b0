/*
 * Drives the member's pick-goods screen, opened for ProxyApi's member, and the screens it leads
 * to: the SKU sheet, search, goods detail, barcode scanning and the cart. Each path ends by
 * checking the lines stored in GlobalData, where the sheet, the detail and the scanner all put the
 * member's cart. The tests rely on the seed's singles and packages, their prices and stock, and
 * the barcodes the seed knows.
 */
package com.welroro.store.proxy;

import static com.welroro.store.proxy.ProxyScreens.list;
import static com.welroro.store.proxy.ProxyScreens.next;
import static com.welroro.store.proxy.ProxyScreens.page;
import static com.welroro.store.proxy.ProxyScreens.sheet;
import static com.welroro.store.proxy.ProxyScreens.tap;
import static com.welroro.store.proxy.ProxyScreens.text;
import static com.welroro.store.proxy.ProxyScreens.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity;
import com.welroro.store.activity.erp2.desc.ProxyGoodsDescActivity;
import com.welroro.store.activity.erp2.search.ProxyGoodsSearchActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.config.GlobalData;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Picking goods for a member from the shop's stock, and scanning them into the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ProxyScreens.TALL)
public class ProxyGoodsJobTest extends StoreTestBase {

    /**
     * The pick-goods screen opened for the member before each test.
     */
    private ProxySelectGoodsActivity select;

    @Before
    public void openForMember() {
        ProxyScreens.signInAsOwner();
        Activity customers = ProxyScreens.host();
        // jump carries the member's id and phone, and the cart built on this screen is stamped
        // with them.
        ProxySelectGoodsActivity.jump(customers, ProxyApi.MEMBER_ID, ProxyApi.MEMBER_PHONE);
        select = next(customers, ProxySelectGoodsActivity.class);
    }

    /**
     * May return null before anything has been added, which the scan-rule loop checks for.
     */
    private static List<ProxyShoppingCarItem> cartLines() {
        return GlobalData.getInstance().getShoppingCarRequest().getMemberOrderProductVOList();
    }

    @Test
    public void picksASkuFromTheShopsStockIntoTheMembersCart() {
        // the 单品 tab lists the shop's singles in stock
        List<View> singles = waitForRows(list(page(select, 0), R.id.rv_goods_list), 3);
        // The list shows the product name without the SKU's spec, while the sheet shows the full
        // SKU name.
        assertEquals("艾草足浴包", text(singles.get(0), R.id.tv_item_title));
        assertEquals("59.00", text(singles.get(0), R.id.tv_item_price));

        tap(singles.get(0), R.id.iv_shopping_car);
        View sheet = sheet(select);
        assertEquals("艾草足浴包 10袋装", text(sheet, R.id.tv_item_selected));
        // The sheet's list has two entries for this product.
        assertEquals(2, list(sheet, R.id.recyclerView).getAdapter().getItemCount());
        // plus on a cleared field goes on from the last count
        ((EditText) sheet.findViewById(R.id.tv_item_count)).setText("");
        tap(sheet, R.id.tv_item_add);
        tap(sheet, R.id.tv_item_add);
        // Clearing the field and tapping plus twice gives 3, so each plus starts from the last
        // count, 1, rather than from the empty text.
        assertEquals("3", text(sheet, R.id.tv_item_count));
        tap(sheet, R.id.btn_sku_add_shopping_car);

        waitForToast("加入成功，请前往购物车查看！");
        ProxyShoppingCarRequest cart = GlobalData.getInstance().getShoppingCarRequest();
        // The cart carries the member passed to jump, and the line carries the seed price and
        // stock of 20.
        assertEquals(ProxyApi.MEMBER_ID, cart.getUserId());
        assertEquals(ProxyApi.MEMBER_PHONE, cart.getUserPhone());
        ProxyShoppingCarItem line = cart.getMemberOrderProductVOList().get(0);
        assertEquals(3001, line.getProductSkuId());
        assertEquals(3, line.getPurchaseQuantity());
        assertEquals("59.00", line.getProductAmount());
        assertEquals(20, line.getInventory());
        assertTrue(line.isSelected());
    }

    @Test
    public void aSheetOpenWhenTheScreenIsRebuiltCloses() {
        // A separate controller is built from the same intent, because only a controller can
        // recreate the activity.
        ActivityController<ProxySelectGoodsActivity> screen = Robolectric.buildActivity(ProxySelectGoodsActivity.class,
                select.getIntent()).setup();
        tap(waitForRows(list(page(screen.get(), 0), R.id.rv_goods_list), 3).get(0), R.id.iv_shopping_car);
        sheet(screen.get());
        screen.recreate();
        settle();
        // After recreation the sheet's fragment container holds nothing, so the sheet was not
        // restored.
        assertNull(screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_container));
    }

    @Test
    public void searchesAPackageAndSettlesItFromItsDetail() {
        // the first tab (套餐) searches packages
        tap(select, R.id.btn_select_search);
        ProxyGoodsSearchActivity search = next(select, ProxyGoodsSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("足部");
        tap(search, R.id.btn_search);
        List<View> found = waitForRows(search.findViewById(R.id.rv_search), 1);
        assertEquals("足部养护套餐", text(found.get(0), R.id.tv_item_title));

        // Tapping the search result opens the package's detail screen.
        tap(found.get(0));
        ProxyGoodsDescActivity detail = next(search, ProxyGoodsDescActivity.class);
        waitUntil(() -> "足部养护套餐".equals(text(detail, R.id.tv_goods_name)));
        tap(detail, R.id.btn_add_shopping_car);
        View sheet = sheet(detail);
        assertEquals("足部养护套餐", text(sheet, R.id.tv_item_selected));
        assertEquals("199.00", text(sheet, R.id.tv_item_price));
        // 立即购买 on the sheet skips the cart and goes straight to the confirm screen with one unit.
        tap(sheet, R.id.btn_sku_submit_order);

        next(detail, ProxyVerifyOrderActivity.class);
        ProxyShoppingCarItem line = cartLines().get(0);
        // The package's id is stored as the product id, with isPackage 1.
        assertEquals(2502, line.getProductId());
        assertEquals(1, line.getIsPackage().intValue());
        assertEquals(1, line.getPurchaseQuantity());
    }

    @Test
    public void scansABarcodeIntoTheCart() {
        // The scan icon opens the scanner, and a successful scan moves on to the cart screen.
        tap(select, R.id.iv_qr);
        ProxyScreens.scan(select, "6901234500023");

        ProxyShoppingCarListActivity cart = next(select, ProxyShoppingCarListActivity.class);
        ProxyShoppingCarItem line = cartLines().get(0);
        assertEquals(3003, line.getProductSkuId());
        assertEquals("草本热敷贴 标准款", line.getProductName());
        assertEquals(1, line.getPurchaseQuantity());
        // A scanned SKU goes in as one unit with the shop's stock of 30 attached.
        assertEquals(30, line.getInventory());

        // the cart's own scan adds a line, and the header counts it
        tap(cart, R.id.iv_start_qr);
        ProxyScreens.scan(cart, "6901234500035");
        waitForRows(cart.findViewById(R.id.recyclerView), 2);
        assertEquals("(2)", text(cart, R.id.tv_car_count));
        assertEquals("已选2件", text(cart, R.id.tv_goods_count));
    }

    /** A scan adds one unit within the stock; unknown and empty codes show their messages. */
    @Test
    public void scanRulesStockUnknownAndEmptyCodes() {
        // 足部养护套餐: 6 in stock
        for (int n = 1; n <= 6; n++) {
            tap(select, R.id.iv_qr);
            ProxyScreens.scan(select, "6901234509992");
            // The loop variable is copied to an effectively final local so the lambda can use it.
            int units = n;
            waitUntil(() -> cartLines() != null && cartLines().get(0).getPurchaseQuantity() == units);
        }
        tap(select, R.id.iv_qr);
        ProxyScreens.scan(select, "6901234509992");
        // A seventh scan is refused, the quantity stays 6, and no second line is created.
        waitForToast("库存不足");
        assertEquals(6, cartLines().get(0).getPurchaseQuantity());
        assertEquals(1, cartLines().size());

        tap(select, R.id.iv_qr);
        ProxyScreens.scan(select, "6900000000000");
        // An unknown code brings the server's not-found reason into the toast.
        waitForToast("商品详情获取失败：未找到该商品");

        tap(select, R.id.iv_qr);
        ProxyScreens.scan(select, "");
        // An empty code is refused with a message and leaves the cart unchanged.
        waitForToast("请展示正确的二维码");
        assertEquals(1, cartLines().size());
    }
}
