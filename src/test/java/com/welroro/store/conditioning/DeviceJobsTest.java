/*
 * Robolectric tests of the owner's device screens: the shop's device list, one device's detail
 * with the day's counts and its records, and starting a device directly from the list. openDevices
 * builds the intent the home grid would, from menu 416 in GlobalData's permission data, and waits
 * for rows. deviceRow finds a row by device name; both helpers are also used by
 * ConditioningRulesTest. Tests that start a device set a 60-second run so the device is still in
 * use while screens and records are checked.
 */
package com.welroro.store.conditioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingStoreActivity;
import com.welroro.store.activity.adsubmit.AdSubmitStoreActivity;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.activity.conditioning.submit.ConditioningSubmitActivity;
import com.welroro.store.activity.machine.management.management.MachineManagementActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The shop's devices, one device's day and records, and the owner starting one. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest extends StoreTestBase {

    /** Home's grid entry of menu 416: "flag" tells whether the menu carries permissions (adding devices). */
    static MachineManagementActivity openDevices() {
        // Optional.get throws NoSuchElementException when the permission data holds no menu 416,
        // so a sign-in must come first.
        HomeBaseBean.DataDTO menu = GlobalData.getInstance().getPermissionData().stream()
                .filter(d -> d.getMenuId() == 416).findFirst().get();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MachineManagementActivity.class);
        // flag is true only when the menu's permission list is non-null and non-empty; a null list
        // counts as no permissions.
        intent.putExtra("flag", menu.getMenuPermissions() != null && !menu.getMenuPermissions().isEmpty());
        MachineManagementActivity list = start(MachineManagementActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rv_machine_management);
        // Returns only once the adapter has rows, so callers can look rows up by name at once.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    static View deviceRow(Activity list, String name) {
        return Ui.row(list.findViewById(R.id.rv_machine_management), name);
    }

    @Test
    public void theDeviceListShowsTheShopsDevices() {
        Ui.signInAsOwner();
        MachineManagementActivity list = openDevices();
        assertTrue("the owner may add devices", Ui.shown(list.findViewById(R.id.iv_machine_add)));
        // Each row reads as name, state, code and the 开始 button text; the button is there on all
        // four rows whatever the state.
        assertEquals(Arrays.asList(Arrays.asList("智能调理仪 A1", "● 正常", "WR-A1-0001", "开始"),
                Arrays.asList("智能调理仪 A2", "● 正常", "WR-A1-0002", "开始"),
                Arrays.asList("理疗床 B1", "● 异常", "WR-B1-0001", "开始"),
                Arrays.asList("理疗床 B2", "● 未激活", "WR-B1-0002", "开始")), Ui.texts(list.findViewById(R.id.rv_machine_management)));
    }

    @Test
    public void aDevicesDetailShowsTodaysCountsAndLeadsToItsRecords() {
        Ui.signInAsOwner();
        server.setDeviceRunMillis(60_000);
        // An owner start on 501 before the list opens gives the detail one session today and one
        // to do.
        Backend.ownerStarts("501", "101", "11");
        MachineManagementActivity list = openDevices();
        deviceRow(list, "智能调理仪 A1").performClick();
        Activity detail = startNext(list);
        // Waits for both the total and the name, so the asserts below never read the screen before
        // both loads land.
        waitUntil(() -> Ui.text(detail, R.id.tv_device_total).equals("1") && Ui.text(detail, R.id.tv_device_name).length() > 0);
        assertEquals("智能调理仪 A1", Ui.text(detail, R.id.tv_device_name));
        assertEquals("● 使用中", Ui.text(detail, R.id.tv_device_state));
        assertEquals("WR-A1-0001", Ui.text(detail, R.id.tv_device_code));
        // The date shown must equal the device's endTime as the server reports it after the start,
        // read back rather than written as a constant.
        assertEquals(Backend.data("mall4cloud-multishop/multishop/device/501").get("endTime").getAsString(), Ui.text(detail, R.id.tv_device_date));
        assertEquals("1", Ui.text(detail, R.id.tv_device_todo));

        detail.findViewById(R.id.iv_condition).performClick();
        Activity records = startNext(detail);
        assertEquals(RecordsActivity.class, records.getClass());
        RecyclerView all = Ui.recordList(records, 0);
        // The records screen opened from this detail lists three records. Each one carries this
        // device's code, and the running one is first.
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        for (List<String> row : Ui.texts(all)) {
            assertTrue(row.toString(), row.contains("WR-A1-0001"));
        }
        assertTrue(Ui.texts(all).get(0).contains("使用中"));
    }

    @Test
    public void theOwnerStartsADeviceWithAPositionSymptomAndScheme() {
        Ui.signInAsOwner();
        server.setDeviceRunMillis(60_000);
        MachineManagementActivity list = openDevices();
        deviceRow(list, "理疗床 B1").findViewById(R.id.btn_start).performClick();
        // 理疗床 B1, listed as 异常, is refused with a toast.
        waitForToast("设备状态异常");

        deviceRow(list, "智能调理仪 A1").findViewById(R.id.btn_start).performClick();
        Ui.awaitStart(list, AdjustSettingStoreActivity.class);
        Activity adjust = startNext(list);
        TabLayout tabs = adjust.findViewById(R.id.tabLayout);
        RecyclerView symptoms = adjust.findViewById(R.id.rv_conditioning_history);
        waitUntil(() -> tabs.getTabCount() == 3 && symptoms.getAdapter().getItemCount() > 0);
        // ll_num stays hidden because an owner start carries no member.
        assertFalse("no member here", Ui.shown(adjust.findViewById(R.id.ll_num)));
        Ui.tapTab(tabs, "腰背");
        // Switching to 腰背 replaces the symptom list with its single symptom.
        waitUntil(() -> Ui.texts(symptoms).equals(Collections.singletonList(Collections.singletonList("腰肌劳损"))));
        adjust.findViewById(R.id.iv_submit).performClick();
        Intent next = shadowOf(adjust).peekNextStartedActivity();
        assertEquals(AdSubmitStoreActivity.class.getName(), next.getComponent().getClassName());
        // The store submit screen gets the device id 501 in the id extra.
        assertEquals("501", next.getStringExtra("id"));
        Activity submit = startNext(adjust);

        RecyclerView schemes = submit.findViewById(R.id.rv_adjust_submit);
        waitUntil(() -> schemes.getAdapter().getItemCount() > 0);
        // A scheme row reads as name, symptom, position, a type label and the number 30.
        assertEquals(Collections.singletonList(Arrays.asList("腰背舒展方案", "腰肌劳损", "腰背", "舒缓", "30")), Ui.texts(schemes));
        submit.findViewById(R.id.iv_submit).performClick();
        Ui.awaitStart(submit, ConditioningSubmitActivity.class);
        // After the submit, the scheme screen finishes while ConditioningSubmitActivity opens.
        assertTrue(submit.isFinishing());

        // The device and the newest record both read 2. The record is marked with ownerStatus 1,
        // device 501 and the chosen scheme.
        assertEquals("2", Backend.deviceStatus("501"));
        JsonObject record = Backend.newestRecord();
        assertEquals("2", record.get("status").getAsString());
        assertEquals("1", record.get("ownerStatus").getAsString());
        assertEquals("501", record.get("deviceId").getAsString());
        assertEquals("腰背舒展方案", record.getAsJsonObject("schemeConditioning").get("conditioningName").getAsString());
    }
}
