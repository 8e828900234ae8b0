/*
 * Drives LoginActivity through password login and SMS-code login, typing into its fields with
 * AccountSteps and tapping its views, then checks where the screen went and what the app stored.
 * Success is judged three ways: HomeActivity was asked to start, SpUtil holds a non-empty token
 * and WebSocketId, and serverKnows confirms the server still accepts that token. The refusal tests
 * check field errors and toasts, and that nothing started and no token was stored. Every test
 * ticks cb_select before signing in, because the first test shows that sign-in stays disabled
 * until it is ticked.
 */
package com.welroro.store.account;

import static com.welroro.store.account.AccountSteps.assertStarted;
import static com.welroro.store.account.AccountSteps.clearStarted;
import static com.welroro.store.account.AccountSteps.serverKnows;
import static com.welroro.store.account.AccountSteps.started;
import static com.welroro.store.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in on the login screen, with a password or an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends StoreTestBase {

    /**
     * The session token kept under the "Authorization" key of SpUtil; it reads empty when nobody
     * is logged in, which the refusal test asserts.
     */
    private static String token() {
        return SpUtil.getInstance().getString("Authorization");
    }

    /** Switches the login screen to the SMS-code tab, as a tap on its title does. */
    private static void codeTab(LoginActivity login) {
        ((ViewGroup) login.findViewById(R.id.login_indicator)).getChildAt(1).performClick();
    }

    /**
     * Fills the SMS tab's phone and code fields and taps tv_sign_in, the same button the password
     * tab uses; the caller must already have switched to the code tab and ticked the agreement.
     */
    private static void codeLogin(LoginActivity login, String phone, String code) {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_verify_code, code);
        login.findViewById(R.id.tv_sign_in).performClick();
    }

    @Test
    public void passwordLoginStoresTokenAndSocketIdAndOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_username, OWNER_PHONE);
        type(login, R.id.et_password, OWNER_PASSWORD);
        View signIn = login.findViewById(R.id.tv_sign_in);
        // Both fields are filled at this point, so the disabled state comes from the unticked
        // agreement box alone.
        assertFalse("sign-in waits for the agreement", signIn.isEnabled());
        login.findViewById(R.id.cb_select).performClick();
        assertTrue(signIn.isEnabled());

        signIn.performClick();
        // The login request completes asynchronously; the screen finishing is the sign that the
        // success path ran, so the checks below wait for it first.
        waitUntil(login::isFinishing);

        assertStarted(HomeActivity.class, login);
        assertFalse(TextUtils.isEmpty(SpUtil.getInstance().getString("WebSocketId")));
        assertTrue("the server knows the stored token", serverKnows(server.baseUrl(), token()));
    }

    @Test
    public void smsLoginWithTheCodeSentOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.cb_select).performClick();
        codeTab(login);
        // Both login forms live on the same screen; switching to tab 1 only swaps which block is
        // visible.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_pwd_login).getVisibility());

        type(login, R.id.et_phone_number, OWNER_PHONE);
        login.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("获取验证码成功");
        // lastSmsCode returns the code the server issued for this number, so the login uses
        // exactly the code a user would receive.
        codeLogin(login, OWNER_PHONE, server.lastSmsCode(OWNER_PHONE));
        waitUntil(login::isFinishing);

        assertStarted(HomeActivity.class, login);
        assertTrue(serverKnows(server.baseUrl(), token()));
        assertFalse(TextUtils.isEmpty(SpUtil.getInstance().getString("WebSocketId")));
    }

    @Test
    public void passwordLoginRefusalsKeepTheScreenAndStoreNothing() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.cb_select).performClick();

        // empty fields stop at the field check: nothing is sent
        login.findViewById(R.id.tv_sign_in).performClick();
        // The empty-field checks run in order: the phone error shows first, and only once a phone
        // is typed does the password error appear.
        assertEquals("请输入手机号码", String.valueOf(((EditText) login.findViewById(R.id.et_username)).getError()));
        type(login, R.id.et_username, OWNER_PHONE);
        login.findViewById(R.id.tv_sign_in).performClick();
        assertEquals("请输入密码", String.valueOf(((EditText) login.findViewById(R.id.et_password)).getError()));
        // settle lets queued work run first, so a null started() afterwards shows that no request
        // led to a screen change.
        settle();
        assertNull(started(login));

        // a wrong password is refused by the server and shown with its message
        type(login, R.id.et_password, "Shop@2025");
        login.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("登录失败：用户名或密码错误");
        // a disabled sub-account is refused too
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_password, "Clerk@2024");
        login.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("登录失败：账号已停用，请联系店主");

        assertFalse(login.isFinishing());
        assertNull(started(login));
        // Neither refusal stored a token, so token() still reads empty.
        assertTrue(TextUtils.isEmpty(token()));
    }

    @Test
    public void smsLoginRefusesUnknownNumbersAndWrongOrUsedCodes() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.cb_select).performClick();
        codeTab(login);

        // a malformed phone number sends nothing
        type(login, R.id.et_phone_number, "1380000");
        login.findViewById(R.id.btn_get_verify_code).performClick();
        assertEquals("手机号码格式错误", String.valueOf(((EditText) login.findViewById(R.id.et_phone_number)).getError()));
        settle();
        // The server holds no code for the malformed number, which shows no code request was sent.
        assertNull(server.lastSmsCode("1380000"));

        // no code for a number that has no account
        type(login, R.id.et_phone_number, "13900000009");
        login.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("验证码获取失败：该手机号未注册");

        type(login, R.id.et_phone_number, OWNER_PHONE);
        login.findViewById(R.id.btn_get_verify_code).performClick();
        waitForToast("获取验证码成功");
        String code = server.lastSmsCode(OWNER_PHONE);
        // Picks a code sure to differ from the issued one: if the server issued 123456 the test
        // sends 654321, otherwise 123456.
        String wrong = code.equals("123456") ? "654321" : "123456";
        codeLogin(login, OWNER_PHONE, wrong);
        waitForToast("验证码登录失败：验证码错误或已失效");

        // a wrong try does not use the code up; a good one does, and it works only once
        codeLogin(login, OWNER_PHONE, code);
        waitUntil(login::isFinishing);
        // Clears the start record and the stored token so the second login screen begins logged
        // out and started(again) sees only that screen's requests.
        clearStarted();
        SpUtil.getInstance().put("Authorization", "");
        LoginActivity again = start(LoginActivity.class);
        again.findViewById(R.id.cb_select).performClick();
        codeTab(again);
        codeLogin(again, OWNER_PHONE, code);
        // The code already used for a successful login is refused exactly like a wrong one.
        waitForToast("验证码登录失败：验证码错误或已失效");
        assertNull(started(again));
    }
}
