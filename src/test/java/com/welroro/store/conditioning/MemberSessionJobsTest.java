/*
 * Robolectric tests of a member's session: from the customer row's settings screen, through the
 * card sheet and scheme screen, to a plan, and from that plan to a running device chosen from a
 * grid or by scanning a code. openAdjust and openPlan open those screens as their callers would
 * and wait for the loads; ConditioningRulesTest reuses openPlan. Each test checks what the screens
 * show and the extras handed to the next screen. It then reads the server through Backend to
 * confirm card uses, record status and which device a record holds.
 */
package com.welroro.store.conditioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingActivity;
import com.welroro.store.activity.adsubmit.AdSubmitActivity;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.activity.conditioning.submit.ConditioningSubmitActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.activity.plan.OptimizationPlanActivity;
import com.welroro.store.activity.scan.ScanConditioningDeviceActivity;
import com.welroro.store.bean.QueryResponse;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import stubcamera.CameraStandIn;

/** A member's session, from the customer list's 开始使用 to a running device. */
@RunWith(RobolectricTestRunner.class)
public class MemberSessionJobsTest extends StoreTestBase {

    /**
     * As the customer list's row does: it asks whether the shop owns a device and, when it does,
     * opens the settings for that member (id and user name of the row).
     */
    static Activity openAdjust(long userId, String userName) {
        // The customer row opens settings only when the shop owns a device, so the same query must
        // answer true before the jump.
        assertTrue(call("mall4cloud_device/device/obtainWhetherTheStoreOwnerOwnsTheEquipment", QueryResponse.class).getData());
        Activity customers = Ui.opener();
        AdjustSettingActivity.jump(customers, userId, userName);
        Activity adjust = startNext(customers);
        TabLayout tabs = adjust.findViewById(R.id.tabLayout);
        RecyclerView symptoms = adjust.findViewById(R.id.rv_conditioning_history);
        // Three position tabs and a non-empty symptom list mean the first tab has loaded.
        waitUntil(() -> tabs.getTabCount() == 3 && symptoms.getAdapter().getItemCount() > 0);
        // the first tab's symptoms are asked twice (its load and its selection): wait for both
        waitForNetwork();
        return adjust;
    }

    @Test
    public void startingASessionShowsPositionsSymptomsAndTheMembersCards() {
        Ui.signInAsOwner();
        Activity adjust = openAdjust(20001, "13900000001");
        // The user name passed in is shown as the member number.
        assertEquals("13900000001", Ui.text(adjust, R.id.tv_content_num));
        TabLayout tabs = adjust.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("颈肩", "腰背", "足部"), Ui.tabTitles(tabs));
        RecyclerView symptoms = adjust.findViewById(R.id.rv_conditioning_history);
        assertEquals(Arrays.asList(Collections.singletonList("颈椎不适"), Collections.singletonList("肩周酸痛")), Ui.texts(symptoms));
        // In the first tab, 颈肩, the first symptom starts selected.
        assertTrue("the first symptom is chosen", Ui.rows(symptoms).get(0).isSelected());

        Ui.tapTab(tabs, "腰背");
        waitUntil(() -> Ui.texts(symptoms).equals(Collections.singletonList(Collections.singletonList("腰肌劳损"))));

        adjust.findViewById(R.id.iv_submit).performClick();
        Dialog sheet = Ui.dialog(R.id.recycler_view_3);
        // The card sheet is a BottomSheetDialog holding recycler_view_3.
        assertTrue(sheet instanceof BottomSheetDialog);
        RecyclerView cards = sheet.findViewById(R.id.recycler_view_3);
        // Each card reads as name, number and expiry line; the package card 880000003 comes first.
        assertEquals(Arrays.asList(
                Arrays.asList("卡名称:颈肩专项卡", "卡编号:880000003", "到期时间:2029-06-30 23:59:59"),
                Arrays.asList("卡名称:新客体验卡", "卡编号:880000002", "到期时间:2029-12-31 23:59:59"),
                Arrays.asList("卡名称:调理10次卡", "卡编号:880000001", "到期时间:2029-03-01 23:59:59")), Ui.texts(cards));
        assertTrue("the first card is chosen", Ui.rows(cards).get(0).findViewById(R.id.ll_card_select).isSelected());
        // Only the gift card 新客体验卡 shows the iv_give badge.
        assertTrue("a gift card has its badge", Ui.shown(Ui.row(cards, "卡名称:新客体验卡").findViewById(R.id.iv_give)));
        assertFalse(Ui.shown(Ui.row(cards, "卡名称:调理10次卡").findViewById(R.id.iv_give)));

