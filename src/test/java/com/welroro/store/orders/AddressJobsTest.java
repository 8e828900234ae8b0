/*
 * Exercises the owner's shipping-address screens against the server, checking both what the
 * screens show and what the server then stores. Each test signs in as the owner first.
 * openAddresses starts the list the way the settings screen does and waits for rows. stored reads
 * the server's list back on the test thread, so each UI step can be compared with the data it
 * changed. Rows are found by the name they show, and one test starts the list for a result from an
 * order detail and hands the chosen address back by hand.
 */
package com.welroro.store.orders;

import static com.welroro.store.orders.OrdersScreens.column;
import static com.welroro.store.orders.OrdersScreens.get;
import static com.welroro.store.orders.OrdersScreens.pick;
import static com.welroro.store.orders.OrdersScreens.row;
import static com.welroro.store.orders.OrdersScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.erp.address.AddressNewActivity;
import com.welroro.store.activity.erp.detail.StockDetailActivity;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** The owner's shipping addresses: list, default, delete, choose; add and edit with the area picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends StoreTestBase {

    /**
     * Runs before each test, so every screen starts with the owner's session and the owner's two
     * stored addresses.
     */
    @Before
    public void owner() {
        signInAsOwner();
    }

    /** As MoreSetting's row 6 opens it: a plain startActivity, nothing to choose. */
    static AddressListActivity openAddresses() {
        Context app = ApplicationProvider.getApplicationContext();
        AddressListActivity list = start(AddressListActivity.class, new Intent(app, AddressListActivity.class));
        // Waits for the first reply to lay out rows, so callers can look rows up by name without
        // racing the load.
        waitUntil(() -> rows(list).getChildCount() > 0);
        return list;
    }

    static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv_address_list);
    }

    /** The server's addresses of the owner, default first. */
    static JsonArray stored() {
        // Reads from the server, not the screen, so assertions check what a step stored. The
        // default address comes first, which is why index 0 holds the new default after a change.
        return get("mall4cloud_order/orderAddr/page").getAsJsonObject("data").getAsJsonArray("list");
    }

    static String field(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listSetsTheDefaultAndDeletesAfterConfirming() {
        AddressListActivity list = openAddresses();
        RecyclerView rows = rows(list);
        // There are two addresses to start. The default is at the top and is marked both by the
        // tv_set_default text and by the tv_default badge.
        assertEquals(Arrays.asList("王店主", "李店长"), column(rows, R.id.tv_goods_user_name));
        View first = row(rows, R.id.tv_goods_user_name, "王店主");
        assertEquals("已默认", field(first, R.id.tv_set_default));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals("广东省 深圳市 南山区 南头街道 南山大道2001号和悦养生馆", field(first, R.id.tv_goods_address));
        tap(first);
        // With no request code behind it, a tap on a row neither chooses an address nor finishes
        // the list.
        assertFalse("opened from settings, a tap chooses nothing", list.isFinishing());

        // ll_select makes the second address the default, and the list reloads with it at the top.
        // The server then holds id 2 as default and id 1 as not default, so the default is moved
        // rather than added.
        tap(row(rows, R.id.tv_goods_user_name, "李店长").findViewById(R.id.ll_select));
        waitForToast("设置默认地址成功！");
        waitUntil(() -> column(rows, R.id.tv_goods_user_name).get(0).equals("李店长"));
        View now = row(rows, R.id.tv_goods_user_name, "李店长");
        assertEquals("已默认", field(now, R.id.tv_set_default));
        assertEquals(Color.parseColor("#2D84FC"), ((TextView) now.findViewById(R.id.tv_set_default)).getCurrentTextColor());
        assertEquals("设为默认", field(row(rows, R.id.tv_goods_user_name, "王店主"), R.id.tv_set_default));
        JsonArray held = stored();
        assertEquals(2L, held.get(0).getAsJsonObject().get("orderAddrId").getAsLong());
        assertEquals(1, held.get(0).getAsJsonObject().get("isDefault").getAsInt());
        assertEquals(0, held.get(1).getAsJsonObject().get("isDefault").getAsInt());

        tap(row(rows, R.id.tv_goods_user_name, "王店主").findViewById(R.id.tv_goods_address_delete));
        // Deleting asks first. tv_cancel closes the dialog and leaves both stored addresses, and
        // only tv_delete_address removes the row and the stored address.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(Screen.describe(null).contains("确定要删除该收货地址吗？"));
        ask.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertEquals("取消 deletes nothing", 2, stored().size());
        tap(row(rows, R.id.tv_goods_user_name, "王店主").findViewById(R.id.tv_goods_address_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_address).performClick();
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(Collections.singletonList("李店长"), column(rows, R.id.tv_goods_user_name));
        assertEquals(1, stored().size());
    }

    @Test
    public void choosingAnAddressReturnsItToTheOrderDetail() {
        Context app = ApplicationProvider.getApplicationContext();
        // Before any choice, order 2 shows the first address as its delivery address.
        StockDetailActivity detail = start(StockDetailActivity.class,
                new Intent(app, StockDetailActivity.class).putExtra("INTENT_ARG_ORDER_ID", 2L));
        waitUntil(() -> "王店主".equals(PurchaseOrderJobsTest.text(detail, R.id.tv_order_detail_user_name)));

        tap(detail.findViewById(R.id.ll_address_add));
        // The detail starts the list for a result with request code 10001. The test builds the
        // list from that same intent, so it gets the same extras, and later passes the result back
        // itself with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(10001, asked.requestCode);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, asked.intent).setup().get();
        waitUntil(() -> rows(list).getChildCount() == 2);
        tap(row(rows(list), R.id.tv_goods_user_name, "李店长"));
        // Started this way, a tap on a row chooses it. The list finishes with result code 10002,
        // and the detail's name, phone and address fields then show the chosen address, with the
        // area parts joined without spaces.
        assertTrue(list.isFinishing());
        assertEquals(10002, shadowOf(list).getResultCode());

        shadowOf(detail).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李店长", PurchaseOrderJobsTest.text(detail, R.id.tv_order_detail_user_name));
        assertEquals("13800000001", PurchaseOrderJobsTest.text(detail, R.id.tv_order_detail_user_phone));
        assertEquals("广东省深圳市福田区园岭街道八卦路12号仓库", PurchaseOrderJobsTest.text(detail, R.id.tv_order_detail_user_address));
    }

    @Test
    public void addingAnAddressPicksTheAreaAndStreetAndSaves() {
        AddressListActivity list = openAddresses();
        tap(list.findViewById(R.id.iv_new_address));
        // startNext returns the activity the list started, which is checked to be the new-address
        // form.
        Activity form = startNext(list);
        assertTrue(form instanceof AddressNewActivity);
        ((EditText) form.findViewById(R.id.et_user_name)).setText("赵经理");
        ((EditText) form.findViewById(R.id.et_user_phone)).setText("13912345678");
        tap(form.findViewById(R.id.tv_user_address_prev));
        // The area picker is a dialog that moves to the next level on each pick. After the
        // district pick, the form shows the three names joined by spaces.
        waitUntil(OrdersScreens::pickerShows);
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省 杭州市 西湖区", PurchaseOrderJobsTest.text(form, R.id.tv_user_address_prev));
        tap(form.findViewById(R.id.tv_user_address_street));
        // The street picker loads the streets of the chosen district, so the test waits for a
        // known street to appear. Only that district's two streets are offered.
        waitUntil(() -> OrdersScreens.pickerLists("西溪街道"));
        assertEquals(Arrays.asList("北山街道", "西溪街道"), OrdersScreens.pickerNames());
        pick("西溪街道");
        assertEquals("西溪街道", PurchaseOrderJobsTest.text(form, R.id.tv_user_address_street));
        ((EditText) form.findViewById(R.id.et_user_address_detail)).setText("文三路100号");
        // iv_selected makes the new address the default. That is why it is stored first, with
        // isDefault 1, and the stored list grows from 2 to 3.
        tap(form.findViewById(R.id.iv_selected));
        tap(form.findViewById(R.id.iv_save_address));

        waitForToast("新增地址成功！");
        assertTrue(form.isFinishing());
        JsonArray held = stored();
        assertEquals(3, held.size());
        JsonObject added = held.get(0).getAsJsonObject();
        assertEquals("赵经理", added.get("consignee").getAsString());
        // Province, city and street are stored as the ids the picked entries carry, while the
        // district is stored by name in area.
        assertEquals(330000L, added.get("provinceId").getAsLong());
        assertEquals(330100L, added.get("cityId").getAsLong());
        assertEquals("西湖区", added.get("area").getAsString());
        assertEquals(330106002L, added.get("streetId").getAsLong());
        assertEquals("文三路100号", added.get("addr").getAsString());
        assertEquals(1, added.get("isDefault").getAsInt());
    }

    @Test
    public void editingAnAddressShowsItAndUpdatesIt() {
        AddressListActivity list = openAddresses();
        tap(row(rows(list), R.id.tv_goods_user_name, "李店长").findViewById(R.id.tv_goods_address_edit));
        Activity form = startNext(list);
        EditText detail = form.findViewById(R.id.et_user_address_detail);
        // The edit form fills in only after its own load, so the test waits for the detail field.
        // The area line then shows province, city and district run together without spaces, unlike
        // after a fresh pick.
        waitUntil(() -> "八卦路12号仓库".equals(detail.getText().toString()));
        assertEquals("李店长", PurchaseOrderJobsTest.text(form, R.id.et_user_name));
        assertEquals("广东省深圳市福田区", PurchaseOrderJobsTest.text(form, R.id.tv_user_address_prev));
        assertEquals("园岭街道", PurchaseOrderJobsTest.text(form, R.id.tv_user_address_street));

        // On an edit, the street picker offers the streets of the stored district without the area
        // being picked again.
        tap(form.findViewById(R.id.tv_user_address_street));
        waitUntil(() -> OrdersScreens.pickerLists("莲花街道"));
        assertEquals("the streets of the stored district", Arrays.asList("园岭街道", "莲花街道"), OrdersScreens.pickerNames());
        pick("莲花街道");
        detail.setText("福中路8号");
        tap(form.findViewById(R.id.iv_save_address));

        waitForToast("更新地址成功！");
        assertTrue(form.isFinishing());
        // Fetches address 2 by id. Its district is unchanged, its street name and id follow the
        // new pick, and it stays non-default because iv_selected was not tapped.
        JsonObject edited = get("mall4cloud_order/orderAddr/getByOrderAddrId", "orderAddrId", 2).getAsJsonObject("data");
        assertEquals("莲花街道", edited.get("street").getAsString());
        assertEquals(440304002L, edited.get("streetId").getAsLong());
        assertEquals("福中路8号", edited.get("addr").getAsString());
        assertEquals("福田区", edited.get("area").getAsString());
        assertEquals(0, edited.get("isDefault").getAsInt());
        assertEquals(2, stored().size());
    }
}
