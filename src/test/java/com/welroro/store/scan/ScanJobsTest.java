/*
 * Runs the scan screens end to end after signing the owner in. The scan helper feeds a code to a
 * scan screen, and follow moves to the screen that scan starts. Home-scan codes starting R= and H=
 * lead to the recharge screen and the card shop for the member whose id follows. The card tests
 * buy from that shop and check the new order on the server through cardOrders. Other tests add a
 * device from its code and cancel a pending conditioning plan in the history screen.
 */
package com.welroro.store.scan;

import static com.welroro.store.scan.ScanSteps.find;
import static com.welroro.store.scan.ScanSteps.follow;
import static com.welroro.store.scan.ScanSteps.json;
import static com.welroro.store.scan.ScanSteps.row;
import static com.welroro.store.scan.ScanSteps.scan;
import static com.welroro.store.scan.ScanSteps.started;
import static com.welroro.store.scan.ScanSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kunminx.linkage.LinkageRecyclerView;
import com.welroro.store.R;
import com.welroro.store.activity.conditioning.history.ConditioningHistoryActivity;
import com.welroro.store.activity.machine.add.MachineAddScanActivity;
import com.welroro.store.activity.machine.add.MachineAddScanSuccessActivity;
import com.welroro.store.activity.order.history.HistoryOrderActivity;
import com.welroro.store.activity.order.ordinary.OrdinaryCardActivity;
import com.welroro.store.activity.order.recharge.RechargeOrderActivity;
import com.welroro.store.activity.order.shop.ShoppingActivity;
import com.welroro.store.activity.order.three.ThreeHighsCardActivity;
import com.welroro.store.activity.scan.ScanConditioningActivity;
import com.welroro.store.activity.scan.ScanConditioningAddActivity;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.widge.dialog.GuideTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubcamera.CameraStandIn;

