/*
 * Covers the register screen, the forgotten-password screen and PasswordValidator's rules. Screens
 * are either opened by tapping a link on a fresh LoginActivity, where openFromLogin checks the
 * requested activity and then builds it with startNext, or started directly. After a reset, logsIn
 * tries the old and the new password on new login screens to show that the server replaced the
 * password. The validator test calls isValidPassword directly and reads back the toast it shows on
 * refusal.
 */
package com.welroro.store.account;

import static com.welroro.store.account.AccountSteps.assertStarted;
import static com.welroro.store.account.AccountSteps.latestToast;
import static com.welroro.store.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welroro.store.R;
import com.welroro.store.activity.find.FindPasswordActivity;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.register.RegisterActivity;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.PasswordValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register demo and resetting a forgotten password, both opened from the login screen; the password rules. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetJobTest extends StoreTestBase {
    /**
     * Ten characters mixing letters, digits and symbols, so it passes the
     * eight-characters-of-two-kinds rule checked at the bottom of this class.
     */
    private static final String NEW_PASSWORD = "Fresh#2025";

    /**
     * Taps a link on a new login screen, asserts which activity it asked for, and returns that
     * activity built from the recorded intent.
     */
    private static Activity openFromLogin(int linkId, Class<? extends Activity> expected) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(linkId).performClick();
        assertStarted(expected, login);
        return startNext(login);
    }

    private static void fill(Activity screen, String phone, String code, String pwd, String confirm) {
        type(screen, R.id.et_phone_number, phone);
        type(screen, R.id.et_verify_code, code);
        type(screen, R.id.et_password, pwd);
        type(screen, R.id.et_confirm_password, confirm);
    }

    /** Logs in on a fresh login screen; returns whether it opened home. */
    private static boolean logsIn(String pwd, String refusal) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_username, OWNER_PHONE);
        type(login, R.id.et_password, pwd);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.tv_sign_in).performClick();
        // With an expected refusal the toast is awaited and isFinishing tells whether the screen
        // left anyway; with null the method relies on waitUntil reaching the finish that a
        // successful login causes.
        if (refusal != null) {
            waitForToast(refusal);
            return login.isFinishing();
        }
        waitUntil(login::isFinishing);
        return true;
    }

    @Test
    public void registerDemoChecksThePasswordsAndReportsSuccess() {
        Activity register = openFromLogin(R.id.tv_to_register, RegisterActivity.class);
        // Submit stays disabled until the agreement box is ticked, as on the login screen.
        assertFalse(register.findViewById(R.id.tv_sign_in).isEnabled());
        register.findViewById(R.id.cb_select).performClick();

        type(register, R.id.et_phone_number, "13912345678");
        register.findViewById(R.id.btn_get_verify_code).performClick();
        // The register screen only shows a demo toast here; its success later needs no code issued
        // by the server.
        waitForToast("只是演示，验证码请随便输");

        // The confirmation differs in its last digit only, so the mismatch check fires; fixing it
        // alone then leads to the success toast.
        fill(register, "13912345678", "1234", "Abc12345", "Abc12346");
        register.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("两次密码输入不一致，请确认！");
        type(register, R.id.et_confirm_password, "Abc12345");
        register.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("注册成功");
    }

    @Test
    public void resetWithTheSmsCodeReplacesThePassword() {
        Activity find = openFromLogin(R.id.tv_forget_pwd, FindPasswordActivity.class);
        assertFalse(find.findViewById(R.id.tv_confirm).isEnabled());
        find.findViewById(R.id.cb_select).performClick();
        assertTrue(find.findViewById(R.id.tv_confirm).isEnabled());

        type(find, R.id.et_phone_number, OWNER_PHONE);
        find.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("获取验证码成功");
        // The code the server just issued for the owner, with the new password typed twice.
        fill(find, OWNER_PHONE, server.lastSmsCode(OWNER_PHONE), NEW_PASSWORD, NEW_PASSWORD);
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("修改密码成功");
        assertTrue(find.isFinishing());

        // The old password is now refused by the server and the new one logs in, proving the reset
        // took effect on the server.
        assertFalse(logsIn(OWNER_PASSWORD, "登录失败：用户名或密码错误"));
        assertTrue(logsIn(NEW_PASSWORD, null));
    }

    @Test
    public void resetChecksRunInOrderAndServerRefusalsAreShown() {
        // Started directly; the fills below each get one step further, so every toast is from the
        // first check that still fails, in the order code, match, length, kinds.
        Activity find = start(FindPasswordActivity.class);
        find.findViewById(R.id.cb_select).performClick();

        fill(find, OWNER_PHONE, "", NEW_PASSWORD, NEW_PASSWORD);
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("请输入验证码");
        fill(find, OWNER_PHONE, "123456", NEW_PASSWORD, NEW_PASSWORD + "x");
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("两次密码输入不一致，请确认！");
        // Abc1234 has seven characters, one short of the minimum.
        fill(find, OWNER_PHONE, "123456", "Abc1234", "Abc1234");
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("密码长度不能小于8位");
        // abcdefgh has eight characters but letters only, one kind.
        fill(find, OWNER_PHONE, "123456", "abcdefgh", "abcdefgh");
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("密码需包含至少两种类型");

        // the server: no code for an unknown number, and a wrong code changes nothing
        type(find, R.id.et_phone_number, "13900000009");
        find.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("获取验证码失败：该手机号未注册");
        type(find, R.id.et_phone_number, OWNER_PHONE);
        find.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("获取验证码成功");
        // Same trick as in the login test: whichever of 123456 or 654321 the server did not issue.
        String wrong = "123456".equals(server.lastSmsCode(OWNER_PHONE)) ? "654321" : "123456";
        fill(find, OWNER_PHONE, wrong, NEW_PASSWORD, NEW_PASSWORD);
        find.findViewById(R.id.tv_confirm).performClick();
        waitForToast("修改密码失败：验证码错误或已失效");
        assertFalse(find.isFinishing());
        // The refused reset left the original password working.
        assertTrue(logsIn(OWNER_PASSWORD, null));
    }

    @Test
    public void passwordValidatorWantsEightCharactersOfTwoKinds() {
        // Ab1#xyz fails on length with seven characters; the rest have eight but one kind, and the
        // space in abcd efg does not count as a second kind, while the hyphen in abcd-efg below
        // does.
        String[][] refused = {
                {"Ab1#xyz", "密码长度不能小于8位"},
                {"12345678", "密码需包含至少两种类型"},
                {"abcdefgh", "密码需包含至少两种类型"},
                {"!@#$%^&*", "密码需包含至少两种类型"},
                {"abcd efg", "密码需包含至少两种类型"},
        };
        for (String[] r : refused) {
            assertFalse(r[0], PasswordValidator.INSTANCE.isValidPassword(r[0]));
            // A refusal shows its reason as a toast, which latestToast reads back for each case in
            // turn.
            assertEquals(r[0], r[1], latestToast());
        }
        for (String ok : new String[]{"abcd1234", "1234!@#$", "abcd-efg"}) {
            assertTrue(ok, PasswordValidator.INSTANCE.isValidPassword(ok));
        }
    }
}
