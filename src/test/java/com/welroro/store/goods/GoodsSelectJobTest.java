/*
 * Walks the purchase flow from the stock screen to the goods list and its search, as a signed-in
 * owner. openGoods goes from StoreGoodsActivity through InventoryActivity to SelectGoodsActivity,
 * picking normal or loss goods on the middle screen, and returns once the first and last tabs have
 * rows. goodsTab reads a tab's list through the fragment manager. The tests compare titles and
 * prices per tab for both kinds, and check that a search finds items only within its kind and
 * answers a miss with a toast and an empty view.
 */
package com.welroro.store.goods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welroro.store.R;
import com.welroro.store.activity.erp.inventory.InventoryActivity;
import com.welroro.store.activity.erp.search.GoodsSearchActivity;
import com.welroro.store.activity.erp.select.SelectGoodsActivity;
import com.welroro.store.activity.erp.store.StoreGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Choosing normal or loss goods, then browsing and searching what can be bought. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectJobTest extends GoodsTestBase {

    /**
     * Relies on the fragment manager listing the tab fragments in tab order, so position 0 is the
     * first tab; requireView throws if that fragment has no view yet.
     */
    static RecyclerView goodsTab(SelectGoodsActivity select, int position) {
        List<Fragment> fragments = select.getSupportFragmentManager().getFragments();
        return fragments.get(position).requireView().findViewById(R.id.rv_goods_list);
    }

    /** From the stock screen's 提交采购单 to the goods list of the kind chosen on 盘存. */
    static SelectGoodsActivity openGoods(boolean loss) {
        StoreGoodsActivity store = start(StoreGoodsActivity.class);
        store.findViewById(R.id.btn_submit_purchase_order).performClick();
        Activity inventory = next(store, InventoryActivity.class);
        inventory.findViewById(loss ? R.id.tv_other_goods : R.id.tv_goods).performClick();
        SelectGoodsActivity select = next(inventory, SelectGoodsActivity.class);
        // Normal goods get two tabs (packages, then singles) and loss goods get one.
        int tabs = loss ? 1 : 2;
        // waitWithClock also advances the main-looper clock for delayed work; with loss goods,
        // tabs - 1 is 0, so both list checks look at the same tab.
        waitWithClock(() -> select.getSupportFragmentManager().getFragments().size() == tabs
                && goodsTab(select, tabs - 1).getChildCount() > 0 && goodsTab(select, 0).getChildCount() > 0);
        return select;
    }

    @Test
    public void normalGoodsHavePackagesAndSinglesAndLossGoodsOnlyConsumables() {
        signInAsOwner();
        SelectGoodsActivity normal = openGoods(false);
        assertEquals("选择商品", ((TextView) normal.findViewById(R.id.tv_action_title)).getText().toString());
        TabLayout tabs = normal.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(Arrays.asList("肩颈舒缓套餐", "足部养护套餐"), column(goodsTab(normal, 0), R.id.tv_item_title));
        assertEquals(Arrays.asList("199.00", "129.00"), column(goodsTab(normal, 0), R.id.tv_item_price));
        assertEquals(Arrays.asList("艾草足浴包", "草本热敷贴"), column(goodsTab(normal, 1), R.id.tv_item_title));
        assertEquals(Arrays.asList("39.00", "25.00"), column(goodsTab(normal, 1), R.id.tv_item_price));

        SelectGoodsActivity loss = openGoods(true);
        assertEquals("损耗品采购", ((TextView) loss.findViewById(R.id.tv_action_title)).getText().toString());
        assertEquals(1, ((TabLayout) loss.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(Arrays.asList("理疗电极片", "一次性床单"), column(goodsTab(loss, 0), R.id.tv_item_title));
    }

    /**
     * Types the words and taps search; every call returns the same rv_search view, so callers wait
     * on its child count rather than on a new view.
     */
    static RecyclerView search(GoodsSearchActivity screen, String words) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(words);
        screen.findViewById(R.id.btn_search).performClick();
        return screen.findViewById(R.id.rv_search);
    }

    @Test
    public void searchFindsByNameWithinTheTabsKindAndSaysWhenNothingIsFound() {
        signInAsOwner();
        SelectGoodsActivity normal = openGoods(false);
        normal.findViewById(R.id.btn_select_search).performClick();
        GoodsSearchActivity packages = next(normal, GoodsSearchActivity.class);
        // The search screen carries the goods kind in INTENT_ARG_TYPE, and opened from the normal
        // list's first tab that kind is 1.
        assertEquals("the package tab searches packages", 1, packages.getIntent().getIntExtra(GoodsSearchActivity.INTENT_ARG_TYPE, -1));
        RecyclerView found = search(packages, "足部");
        waitUntil(() -> found.getChildCount() == 1);
        assertEquals("足部养护套餐", text(row(found, 0), R.id.tv_item_title));

        search(packages, "按摩椅");
        waitForToast("未搜索到指定内容！");
        waitUntil(() -> found.getChildCount() == 0);
        // A search with no match shows the toast, empties the list and reveals rl_empty.
        assertEquals(View.VISIBLE, packages.findViewById(R.id.rl_empty).getVisibility());

        SelectGoodsActivity loss = openGoods(true);
        loss.findViewById(R.id.btn_select_search).performClick();
        GoodsSearchActivity singles = next(loss, GoodsSearchActivity.class);
        RecyclerView consumables = search(singles, "电极");
        waitUntil(() -> consumables.getChildCount() == 1);
        assertEquals("理疗电极片", text(row(consumables, 0), R.id.tv_item_title));
        // ordinary goods are not among the loss goods
        ShadowToast.reset();
        // The reset above drops the toast from the earlier miss, so the wait below can only be met
        // by a toast from this search.
        search(singles, "艾草");
        waitForToast("未搜索到指定内容！");
        waitUntil(() -> consumables.getChildCount() == 0);
    }
}