/** The scan screens with the camera stand-in, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest extends StoreTestBase {

    /**
     * Asks the server for the first page of up to ten card orders and returns its data object;
     * callers take element 0 of its list as the order just placed.
     */
    static JsonObject cardOrders() {
        Map<String, Object> q = new HashMap<>();
        q.put("pageNum", "1");
        q.put("pageSize", "10");
        return json("mall4cloud-order/multishop/memberOrder/orderRecordPage", q).getAsJsonObject("data");
    }

    /** The card shop of member 20001, opened by scanning their "H=" code from home, with its list filled. */
    static RecyclerView cardShop() {
        // Scans H=20001 on the home scanner and follows to the shop. The linkage view's second
        // RecyclerView holds the cards, and it is returned only once it has an adapter and the
        // header shows member 20001's phone.
        ShoppingActivity shop = follow(scan(ScanConditioningActivity.class, "H=20001"), ShoppingActivity.class);
        RecyclerView secondary = find(shop.findViewById(R.id.linkage), RecyclerView.class, 1);
        waitUntil(() -> secondary.getAdapter() != null);
        assertEquals("13900000001", text(shop.getWindow().getDecorView(), R.id.shopping_name));
        return secondary;
    }

    @Test
    public void j21HomeScanOpensTheMembersScreen() {
        signInAsOwner();
        // The scanner starts the recharge screen with the id after R= as default_data and finishes
        // itself; H= does the same for the shop.
        ScanConditioningActivity scanner = scan(ScanConditioningActivity.class, "R=20001");
        assertEquals("20001", started(scanner, RechargeOrderActivity.class).getStringExtra("default_data"));
        assertTrue(scanner.isFinishing());

        ScanConditioningActivity again = scan(ScanConditioningActivity.class, "H=20002");
        assertEquals("20002", started(again, ShoppingActivity.class).getStringExtra("default_data"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void j76RechargeScreenAndOrderHistory() {
        signInAsOwner();
        Activity recharge = follow(scan(ScanConditioningActivity.class, "R=20001"), RechargeOrderActivity.class);
        // The name field is filled after a server call, so the test waits for it before opening
        // history.
        waitUntil(() -> "13900000001".equals(text(recharge.getWindow().getDecorView(), R.id.order_name)));

        recharge.findViewById(R.id.iv_order_history).performClick();
        HistoryOrderActivity history = follow(recharge, HistoryOrderActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_history_order);
        // Two orders come back for member 20001, with the package row above the card row.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("20001", "2024-05-10 15:00:00", "三高调理套餐"), Screen.texts(row(rv, 0)));
        assertEquals(Arrays.asList("20001", "2024-03-01 10:30:00", "调理10次卡"), Screen.texts(row(rv, 1)));
    }

    @Test
    public void j75SellACardToAMember() {
        signInAsOwner();
        RecyclerView list = cardShop();
        // Row 1 of the secondary list is the card checked here: 调理10次卡 at 980.00.
        View first = row(list, 1);
        assertEquals("调理10次卡", text(first, R.id.tv_card_level));
        assertEquals("普通", text(first, R.id.tv_card_name));
        assertEquals("980.00", text(first, R.id.tv_card_price));

        first.findViewById(R.id.level_2_item).performClick();
        OrdinaryCardActivity card = follow((Activity) list.getContext(), OrdinaryCardActivity.class);
        assertEquals("调理10次卡", text(card.getWindow().getDecorView(), R.id.card_name));
        card.findViewById(R.id.fl_price).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // After the two iv_plus taps the count must read 2, so the order amount becomes 2 × 980.00
        // = 1960.0.
        sheet.findViewById(R.id.iv_plus).performClick();
        sheet.findViewById(R.id.iv_plus).performClick();
        assertEquals("2", text(sheet.getWindow().getDecorView(), R.id.tv_count));
        // Tapping the price in the sheet places the order, after which a GuideTipsDialog shows;
        // the order is then read from the server.
        sheet.findViewById(R.id.tv_card_price).performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GuideTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = cardOrders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("调理10次卡", order.get("cardPackageName").getAsString());
        assertEquals(20001, order.get("userId").getAsInt());
        assertEquals(1960.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());

        // Three seconds of idle main-looper time must dismiss the tips dialog and finish the card
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(card.isFinishing());
    }

    @Test
    public void j75SellAPackageToAMember() {
        signInAsOwner();
        RecyclerView list = cardShop();
        // Row 6 is the package; tapping its fl_price opens the package screen, where the card
        // opened from level_2_item.
        View pkg = row(list, 6);
        assertEquals("三高调理套餐", text(pkg, R.id.tv_card_level));
        assertEquals("套餐", text(pkg, R.id.tv_card_name));

        pkg.findViewById(R.id.fl_price).performClick();
        ThreeHighsCardActivity three = follow((Activity) list.getContext(), ThreeHighsCardActivity.class);
        View screen = three.getWindow().getDecorView();
        assertEquals("三高调理套餐", text(screen, R.id.card_type));
        assertEquals("本套餐包含2次卡", text(screen, R.id.card_sount));
        // The package screen lists its two cards, the first being 颈肩专项卡.
        assertEquals("颈肩专项卡", text(row(three.findViewById(R.id.rv_three_highs), 0), R.id.tv_card_level));

        // The package order is placed straight from fl_price, with no quantity sheet, and stored
        // at 1980.0.
        three.findViewById(R.id.fl_price).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GuideTipsDialog);
        JsonObject order = cardOrders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("三高调理套餐", order.get("cardPackageName").getAsString());
        assertEquals(1980.0, order.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void theCardShopListsItsCardsWhenNoPackageIsOnSale() {
        signInAsOwner();
        // Packages 401 and 402 are set to status 0 before the shop loads; card row 1 must still be
        // filled.
        server.setCardPackageStatus(401, 0);
        server.setCardPackageStatus(402, 0);
        RecyclerView list = cardShop();
        assertEquals("调理10次卡", text(row(list, 1), R.id.tv_card_level));
    }

    @Test
    public void j70AddADeviceByItsCode() {
        signInAsOwner();
        MachineAddScanActivity add = start(MachineAddScanActivity.class);
        // The scan button finishes this screen and opens the add-scanner, which then receives the
        // device code.
        add.findViewById(R.id.iv_scan).performClick();
        assertTrue(add.isFinishing());
        Activity scanner = follow(add, ScanConditioningAddActivity.class);
        CameraStandIn.show("DEV-WR-A1-0003");

        MachineAddScanSuccessActivity done = follow(scanner, MachineAddScanSuccessActivity.class);
        View screen = done.getWindow().getDecorView();
        // The success text comes after a server call; then the activation code shows and the
        // device list contains the added device.
        waitUntil(() -> "扫描成功".equals(text(screen, R.id.tv_success)));
        assertEquals("您的激活码为:E8F2-4NB6", text(screen, R.id.tv_code));
        String devices = json("mall4cloud-multishop/multishop/device/list", Collections.singletonMap("pageSize", "20")).toString();
        assertTrue(devices.contains("WR-A1-0003"));
    }

    @Test
    public void j66PendingPlansCanBeCancelled() {
        signInAsOwner();
        // default_data 2 opens a history holding one plan, with 方案已生成 in its menu and a visible
        // cancel button.
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ConditioningHistoryActivity.class)
                .putExtra("default_data", "2");
        ConditioningHistoryActivity history = start(ConditioningHistoryActivity.class, intent);
        RecyclerView rv = history.findViewById(R.id.rv_conditioning_history);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(Screen.texts(history.findViewById(R.id.ddm_content)).contains("方案已生成"));
        View plan = row(rv, 0);
        assertEquals("陈女士", text(plan, R.id.condi_name));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.btn_cancel_condition).getVisibility());

        plan.findViewById(R.id.btn_cancel_condition).performClick();
        waitForToast("取消使用成功！");
        // After the cancel toast the plan leaves this list, and the status -1 query then returns
        // two records.
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        Map<String, Object> q = new HashMap<>();
        q.put("status", "-1");
        assertEquals(2, json("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList", q)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
