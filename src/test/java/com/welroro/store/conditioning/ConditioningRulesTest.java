/*
 * Robolectric tests that drive the store app's conditioning screens, then read the server's state
 * back through Backend to check the business rules the jobs rest on. Each test signs in as the
 * owner first. Several tests set the device run time on `server` before starting anything, because
 * that time decides whether a started device is still busy while the test looks. The rules covered
 * are: card uses taken per session, refusing a used-up card, which records may be cancelled,
 * refusing busy or unknown devices, a record ending when its device stops, and blocking owner
 * starts once trial operation has ended.
 */
package com.welroro.store.conditioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adsubmit.AdSubmitActivity;
import com.welroro.store.activity.conditioning.setting.ConditioningSettingActivity;
import com.welroro.store.activity.machine.detail.MachineDetailActivity;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.net.WebSocketManager;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The rules the conditioning jobs rest on: card uses, cancelling, busy devices, a device finishing, trial operation. */
@RunWith(RobolectricTestRunner.class)
public class ConditioningRulesTest extends StoreTestBase {

    /** The scheme screen as the card sheet opens it for 陈女士 (颈肩 / 颈椎不适) with one of her cards. */
    static Activity schemesFor(String cardNumber) {
        // Opens AdSubmitActivity with the same arguments the card sheet would pass, with only the
        // card number varying. It returns the screen after its scheme list has rows, so callers
        // can tap submit without racing the load.
        Activity adjust = Ui.opener();
        AdSubmitActivity.jump(adjust, "11", "1", "20001", cardNumber, "13900000001", null);
        Activity submit = startNext(adjust);
        RecyclerView schemes = submit.findViewById(R.id.rv_adjust_submit);
        waitUntil(() -> schemes.getAdapter().getItemCount() > 0);
        return submit;
    }

    @Test
    public void eachSessionTakesAUseOfTheChosenCardOnlyAndAUsedUpCardIsRefused() {
        Ui.signInAsOwner();
        // a card of a package: only that card loses a use, not the package's other cards nor her plain cards
        schemesFor("880000003").findViewById(R.id.iv_submit).performClick();
        Ui.dialog("扣卡成功");
        // Seeded counts, as MemberSessionJobsTest also reads them: the package card 880000003
        // drops from 5 to 4. The other package card 880000001 keeps 7 and the plain card 880000002
        // keeps 1, so the deduction touched the chosen card only.
        assertEquals(4, Backend.usesLeft(20001, "880000003"));
        assertEquals(7, Backend.usesLeft(20001, "880000001"));
        assertEquals(1, Backend.usesLeft(20001, "880000002"));

        // a plain card with one use left: it is used up, the card sheet no longer offers it
        Activity submit = schemesFor("880000002");
        submit.findViewById(R.id.iv_submit).performClick();
        Dialog done = Ui.dialog("扣卡成功");
        // Backend.usesLeft answers -1 when the card number is no longer in the member's card list,
        // so this checks the card has gone rather than reached a count.
        assertEquals(-1, Backend.usesLeft(20001, "880000002"));
        // The newest record id is kept so the refused second submit can be shown to have added no
        // record.
        String last = Backend.newestRecord().get("id").getAsString();

        // submitting again with it is refused and makes no record
        submit.findViewById(R.id.iv_submit).performClick();
        waitForToast("新增使用记录失败：该卡已用完或已过期");
        assertEquals(last, Backend.newestRecord().get("id").getAsString());
        // The success dialog from the first submit is still up; the refusal shows only as a toast.
        assertTrue(done.isShowing());
    }

    @Test
    public void onlyRecordsNotYetStartedCanBeCancelled() {
        Ui.signInAsOwner();
        // A 60-second run keeps the device started below busy for the whole test.
        server.setDeviceRunMillis(60_000);
        Backend.ownerStarts("502", "201", "21");
        Activity records = RecordsJobsTest.openRecords();
        RecyclerView all = Ui.recordList(records, 0);
        // Six rows in the all tab: the record just started on 502 plus the shop's other records.
        waitUntil(() -> all.getAdapter().getItemCount() == 6);
        for (View row : Ui.rows(all)) {
            String state = ((TextView) row.findViewById(R.id.condi_state)).getText().toString();
            // Only the states 方案已生成 and 方案优化中 may show a cancel button and every other state must
            // hide it; the state text is the assert message, so a failure names the row.
            boolean cancellable = state.equals("方案已生成") || state.equals("方案优化中");
            assertEquals(state, cancellable, Ui.shown(row.findViewById(R.id.btn_cancel_condition)));
        }

        // the plan starts on a device while the list still offers cancelling it: the server refuses
        Backend.attach("9005", "501");
        // The list was loaded before the attach, so this row still shows a cancel button, and the
        // tap reaches the server with the record already running.
        Ui.row(all, "2024-09-05 16:00:00").findViewById(R.id.btn_cancel_condition).performClick();
        waitForToast("取消使用失败：当前状态不可取消");
        // Record 9005 stays at status 2 and its card keeps 5 uses, so the refused cancel changed
        // neither.
        assertEquals("2", Backend.recordStatus("9005"));
        assertEquals(5, Backend.usesLeft(20001, "880000003"));
    }

