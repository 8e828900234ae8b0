/*
 * Exercises the sub-account rules rather than the happy path: the add form's local checks and
 * their order, the server's refusals of a wrong SMS code and a phone already in use, the refusal
 * of a disabled account at login, and how a role's menus show or hide the list's controls.
 * Refusals are read as toasts, with ShadowToast reset before each tap so that only the new message
 * counts. subAccounts counts the server's list to prove that no refused form created an account.
 */
package com.welroro.store.subaccounts;

import static com.welroro.store.subaccounts.SubAccountJobsTest.menus;
import static com.welroro.store.subaccounts.SubAccountSteps.login;
import static com.welroro.store.subaccounts.SubAccountSteps.openList;
import static com.welroro.store.subaccounts.SubAccountSteps.pickRole;
import static com.welroro.store.subaccounts.SubAccountSteps.refusedLogin;
import static com.welroro.store.subaccounts.SubAccountSteps.row;
import static com.welroro.store.subaccounts.SubAccountSteps.switchTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.subcode.AddCodeActivity;
import com.welroro.store.activity.subcode.EditSubCodeActivity;
import com.welroro.store.activity.subcode.SubCodeListActivity;
import com.welroro.store.bean.SubCodeListBean;
import com.welroro.store.support.StoreTestBase;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The sub-account rules: the add form's checks, server refusals, disabled logins, role menus. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountRulesTest extends StoreTestBase {

    /**
     * Returns only a toast shown during the click itself; checks that answer later return their
     * toast after this has returned, and the callers then wait for it with waitForToast.
     */
    private static String tapSure(AddCodeActivity add) {
        ShadowToast.reset();
        add.findViewById(R.id.btn_sure).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(AddCodeActivity add, int id, String value) {
        ((EditText) add.findViewById(id)).setText(value);
    }

    /**
     * The seed has two sub-accounts, so 2 means nothing was added.
     */
    private static int subAccounts() {
        return call("mall4cloud_platform/sys_user/userPageList", SubCodeListBean.class).getData().getList().size();
    }

    @Test
    public void addFormChecksRunInOrderAndStopBeforeTheServer() {
        signInAsOwner();
        // answers reach the screen only when the test lets them, so 确定 can come before the roles
        TestScheduler answers = new TestScheduler();
        // Every main-thread scheduler the app asks for becomes this TestScheduler, so network
        // answers wait until triggerActions is called.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        AddCodeActivity add;
        try {
            // Started while the handler is set, so the screen's roles request delivers through
            // answers.
            add = start(AddCodeActivity.class);
            assertEquals("请输入身份证号", tapSure(add));
            // 17 digits get the same message as an empty field; the 18-digit number passes.
            type(add, R.id.et_ID_code, "11010119900307123");
            assertEquals("请输入身份证号", tapSure(add));
            type(add, R.id.et_ID_code, "110101199003071234");
            // No answer has been released yet, so no role is chosen and the role check fails.
            assertEquals("请选择角色", tapSure(add));
            // triggerActions on each poll releases whatever answers have arrived since the last
            // one.
            waitUntil(() -> {
                answers.triggerActions();
                return add.getRoleId() != -1;
            });
        } finally {
            // Reset in finally so that a failed assertion does not leave later code on the held
            // scheduler.
            RxAndroidPlugins.reset();
        }
        // Loading the roles selects the first one, whose id in the seed is 2.
        assertEquals("the first role is taken", 2, add.getRoleId());
        // 10 digits are rejected; the 11-digit number below is accepted.
        type(add, R.id.et_phone_num, "1390000111");
        assertEquals("请输入正确的手机号码", tapSure(add));
        type(add, R.id.et_phone_num, "13900001111");
        assertEquals("请输入密码", tapSure(add));
        type(add, R.id.et_pwd, "abc");
        type(add, R.id.et_code, "12345");
        assertEquals("the code is checked before the password's rules", "请输入正确的验证码", tapSure(add));
        type(add, R.id.et_code, "123456");
        // "abc" has 3 characters, under the minimum of 8.
        assertEquals("密码长度不能小于8位", tapSure(add));
        type(add, R.id.et_pwd, "abcdefgh");
        // Eight lowercase letters are long enough but use only one character type.
        assertEquals("密码需包含至少两种类型", tapSure(add));
        // Runs the looper for 500 ms so that any request a tap had sent would have been answered
        // before the count is taken.
        settle();
        assertFalse(add.isFinishing());
        assertEquals("nothing was sent", 2, subAccounts());
    }

    @Test
    public void serverRefusesAWrongCodeAndAPhoneInUse() {
        signInAsOwner();
        AddCodeActivity add = start(AddCodeActivity.class);
        // Waits for a role so that the role check cannot be the one that refuses the form.
        waitUntil(() -> add.getRoleId() != -1);
        Button getCode = add.findViewById(R.id.btn_get_code);

        type(add, R.id.et_phone_num, "1390000111");
        // The invalid number's toast appears during the click and no countdown starts.
        getCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue("no count-down", getCode.isEnabled());
        type(add, R.id.et_phone_num, "13900001111");
        getCode.performClick();
        waitForToast("短信已发送");
        assertFalse(getCode.isEnabled());
        // No code was recorded for the rejected 10-digit number.
        assertNull(server.lastSmsCode("1390000111"));
        String code = server.lastSmsCode("13900001111");

        type(add, R.id.et_ID_code, "110101199003071234");
        type(add, R.id.et_pwd, "Abc12345");
        // Changes only the last digit so the code is surely wrong: a code ending in 7 is sent back
        // ending in 0, and one ending in 0 is sent back ending in 1.
        type(add, R.id.et_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tapSure(add);
        waitForToast("验证码错误或已失效");

        // A seeded sub-account's phone; the expected refusal is the phone-in-use one.
        type(add, R.id.et_phone_num, "13800000001");
        type(add, R.id.et_code, "123456");
        tapSure(add);
        waitForToast("该手机号已被使用");
        assertFalse(add.isFinishing());
        assertEquals(2, subAccounts());
    }

    @Test
    public void aDisabledAccountIsRefusedAtLoginUntilEnabled() {
        // Runs before any sign-in: the seed's second account is disabled, and the refusal leaves
        // no token stored.
        assertEquals("登录失败：账号已停用，请联系店主", refusedLogin("13800000002", "Clerk@2024"));
        assertTrue(TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")));

        signInAsOwner();
        SubCodeListActivity list = openList(2).get();
        // The owner enables row 1, which is the account refused above.
        row(list, 1).findViewById(R.id.btn_set_status).performClick();
        waitUntil(() -> "已启用".equals(SubAccountSteps.text(row(list, 1), R.id.tv_user_status)));

        // The same password is now accepted: a token is stored and the login screen finishes.
        LoginActivity again = login("13800000002", "Clerk@2024");
        waitUntil(() -> !TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRolesMenusDecideWhatTheSubAccountSees() {
        // The seeded staff account's role lacks the list's add, edit and status controls.
        switchTo("13800000001", "Staff@2024");
        assertEquals(Arrays.asList(415, 416, 417, 418, 419, 420, 421, 425, 426, 427, 431), menus());
        SubCodeListActivity list = openList(2).get();
        assertEquals("no 428: no add", View.GONE, list.findViewById(R.id.iv_add).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_set_status).getVisibility());

        // the owner gives it the role 前台: menu 428 with 291 (add) only
        switchTo(OWNER_PHONE, OWNER_PASSWORD);
        SubCodeListActivity owners = openList(2).get();
        row(owners, 0).findViewById(R.id.btn_edit).performClick();
        // The edit click only queues an intent; startNext opens the edit screen from it.
        EditSubCodeActivity edit = (EditSubCodeActivity) startNext(owners);
        waitUntil(() -> edit.getRoleId() != -1);
        // Index 2 is the role with menu 428 and only 291 under it.
        pickRole(edit.findViewById(R.id.n_spinner), 2);
        ((EditText) edit.findViewById(R.id.et_pwd)).setText("Staff@2024");
        edit.findViewById(R.id.btn_sure).performClick();
        waitForToast("修改成功");

        switchTo("13800000001", "Staff@2024");
        // The new role leaves only three menus.
        assertEquals(Arrays.asList(415, 419, 428), menus());
        SubCodeListActivity now = openList(2).get();
        assertEquals("291 shows add", View.VISIBLE, now.findViewById(R.id.iv_add).getVisibility());
        assertEquals("no 290: no edit", View.GONE, row(now, 0).findViewById(R.id.btn_edit).getVisibility());
        assertEquals("no 289: no status", View.GONE, row(now, 0).findViewById(R.id.btn_set_status).getVisibility());
    }
}
