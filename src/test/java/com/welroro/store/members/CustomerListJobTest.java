/*
 * Exercises CustomerManagementActivity with a permission list in its "flag" extra, against three
 * seeded customers. The first test checks row order and fields, filters by nickname through the
 * search field, and reads the intents that the order and conditioning buttons start for the
 * matched member. The second gives every device status "4" on the stub server before the screen
 * opens, and expects the conditioning button to show a hint and start nothing. The third builds
 * the extra from chosen permission ids with Members.permissions and checks which buttons each set
 * shows.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingActivity;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.support.Screen;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The customer list from home's 客户管理 entry, searched, with the row buttons that open other screens. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListJobTest extends StoreTestBase {

    @Test
    public void listsTheShopsCustomersSearchesAndOpensOrderAndConditioning() {
        signInAsOwner();
        CustomerManagementActivity screen = start(CustomerManagementActivity.class, Members.customerListFromHome());
        RecyclerView list = screen.findViewById(R.id.rv_customer_management);
        // All three seeded customers must be loaded before any row is read by position.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        List<View> rows = rows(list);
        // Row 0 is 13900000003 and row 2 is 13900000001, which pins the order the list is expected
        // to keep.
        assertEquals("13900000003", text(rows.get(0), R.id.tv_customer_name));
        assertEquals("13900000001", text(rows.get(2), R.id.tv_customer_name));
        assertEquals("昵称:陈女士", text(rows.get(2), R.id.tv_nick_name));
        assertEquals("晴天", text(rows.get(2), R.id.tv_customer_number));
        // With the owner's home-menu permissions the add icon shows; the permissions test below
        // covers the case where it is GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_customer_add).getVisibility());

        ((EditText) screen.findViewById(R.id.et_sou)).setText("周先生");
        // The filter runs when tv_select is tapped after the text is set, and the nickname matches
        // only the 13900000002 row.
        tap(screen.findViewById(R.id.tv_select));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertEquals("13900000002", text(row, R.id.tv_customer_name));

        tap(row.findViewById(R.id.rb_customer_order));
        // The order intent is taken at once, with no polling; the conditioning intent below is
        // waited for because that button asks the server first.
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxySelectGoodsActivity.class.getName(), order.getComponent().getClassName());
        // 20002 is the member id handed to the goods screen for the filtered row, and 0 is only
        // the default when the extra is absent.
        assertEquals(20002L, order.getLongExtra("INTENT_ARG_MEMBER_USER_ID", 0));

        tap(row.findViewById(R.id.btn_start_condition));
        // Conditioning asks the server first, so the test polls until an intent is queued before
        // taking it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent adjust = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdjustSettingActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(20002L, adjust.getLongExtra("INTENT_ARG_MEMBER_USER_ID", 0));
        // Besides the id, the conditioning screen also receives the member's phone.
        assertEquals("13900000002", adjust.getStringExtra("INTENT_ARG_MEMBER_USER_PHONE"));
    }

    /** 开始使用 asks the server first: a shop whose devices are all disabled gets the hint, and nothing opens. */
    @Test
    public void startingAConditioningWithoutAWorkingDeviceAsksToBindOne() {
        // The statuses are set on the stub server before sign-in and before the screen opens, so
        // the server reports them when the button is tapped.
        for (long device : new long[] {501, 502, 503}) {
            server.setDeviceStatus(device, "4");
        }
        signInAsOwner();
        CustomerManagementActivity screen = start(CustomerManagementActivity.class, Members.customerListFromHome());
        RecyclerView list = screen.findViewById(R.id.rv_customer_management);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        tap(rows(list).get(0).findViewById(R.id.btn_start_condition));
        // The test polls Screen.describe(null) until the hint text appears.
        waitUntil(() -> Screen.describe(null).contains("请添加并绑定设备后,使用此功能!"));
        // An empty started-activity queue shows that no conditioning screen was opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theButtonsFollowTheMenusPermissions() {
        signInAsOwner();
        // permissions(274) makes a list holding only that id; with it, only the order and
        // card-pack buttons show.
        CustomerManagementActivity orderOnly = start(CustomerManagementActivity.class, Members.customerList(Members.permissions(274)));
        RecyclerView list = orderOnly.findViewById(R.id.rv_customer_management);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View row = rows(list).get(0);
        assertEquals(View.GONE, orderOnly.findViewById(R.id.iv_customer_add).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rb_customer_order).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_give_card).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_start_condition).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_show_card_pack).getVisibility());

        // A second screen gets ids 273, 277 and 275: the add icon and give-card button show, order
        // is hidden, and conditioning is still hidden.
        CustomerManagementActivity cardAndAdd = start(CustomerManagementActivity.class, Members.customerList(Members.permissions(273, 277, 275)));
        RecyclerView list2 = cardAndAdd.findViewById(R.id.rv_customer_management);
        waitUntil(() -> list2.getAdapter().getItemCount() == 3);
        View row2 = rows(list2).get(0);
        assertEquals(View.VISIBLE, cardAndAdd.findViewById(R.id.iv_customer_add).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.rb_customer_order).getVisibility());
        assertEquals(View.VISIBLE, row2.findViewById(R.id.btn_give_card).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.btn_start_condition).getVisibility());
    }
}