    @Test
    public void aBusyOrUnknownDeviceIsRefusedOnTheFailureScreen() {
        Ui.signInAsOwner();
        server.setDeviceRunMillis(60_000);
        // Device 501 is started by the owner and left running so it is busy when the plan's grid
        // offers it.
        Backend.ownerStarts("501", "101", "11");
        Activity plan = MemberSessionJobsTest.openPlan("9005");
        RecyclerView devices = plan.findViewById(R.id.rv_optimization_select);
        assertEquals(Arrays.asList("智能调理仪 A1", "WR-A1-0001", "使用中"), Ui.texts(devices).get(0));
        Ui.row(devices, "智能调理仪 A1").performClick();
        Ui.tapText(Ui.dialog("您当前是否选中仪器名称为智能调理仪 A1的机器").getWindow().getDecorView(), "是");
        Ui.awaitStart(plan, ConditioningSettingActivity.class);
        Activity failed = startNext(plan);
        assertEquals("设备使用中，请选择其他设备", Ui.text(failed, R.id.tv_errinfo));
        // The record stays at 4, the status a freshly made plan reads in MemberSessionJobsTest, so
        // the failed start left it untouched.
        assertEquals("4", Backend.recordStatus("9005"));

        // a scanned code of no device of the shop
        plan.findViewById(R.id.iv_scan).performClick();
        // One started intent is discarded before the for-result scan request is taken, which is
        // then answered with a code that matches no device of the shop.
        shadowOf(plan).getNextStartedActivity();
        shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_data", "DEV-WR-A1-0003"));
        Ui.awaitStart(plan, ConditioningSettingActivity.class);
        assertEquals("未识别的设备码", Ui.text(startNext(plan), R.id.tv_errinfo));

        // the owner cannot start it either
        Activity list = DeviceJobsTest.openDevices();
        assertTrue(Ui.texts(list.findViewById(R.id.rv_machine_management)).get(0).contains("● 使用中"));
        DeviceJobsTest.deviceRow(list, "智能调理仪 A1").findViewById(R.id.btn_start).performClick();
        // The same toast a 异常 device gets in DeviceJobsTest.
        waitForToast("设备状态异常");
    }

    @Test
    public void aSessionEndsWhenTheDeviceStopsAndTheShopIsToldBothTimes() {
        Ui.signInAsOwner();
        // A 1.5-second run lets the device finish inside the test, so both the start notice and
        // the end notice can arrive.
        server.setDeviceRunMillis(1500);
        // The notices arrive over WebSocketManager, so it is connected before the attach that
        // triggers them.
        WebSocketManager.getInstance().connect();
        try {
            settle();
            Backend.attach("9005", "501");
            waitForToast("您的智能调理仪 A1已开始使用");
            assertEquals("2", Backend.recordStatus("9005"));
            waitForToast("您的智能调理仪 A1已结束使用");
        } finally {
            // Disconnecting and clearing the static sInstance field keeps this connection out of
            // later tests that would otherwise reuse the singleton.
            WebSocketManager.getInstance().unConnect();
            ReflectionHelpers.setStaticField(WebSocketManager.class, "sInstance", null);
        }
        // Once the end notice has come, the record reads 3 and device 501 is back at 1.
        assertEquals("3", Backend.recordStatus("9005"));
        assertEquals("1", Backend.deviceStatus("501"));

        Activity from = Ui.opener();
        PlanConDetailActivity.jump(from, "9005");
        Activity detail = startNext(from);
        waitUntil(() -> Ui.text(detail, R.id.op_state).equals("使用结束"));
        MachineDetailActivity.jump(from, "501");
        Activity device = startNext(from);
        // The wait needs both the day's total and the state text, so the asserts never read a
        // half-loaded screen; a finished session leaves total 1 with 0 to do.
        waitUntil(() -> Ui.text(device, R.id.tv_device_total).equals("1") && Ui.text(device, R.id.tv_device_state).length() > 0);
        assertEquals("● 正常", Ui.text(device, R.id.tv_device_state));
        assertEquals("0", Ui.text(device, R.id.tv_device_todo));
    }

    @Test
    public void theOwnerCannotStartADeviceOnceTrialOperationHasEnded() {
        Ui.signInAsOwner();
        // With trial operation off, an owner start must stop at a toast.
        server.setTrialOperation(false);
        Activity list = DeviceJobsTest.openDevices();
        DeviceJobsTest.deviceRow(list, "智能调理仪 A1").findViewById(R.id.btn_start).performClick();
        waitForToast("无法开始：门店试运营已结束，暂不能直接启动设备");
        // settle lets any pending start land before the test checks that no screen was opened and
        // that device 501 stayed at 1.
        settle();
        assertNull(shadowOf(list).peekNextStartedActivity());
        assertEquals("1", Backend.deviceStatus("501"));
    }
}
