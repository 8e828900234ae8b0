package com.welroro.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.home.StockListActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.config.SPConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The daily stock reminder that home opens, and its "don't remind today" choice. */
@RunWith(RobolectricTestRunner.class)
public class StockReminderTest extends HomeTestBase {

    /** Gifts two of the package with 6 in stock: 4 left is at the low-stock line, so the ranking lists it. */
    private static void stockRunsLow() {
        Map<String, Object> gift = new HashMap<>();
        gift.put("productName", "足部养护套餐");
        gift.put("productId", 2502);
        gift.put("productSkuId", "");
        gift.put("isPackage", 1);
        gift.put("quantity", 2);
        assertTrue(post("mall4cloud_order/store_owner/common/freeInventoryItems", gift).contains("\"success\":true"));
    }

    /** Waits for home's stock check to open the reminder. */
    private static Intent reminderFrom(HomeActivity home) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(home)) != null);
        assertEquals(StockListActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Home's stock check opens nothing (given time for the ranking to arrive). */
    private static void noReminderFrom(HomeActivity home) {
        for (int i = 0; i < 4; i++) {
            settle();
        }
        assertNull(nextStarted(home));
    }

    /** The user comes back to home a while later (home's starts of one screen within 0.5 s are dropped). */
    private static void backToHome(ActivityController<HomeActivity> home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.pause().stop().restart().resume();
    }

    @Test
    public void lowStockOpensTheReminderListingTheServersRanking() {
        signIn(OWNER_PHONE, OWNER_PASSWORD);
        stockRunsLow();
        HomeActivity home = homeFromLogin(OWNER_PHONE);
        Intent reminder = reminderFrom(home);
        StockListActivity list = start(StockListActivity.class, reminder);
        waitUntil(() -> texts(list.findViewById(R.id.rv_list)).size() == 4);
        assertEquals(List.of("1", "足部养护套餐", "套餐", "4"), texts(list.findViewById(R.id.rv_list)));
    }

    @Test
    public void noReminderWhileStockIsFine() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        noReminderFrom(home);
    }

    @Test
    public void dontRemindTodayHoldsForTheDayAndClosingSkipsTheNextCheck() {
        signIn(OWNER_PHONE, OWNER_PASSWORD);
        stockRunsLow();
        ActivityController<HomeActivity> controller = homeControllerFromLogin(OWNER_PHONE);
        StockListActivity list = start(StockListActivity.class, reminderFrom(controller.get()));
        list.findViewById(R.id.tv_no_tip).performClick();
        assertFalse("chosen: not again today", GlobalData.getInstance().isKnowTips());
        list.findViewById(R.id.btn_know).performClick();
        assertTrue(list.isFinishing());
        assertFalse(SPConstants.SHOW_TIPS);

        // back on home: closing the list skips this check, the next ones honour the choice
        backToHome(controller);
        noReminderFrom(controller.get());
        assertTrue(SPConstants.SHOW_TIPS);
        backToHome(controller);
        noReminderFrom(controller.get());

        // a choice made on another day no longer holds
        SpUtil.getInstance().put(SPConstants.KNOW_TIPS, "2000-01-01");
        backToHome(controller);
        StockListActivity again = start(StockListActivity.class, reminderFrom(controller.get()));

        // taking the choice back reminds again the same day
        again.findViewById(R.id.tv_no_tip).performClick();
        again.findViewById(R.id.tv_no_tip).performClick();
        assertTrue(GlobalData.getInstance().isKnowTips());
        again.onBackPressed();
        backToHome(controller);
        noReminderFrom(controller.get());
        backToHome(controller);
        reminderFrom(controller.get());
    }
}
