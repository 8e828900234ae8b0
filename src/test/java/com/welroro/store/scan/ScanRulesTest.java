/*
 * Covers the edge branches of the scan screens and the screens behind them. Home scans of codes
 * that are not R= or H= member codes, or that are empty, stay on the scanner with a toast, and
 * typed codes are trimmed. Unknown member and device codes are reported on the screens they reach,
 * and scanners for other screens return the code as their result. A zero quantity blocks a card
 * order, and the conditioning history filters by customer and status.
 */
package com.welroro.store.scan;

import static com.welroro.store.scan.ScanSteps.find;
import static com.welroro.store.scan.ScanSteps.follow;
import static com.welroro.store.scan.ScanSteps.row;
import static com.welroro.store.scan.ScanSteps.scan;
import static com.welroro.store.scan.ScanSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.history.ConditioningHistoryActivity;
import com.welroro.store.activity.machine.add.MachineAddScanSuccessActivity;
import com.welroro.store.activity.order.ordinary.OrdinaryCardActivity;
import com.welroro.store.activity.order.recharge.RechargeOrderActivity;
import com.welroro.store.activity.scan.ScanConditioningActivity;
import com.welroro.store.activity.scan.ScanConditioningAddActivity;
import com.welroro.store.activity.scan.ScanConditioningDeviceActivity;
import com.welroro.store.activity.scan.ScanPayOrderActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The branches the scan jobs rest on: codes that are not member codes, unknown codes, empty codes, zero quantity, filters. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest extends StoreTestBase {

    @Test
    public void homeScanKeepsScanningOnCodesThatAreNotMemberCodes() {
        signInAsOwner();
        // Starts scanners until no started intent remains queued, so the checks below see only
        // intents the new scanners start.
        while (shadowOf(start(ScanConditioningActivity.class)).getNextStartedActivity() != null) {
            // the sign-in's start of home
        }
        // A member code of another format, R= with no id, and an empty code each give the same
        // toast, start nothing and leave the scanner open.
        for (String code : new String[]{"MQR-20001-7F3A", "R=", ""}) {
            ShadowToast.reset();
            ScanConditioningActivity scanner = scan(ScanConditioningActivity.class, code);
            waitForToast("请展示正确的二维码");
            assertNull(shadowOf(scanner).getNextStartedActivity());
            assertFalse(scanner.isFinishing());
            scanner.finish();
        }
        ScanConditioningActivity scanner = start(ScanConditioningActivity.class);
        // Manual entry refuses an empty field, then accepts a code with surrounding spaces and
        // passes 20002 without them.
        scanner.findViewById(R.id.iv_screen).performClick();
        waitForToast("请输入编码");
        ((TextView) scanner.findViewById(R.id.et_screen)).setText(" R=20002 ");
        scanner.findViewById(R.id.iv_screen).performClick();
        assertEquals("20002", shadowOf(scanner).getNextStartedActivity().getStringExtra("default_data"));
    }

    @Test
    public void aMemberCodeTheServerDoesNotKnowIsReported() {
        signInAsOwner();
        // R=29999 still opens the recharge screen; the failed member lookup shows a toast and
        // leaves the name empty.
        Activity recharge = follow(scan(ScanConditioningActivity.class, "R=29999"), RechargeOrderActivity.class);
        waitForToast("查询客户信息详情失败：会员不存在");
        assertEquals("", text(recharge.getWindow().getDecorView(), R.id.order_name));
    }

    @Test
    public void aDeviceCodeTheServerDoesNotKnowFails() {
        signInAsOwner();
        // An unknown code and an empty one both reach the success screen, which then reads 扫描失败
        // and shows no activation code.
        for (String code : new String[]{"DEV-UNKNOWN-1", ""}) {
            MachineAddScanSuccessActivity done = follow(scan(ScanConditioningAddActivity.class, code), MachineAddScanSuccessActivity.class);
            waitUntil(() -> "扫描失败".equals(text(done.getWindow().getDecorView(), R.id.tv_success)));
            assertEquals("", text(done.getWindow().getDecorView(), R.id.tv_code));
        }
    }

    @Test
    public void scansForOtherScreensReturnTheCodeUnderTheirKeys() {
        // These scanners need no sign-in. Each finishes with the scanned code: the pay scanner
        // under result_key with RESULT_OK, the device scanner under result_data.
        ScanPayOrderActivity pay = scan(ScanPayOrderActivity.class, "134567890123456789");
        waitUntil(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("134567890123456789", shadowOf(pay).getResultIntent().getStringExtra("result_key"));

        ScanConditioningDeviceActivity device = scan(ScanConditioningDeviceActivity.class, "DEV-WR-A1-0001");
        waitUntil(device::isFinishing);
        assertEquals("DEV-WR-A1-0001", shadowOf(device).getResultIntent().getStringExtra("result_data"));
    }

    @Test
    public void aCardOrderNeedsAQuantity() {
        signInAsOwner();
        RecyclerView list = ScanJobsTest.cardShop();
        row(list, 2).findViewById(R.id.fl_price).performClick();
        Activity card = follow((Activity) list.getContext(), OrdinaryCardActivity.class);
        card.findViewById(R.id.fl_price).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // One iv_minus tap brings this sheet's count to 0, and ordering at 0 is refused with a
        // toast; going up and back down to 0 is refused the same way.
        sheet.findViewById(R.id.iv_minus).performClick();
        assertEquals("0", text(sheet.getWindow().getDecorView(), R.id.tv_count));
        sheet.findViewById(R.id.tv_card_price).performClick();
        waitForToast("请选择数量,数量不能为0");
        sheet.findViewById(R.id.iv_plus).performClick();
        sheet.findViewById(R.id.iv_minus).performClick();
        ShadowToast.reset();
        sheet.findViewById(R.id.tv_card_price).performClick();
        waitForToast("请选择数量,数量不能为0");
        // After settling, the sheet stays open and the order page still holds 2 records.
        settle();
        assertTrue(sheet.isShowing());
        assertEquals(2, ScanJobsTest.cardOrders().getAsJsonArray("list").size());
    }

    @Test
    public void historyFiltersByCustomerAndStatus() {
        signInAsOwner();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConditioningHistoryActivity.class)
                .putExtra("default_data", "1");
        ConditioningHistoryActivity history = start(ConditioningHistoryActivity.class, intent);
        RecyclerView rv = history.findViewById(R.id.rv_conditioning_history);
        View menu = history.findViewById(R.id.ddm_content);
        ListView customers = find(menu, ListView.class, 0);
        ListView statuses = find(menu, ListView.class, 1);
        // The list and the customer filter both load from the server, so the test waits for five
        // rows and four customer entries together.
        waitUntil(() -> rv.getAdapter().getItemCount() == 5 && customers.getCount() == 4);

        // zhou is the position of 13900000002 in the customer list, -1 until it is found.
        int zhou = -1;
        for (int i = 0; i < customers.getCount(); i++) {
            if ("13900000002".equals(customers.getItemAtPosition(i))) zhou = i;
        }
        customers.performItemClick(null, zhou, zhou);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("已取消", text(row(rv, 0), R.id.condi_state));

        // Position 0 brings back all five rows before the status filter is applied.
        customers.performItemClick(null, 0, 0);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        // Status position 5 keeps three rows, all 使用结束, and the first of them hides its cancel
        // button.
        statuses.performItemClick(null, 5, 5);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < 3; i++) states.add(text(row(rv, i), R.id.condi_state));
        assertEquals(List.of("使用结束", "使用结束", "使用结束"), states);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.btn_cancel_condition).getVisibility());
    }
}
