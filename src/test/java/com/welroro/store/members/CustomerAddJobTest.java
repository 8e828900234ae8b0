/*
 * Covers adding a member through CustomerAddActivity against the stub server. In the first test
 * the user requests an SMS code, the test reads it back with server.lastSmsCode, and after a
 * refresh the customer list must grow from three to four rows with the new phone first. The second
 * test checks the form's local errors first and proves no request went out, then checks the
 * server's refusal of a wrong code and of an existing phone. A code must be requested before
 * lastSmsCode can return it for that phone.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.R;
import com.welroro.store.activity.customer.add.CustomerAddActivity;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding a member with phone and SMS code, from the customer list's add icon. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAddJobTest extends StoreTestBase {

    /**
     * This phone is not among the seeded 139000000xx customers, so adding it can succeed.
     */
    private static final String PHONE = "13700001234";

    /**
     * Sets both fields together; callers pass an empty code when only the phone matters, such as
     * before asking for a code.
     */
    private static void type(CustomerAddActivity add, String phone, String code) {
        ((EditText) add.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) add.findViewById(R.id.et_verify_code)).setText(code);
    }

    @Test
    public void addsAMemberThatTheRefreshedListShows() {
        signInAsOwner();
        CustomerManagementActivity screen = start(CustomerManagementActivity.class, Members.customerListFromHome());
        RecyclerView list = screen.findViewById(R.id.rv_customer_management);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        tap(screen.findViewById(R.id.iv_customer_add));
        CustomerAddActivity add = (CustomerAddActivity) startNext(screen);
        type(add, PHONE, "");
        tap(add.findViewById(R.id.btn_get_verify_code));
        waitForToast("获取验证码成功");
        // The real code is read from the stub server only after the send toast, because before
        // that no code is recorded for PHONE.
        type(add, PHONE, server.lastSmsCode(PHONE));
        tap(add.findViewById(R.id.rb_customer_add));
        waitForToast("添加会员成功");
        // A successful add finishes the add screen, and the customer list underneath stays open.
        assertTrue(add.isFinishing());

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        // After the test starts a pull-to-refresh on the list, it expects four rows with the new
        // phone at position 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(PHONE, text(rows(list).get(0), R.id.tv_customer_name));
    }

    @Test
    public void theFormChecksPhoneAndCodeAndTheServerRefusesWrongCodesAndExistingMembers() {
        signInAsOwner();
        CustomerAddActivity add = start(CustomerAddActivity.class);
        EditText phone = add.findViewById(R.id.et_phone_number);
        EditText code = add.findViewById(R.id.et_verify_code);

        // Each invalid case is read through EditText.getError on the field at fault, not from a
        // toast.
        type(add, "", "");
        tap(add.findViewById(R.id.btn_get_verify_code));
        assertEquals("请输入手机号码", String.valueOf(phone.getError()));
        // A five-digit phone fails the format check when the form is submitted.
        type(add, "12345", "");
        tap(add.findViewById(R.id.rb_customer_add));
        assertEquals("手机号码格式错误", String.valueOf(phone.getError()));
        // A valid phone paired with a two-digit code fails the six-digit code rule.
        type(add, PHONE, "12");
        tap(add.findViewById(R.id.rb_customer_add));
        assertEquals("请输入6位数字验证码", String.valueOf(code.getError()));
        // After pending work settles, no toast and no recorded code for PHONE together show that
        // none of the three taps reached the server.
        settle();
        assertNull("nothing is sent while a field is wrong", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode(PHONE));

        tap(add.findViewById(R.id.btn_get_verify_code));
        waitForToast("获取验证码成功");
        String sent = server.lastSmsCode(PHONE);
        // Picks a six-digit code that always differs from the one sent: 000000, or 111111 if
        // 000000 was the code sent.
        type(add, PHONE, sent.equals("000000") ? "111111" : "000000");
        tap(add.findViewById(R.id.rb_customer_add));
        waitForToast("添加会员失败：验证码错误或已失效");

        // Reuses the code sent for PHONE with the seeded phone 13900000001; the expected answer is
        // the already-a-member refusal.
        type(add, "13900000001", sent);
        tap(add.findViewById(R.id.rb_customer_add));
        waitForToast("添加会员失败：该会员已存在");
        // Neither refusal closes the form, so the user can correct it and try again.
        assertFalse(add.isFinishing());
    }
}
