/*
 * Checks the shop's stock screen: two StoreFragment tabs for packages (套餐) and single items (单品),
 * the purchase and record buttons, and a gift button only on some items. It also covers paging
 * that adds nothing and the item detail with its SKU list. tab and list take a fragment by its
 * index in the fragment manager, so index 0 must be the package tab and index 1 the single-item
 * tab. WriteOffJobTest and QuantityRulesTest reuse openStore and list.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.R;
import com.welroro.store.activity.erp.store.StoreFragment;
import com.welroro.store.activity.erp.store.StoreGoodsActivity;
import com.welroro.store.activity.erp2.desc.MineProxyGoodsDescActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The shop's own stock, packages and single items in their tabs, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class StoreInventoryJobTest extends GoodsTestBase {

    static StoreFragment tab(StoreGoodsActivity store, int position) {
        List<Fragment> fragments = store.getSupportFragmentManager().getFragments();
        // The cast throws ClassCastException if any other fragment, such as a GoodsSkuDialog, sits
        // at this index.
        return (StoreFragment) fragments.get(position);
    }

    static RecyclerView list(StoreGoodsActivity store, int position) {
        return tab(store, position).requireView().findViewById(R.id.rv_goods_list);
    }

    /** Mine's 配件订单 starts the stock screen with a plain intent. */
    static StoreGoodsActivity openStore() {
        StoreGoodsActivity store = start(StoreGoodsActivity.class);
        // Ready once both tabs exist and hold their full lists: 2 packages and 3 single items.
        waitUntil(() -> store.getSupportFragmentManager().getFragments().size() == 2
                && list(store, 0).getChildCount() == 2 && list(store, 1).getChildCount() == 3);
        return store;
    }

    @Test
    public void tabsListTheStockAndAnItemOpensItsDetailAndSpecs() {
        signInAsOwner();
        StoreGoodsActivity store = openStore();

        TabLayout tabs = store.findViewById(R.id.tabLayout);
        assertEquals("套餐", tabs.getTabAt(0).getText().toString());
        assertEquals("单品", tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, store.findViewById(R.id.btn_purchase_order).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.btn_submit_purchase_order).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.tv_verification_record).getVisibility());

        RecyclerView packages = list(store, 0);
        assertEquals(Arrays.asList("肩颈舒缓套餐", "足部养护套餐"), column(packages, R.id.tv_item_title));
        assertEquals(Arrays.asList("8", "6"), column(packages, R.id.tv_item_count));
        RecyclerView singles = list(store, 1);
        assertEquals(Arrays.asList("艾草足浴包", "草本热敷贴", "理疗电极片"), column(singles, R.id.tv_item_title));
        // 32 is the count over 艾草足浴包's SKUs; its 20-bag SKU holds 12, and giving 3 away drops the
        // row to 29 in WriteOffJobTest.
        assertEquals(Arrays.asList("32", "30", "40"), column(singles, R.id.tv_item_count));
        assertEquals("10袋装/20袋装", text(row(singles, 0), R.id.tv_item_specification));
        // only goods the supplier lets the shop give away carry the gift button
        assertEquals(View.VISIBLE, row(singles, 0).findViewById(R.id.btn_gift_experience_card).getVisibility());
        // The second single item carries no gift button.
        assertEquals(View.GONE, row(singles, 1).findViewById(R.id.btn_gift_experience_card).getVisibility());

        // loading the next page adds nothing: the stock fits on the first page
        SmartRefreshLayout paging = tab(store, 1).requireView().findViewById(R.id.refreshLayout);
        paging.autoLoadMore();
        // autoLoadMore starts the load through the layout, so the main looper is run two seconds
        // forward before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // The titles must equal the first page exactly, so no duplicate rows were appended.
        assertEquals(Arrays.asList("艾草足浴包", "草本热敷贴", "理疗电极片"), column(singles, R.id.tv_item_title));

        row(singles, 0).performClick();
        // Tapping the row itself, not its gift button, opens MineProxyGoodsDescActivity.
        Activity detail = next(store, MineProxyGoodsDescActivity.class);
        waitUntil(() -> "艾草足浴包".equals(text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        assertEquals("59.00", text(detail.getWindow().getDecorView(), R.id.tv_goods_price));
        assertEquals("the shop's own stock is not bought here", View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());

        detail.findViewById(R.id.ll_specification_params).performClick();
        // The lookup is repeated inside the wait because the SKU list in fl_container may not
        // exist yet.
        waitUntil(() -> {
            View sheet = detail.findViewById(R.id.fl_container).findViewById(R.id.recyclerView);
            return sheet != null && ((RecyclerView) sheet).getChildCount() == 2;
        });
        RecyclerView skus = detail.findViewById(R.id.fl_container).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("艾草足浴包 10袋装", "艾草足浴包 20袋装"), column(skus, R.id.tv_item_title));
    }
}
