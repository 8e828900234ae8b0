/*
 * Checks the address form's rules, the single default address and the three-level area picker
 * against the server. Forms come from two helpers: a blank new form, or the edit form reached from
 * the list. say taps a view and waits for the toast it should raise. After each save the tests
 * read the server's stored list to see which ids are default and which area and street were kept.
 */
package com.welroro.store.orders;

import static com.welroro.store.orders.AddressJobsTest.openAddresses;
import static com.welroro.store.orders.AddressJobsTest.rows;
import static com.welroro.store.orders.AddressJobsTest.stored;
import static com.welroro.store.orders.OrdersScreens.pick;
import static com.welroro.store.orders.OrdersScreens.pickerList;
import static com.welroro.store.orders.OrdersScreens.pickerNames;
import static com.welroro.store.orders.OrdersScreens.pickerTabs;
import static com.welroro.store.orders.OrdersScreens.row;
import static com.welroro.store.orders.OrdersScreens.tap;
import static com.welroro.store.orders.OrdersScreens.texts;
import static com.welroro.store.orders.PurchaseOrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.erp.address.AddressNewActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The address form's checks, the single default address, the three-level area picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressRulesTest extends StoreTestBase {

    @Before
    public void owner() {
        signInAsOwner();
    }

    static AddressNewActivity newForm() {
        return start(AddressNewActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AddressNewActivity.class));
    }

    static void say(Activity form, int view, String toast) {
        // Clearing the recorded toasts before the tap stops a toast from an earlier step from
        // meeting the wait. This matters when two taps in a row raise the same text.
        ShadowToast.reset();
        tap(form.findViewById(view));
        waitForToast(toast);
    }

    static void set(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The edit form of 李店长's address, from its row in the list, once it shows the address. */
    static Activity editLisAddress() {
        AddressListActivity list = openAddresses();
        tap(row(rows(list), R.id.tv_goods_user_name, "李店长").findViewById(R.id.tv_goods_address_edit));
        Activity form = startNext(list);
        // The edit form fills in after its own load, so this waits for the consignee name before
        // returning the form.
        waitUntil(() -> "李店长".equals(text(form, R.id.et_user_name)));
        return form;
    }

    static void openAreas(Activity form) {
        tap(form.findViewById(R.id.tv_user_address_prev));
        waitUntil(OrdersScreens::pickerShows);
    }

    /**
     * Collects the ids of stored addresses with isDefault 1, in the server's order, and returns an
     * empty list if there are none. A result of exactly one id therefore proves there is a single
     * default.
     */
    static List<Long> defaults() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement a : stored()) {
            if (a.getAsJsonObject().get("isDefault").getAsInt() == 1) ids.add(a.getAsJsonObject().get("orderAddrId").getAsLong());
        }
        return ids;
    }

    @Test
    public void formChecksRunInOrderAndTheServerRefusesWhatTheyLetThrough() {
        AddressNewActivity form = newForm();
        // The checks fire one at a time in this order: consignee, phone present, phone format,
        // area, detail. Each fix moves on to the next message.
        say(form, R.id.iv_save_address, "请输入收货人！");
        set(form, R.id.et_user_name, "赵经理");
        say(form, R.id.iv_save_address, "请输入手机号！");
        set(form, R.id.et_user_phone, "23912345678");
        // 23912345678 fails for its first digit and 1391234567 for having only 10 digits.
        // 1391234567x has 11 characters and starts with 1, so it passes the form and is refused by
        // the server below.
        say(form, R.id.iv_save_address, "请输入正确手机号！");
        set(form, R.id.et_user_phone, "1391234567");
        say(form, R.id.iv_save_address, "请输入正确手机号！");
        set(form, R.id.et_user_phone, "1391234567x");
        say(form, R.id.iv_save_address, "请选择所在区域！");
        // The street cannot be picked before an area, and tapping it raises the same area toast.
        say(form, R.id.tv_user_address_street, "请选择所在区域！");
        openAreas(form);
        pick("广东省");
        pick("广州市");
        pick("天河区");
        say(form, R.id.iv_save_address, "请输入详细地址！");
        set(form, R.id.et_user_address_detail, "天河路1号");
        // The server's refusal shows as 保存地址失败： followed by the server's message. The form stays
        // open and nothing is added.
        say(form, R.id.iv_save_address, "保存地址失败：请输入正确手机号！");
        assertFalse("a refused save keeps the form", form.isFinishing());
        assertEquals(2, stored().size());
    }

    @Test
    public void onlyOneAddressIsTheDefault() {
        // The default moves three times: by editing address 2, by adding address 3 as default,
        // then by setting address 1 from the list. After each move defaults holds only the newest
        // id, so the server cleared the previous default each time.
        Activity form = editLisAddress();
        tap(form.findViewById(R.id.iv_selected));
        say(form, R.id.iv_save_address, "更新地址成功！");
        assertEquals(Arrays.asList(2L), defaults());

        AddressNewActivity added = newForm();
        set(added, R.id.et_user_name, "赵经理");
        set(added, R.id.et_user_phone, "13912345678");
        openAreas(added);
        // The province level and the city level both list 北京市, so it is picked twice.
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        set(added, R.id.et_user_address_detail, "建国路1号");
        tap(added.findViewById(R.id.iv_selected));
        say(added, R.id.iv_save_address, "新增地址成功！");
        assertEquals(Arrays.asList(3L), defaults());

        AddressListActivity again = openAddresses();
        // The list now has three rows to wait for, the added address among them.
        waitUntil(() -> rows(again).getChildCount() == 3);
        ShadowToast.reset();
        tap(row(rows(again), R.id.tv_goods_user_name, "王店主").findViewById(R.id.ll_select));
        waitForToast("设置默认地址成功！");
        assertEquals(Arrays.asList(1L), defaults());
    }

    @Test
    public void pickerWalksProvinceCityDistrictAndAPickAboveVoidsThoseBelow() {
        AddressNewActivity form = newForm();
        openAreas(form);
        assertEquals(Arrays.asList("广东省", "北京市", "浙江省"), pickerNames());
        // With nothing picked, the tab bar shows only 请选择. Each pick adds a tab with the picked
        // name and keeps 请选择 for the open level.
        assertEquals(Arrays.asList("请选择"), texts(pickerTabs()));
        pick("广东省");
        assertEquals(Arrays.asList("深圳市", "广州市"), pickerNames());
        pick("深圳市");
        assertEquals(Arrays.asList("南山区", "福田区"), pickerNames());
        assertEquals(Arrays.asList("广东省", "深圳市", "请选择"), texts(pickerTabs()));

        // Tapping the first tab goes back to the province level with the earlier pick still marked
        // at position 0. Picking another province then drops the city tab and lists that
        // province's cities.
        pickerTabs().get(0).performClick();
        assertEquals(Arrays.asList("广东省", "北京市", "浙江省"), pickerNames());
        ListView list = pickerList();
        assertEquals("the earlier pick is marked", View.VISIBLE,
                list.getAdapter().getView(0, null, list).findViewById(R.id.select_img).getVisibility());
        pick("北京市");
        assertEquals(Arrays.asList("北京市", "请选择"), texts(pickerTabs()));
        assertEquals(Arrays.asList("北京市"), pickerNames());
        pick("北京市");
        pick("海淀区");
        // The district pick completes the three levels. It closes the dialog and writes the three
        // names, joined by spaces, into the form.
        assertFalse("the third pick closes the picker", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("北京市 北京市 海淀区", text(form, R.id.tv_user_address_prev));

        tap(form.findViewById(R.id.tv_user_address_street));
        waitUntil(() -> OrdersScreens.pickerLists("中关村街道"));
        assertEquals(Arrays.asList("中关村街道"), pickerNames());
        pick("中关村街道");
        // Picking the area again after a street was chosen clears the street field. The street
        // picker then lists the new district's streets, and its dialog is dismissed without a
        // pick.
        openAreas(form);
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertEquals("the old district's street goes", "", text(form, R.id.tv_user_address_street));
        tap(form.findViewById(R.id.tv_user_address_street));
        waitUntil(() -> OrdersScreens.pickerLists("南头街道"));
        assertEquals("streets of the district now chosen", Arrays.asList("南头街道", "粤海街道", "蛇口街道"), pickerNames());
        ShadowDialog.getLatestDialog().dismiss();
        set(form, R.id.et_user_name, "赵经理");
        set(form, R.id.et_user_phone, "13912345678");
        set(form, R.id.et_user_address_detail, "南海大道1号");
        say(form, R.id.iv_save_address, "新增地址成功！");
        // The new address is at index 1 because the stored default stays first and the new address
        // was not made default. Its streetId of 0 shows the street of the earlier district was not
        // sent.
        JsonObject saved = stored().get(1).getAsJsonObject();
        assertEquals("赵经理", saved.get("consignee").getAsString());
        assertEquals("saved without the old district's street", 0L, saved.get("streetId").getAsLong());
    }

    @Test
    public void anEditedAddressMovedToAnotherDistrictDropsItsStoredStreet() {
        Activity form = editLisAddress();
        openAreas(form);
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        say(form, R.id.iv_save_address, "更新地址成功！");
        // Address 2 sits second, after the default address 1. Moving it to another district
        // without a street stores the new district and a streetId of 0 instead of its old street.
        JsonObject saved = stored().get(1).getAsJsonObject();
        assertEquals("南山区", saved.get("area").getAsString());
        assertEquals("the 福田区 street goes", 0L, saved.get("streetId").getAsLong());
    }
}