        sheet.findViewById(R.id.iv_select_card_submit).performClick();
        // Submitting with the preselected first card closes the sheet.
        assertFalse(sheet.isShowing());
        Intent next = shadowOf(adjust).getNextStartedActivity();
        assertEquals(AdSubmitActivity.class.getName(), next.getComponent().getClassName());
        // AdSubmitActivity receives 21 and 2 for the 腰背 choice, then the member id 20001 and the
        // card 880000003.
        assertEquals("21", next.getStringExtra("default_data"));
        assertEquals("2", next.getStringExtra("default_data2"));
        assertEquals("20001", next.getStringExtra("default_data3"));
        assertEquals("880000003", next.getStringExtra("default_data4"));
    }

    @Test
    public void aMemberWithoutCardsGetsTheNoCardSheetWhoseRechargeOpensOrdering() {
        Ui.signInAsOwner();
        // Member 20003 has no usable card, so the no-card sheet opens instead of the card list.
        Activity adjust = openAdjust(20003, "13900000003");
        adjust.findViewById(R.id.iv_submit).performClick();
        Dialog sheet = Ui.dialog(R.id.tv_recharge_order);
        assertTrue(Ui.texts(sheet).contains("该客户暂无可用的会员卡"));
        // its submit opens the card sheet, empty, whose submit asks for a card
        sheet.findViewById(R.id.iv_select_card_submit).performClick();
        Dialog cards = Ui.dialog(R.id.recycler_view_3);
        cards.findViewById(R.id.iv_select_card_submit).performClick();
        // With no card chosen, the empty sheet's submit only shows a toast. Dismissing it leaves
        // the no-card sheet up for the recharge tap.
        waitForToast("请选择卡片和使用类型");
        cards.dismiss();

        sheet.findViewById(R.id.tv_recharge_order).performClick();
        // Recharge closes the sheet and opens ProxySelectGoodsActivity for the same member, 20003.
        assertFalse(sheet.isShowing());
        Intent next = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ProxySelectGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20003L, next.getLongExtra("INTENT_ARG_MEMBER_USER_ID", 0));
    }

    @Test
    public void choosingASchemeDeductsTheCardAndLeadsToOptimisingThePlan() {
        Ui.signInAsOwner();
        Activity adjust = openAdjust(20001, "13900000001");
        adjust.findViewById(R.id.iv_submit).performClick();
        Dialog sheet = Ui.dialog(R.id.recycler_view_3);
        RecyclerView cards = sheet.findViewById(R.id.recycler_view_3);
        // Picks 880000001 in place of the preselected first card.
        Ui.row(cards, "卡名称:调理10次卡").performClick();
        sheet.findViewById(R.id.iv_select_card_submit).performClick();
        Activity submit = startNext(adjust);

        RecyclerView schemes = submit.findViewById(R.id.rv_adjust_submit);
        // Waits for exactly two schemes, both for the symptom 颈椎不适.
        waitUntil(() -> schemes.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(Arrays.asList("颈椎舒缓方案", "颈椎不适", "颈肩", "舒缓", "20"),
                Arrays.asList("颈椎深度养护方案", "颈椎不适", "颈肩", "养护", "40")), Ui.texts(schemes));
        Ui.row(schemes, "颈椎深度养护方案").performClick();
        // Choosing a scheme takes no use by itself: 880000001 still has its seeded 7.
        assertEquals(7, Backend.usesLeft(20001, "880000001"));

        submit.findViewById(R.id.iv_submit).performClick();
        Dialog done = Ui.dialog("扣卡成功");
        // Submitting takes one use from the chosen card only, 7 to 6, while 880000003 keeps its 5.
        assertEquals("one use of the chosen card is taken", 6, Backend.usesLeft(20001, "880000001"));
        assertEquals(5, Backend.usesLeft(20001, "880000003"));
        JsonObject record = Backend.newestRecord();
        // The new record has status 4, holds card 880000001 and carries the chosen scheme.
        assertEquals("4", record.get("status").getAsString());
        assertEquals("880000001", record.get("consumerCardId").getAsString());
        assertEquals("颈椎深度养护方案", record.getAsJsonObject("schemeConditioning").get("conditioningName").getAsString());

        // rb_know closes the dialog, finishes the scheme screen and opens OptimizationPlanActivity
        // with the new record's id.
        done.findViewById(R.id.rb_know).performClick();
        assertFalse(done.isShowing());
        assertTrue(submit.isFinishing());
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(OptimizationPlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(record.get("id").getAsString(), next.getStringExtra("default_data"));
    }

    /** The plan of seed record 9005 (陈女士, 颈肩专项卡, 肩周放松方案), opened as the success dialog opens it. */
    static Activity openPlan(String recordId) {
        Activity from = Ui.opener();
        OptimizationPlanActivity.jump(from, recordId);
        Activity plan = startNext(from);
        RecyclerView devices = plan.findViewById(R.id.rv_optimization_select);
        // Waits for both the member name and the device grid, so callers get a fully loaded plan.
        waitUntil(() -> Ui.text(plan, R.id.op_name).length() > 0 && devices.getAdapter().getItemCount() > 0);
        return plan;
    }

    @Test
    public void attachingADeviceFromTheGridStartsItUntilItFinishes() {
        Ui.signInAsOwner();
        // A 2-second run lets the device finish inside the test.
        server.setDeviceRunMillis(2000);
        Activity plan = openPlan("9005");
        assertEquals("陈女士", Ui.text(plan, R.id.op_name));
        assertEquals("方案已生成", Ui.text(plan, R.id.op_state));
        assertEquals("颈肩/肩周酸痛", Ui.text(plan, R.id.op_zhengzhuang));
        assertEquals("880000003", Ui.text(plan, R.id.op_sount));
        assertEquals("肩周放松方案", Ui.text(plan, R.id.op_youhua));
        RecyclerView devices = plan.findViewById(R.id.rv_optimization_select);
        // The grid lists every shop device with its code and state text, including those in 异常 and
        // 未激活.
        assertEquals(Arrays.asList(Arrays.asList("智能调理仪 A1", "WR-A1-0001", "正常"), Arrays.asList("智能调理仪 A2", "WR-A1-0002", "正常"),
                Arrays.asList("理疗床 B1", "WR-B1-0001", "异常"), Arrays.asList("理疗床 B2", "WR-B1-0002", "未激活")), Ui.texts(devices));

        Ui.row(devices, "智能调理仪 A1").performClick();
        Dialog confirm = Ui.dialog("您当前是否选中仪器名称为智能调理仪 A1的机器");
        // Confirming with 是 puts device 501 on record 9005.
        Ui.tapText(confirm.getWindow().getDecorView(), "是");

        Ui.awaitStart(plan, ConditioningSubmitActivity.class);
        // Right after the start, record and device both read 2. The record then reaches 3 when the
        // run ends, and the device returns to 1.
        assertEquals("2", Backend.recordStatus("9005"));
        assertEquals("2", Backend.deviceStatus("501"));
        waitUntil(() -> "3".equals(Backend.recordStatus("9005")));
        assertEquals("1", Backend.deviceStatus("501"));

        Activity result = startNext(plan);
        result.findViewById(R.id.rb_check_record).performClick();
        Intent records = shadowOf(result).getNextStartedActivity();
        assertEquals(RecordsActivity.class.getName(), records.getComponent().getClassName());
        // The result screen's records link opens RecordsActivity with an empty deviceId extra.
        assertEquals("", records.getStringExtra("deviceId"));
    }

    @Test
    public void attachingADeviceByScanningItsCode() {
        Ui.signInAsOwner();
        server.setDeviceRunMillis(60_000);
        Activity plan = openPlan("9005");
        plan.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scanRequest = shadowOf(plan).getNextStartedActivityForResult();
        assertEquals(ScanConditioningDeviceActivity.class.getName(), scanRequest.intent.getComponent().getClassName());
        // The scan button starts ScanConditioningDeviceActivity for a result with request code
        // 1001.
        assertEquals(1001, scanRequest.requestCode);

        // The scan screen is built from that same intent. CameraStandIn.show gives it a code, and
        // idling the main looper lets it finish. Its result code and intent are then handed to the
        // plan through receiveResult.
        Activity scan = Robolectric.buildActivity(ScanConditioningDeviceActivity.class, scanRequest.intent).setup().get();
        CameraStandIn.show("DEV-WR-A1-0002");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        shadowOf(plan).receiveResult(scanRequest.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        Ui.awaitStart(plan, ConditioningSubmitActivity.class);
        JsonObject record = Backend.data("mall4cloud_user/multishop/conditioningRecords/9005");
        assertEquals("2", record.get("status").getAsString());
        // The scanned code resolves to device 502, which record 9005 now holds and which reads as
        // in use.
        assertEquals("502", record.get("deviceId").getAsString());
        assertEquals("2", Backend.deviceStatus("502"));
    }
}
