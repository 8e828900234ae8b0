/*
 * Tests the settings screen and the account flows reached from it, each after signing in as the
 * owner through the base class. settings() signs in, clears the start record and starts
 * MoreSettingActivity, and the row helpers read list items by adapter position. Session checks
 * combine the stored token, GlobalData's user name and serverKnows. Validation tests run their
 * cases one after another on a single screen, each case expecting the toast of the first check
 * that still fails, before reaching the server's own checks. The @Config screen size gives the
 * settings list room to lay out its rows.
 */
package com.welroro.store.account;

import static com.welroro.store.account.AccountSteps.assertStarted;
import static com.welroro.store.account.AccountSteps.clearStarted;
import static com.welroro.store.account.AccountSteps.clickInLatestDialog;
import static com.welroro.store.account.AccountSteps.serverKnows;
import static com.welroro.store.account.AccountSteps.text;
import static com.welroro.store.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.setting.AboutUsActivity;
import com.welroro.store.activity.setting.AccountSecurityActivity;
import com.welroro.store.activity.setting.CancelAccountActivity;
import com.welroro.store.activity.setting.ContactUsActivity;
import com.welroro.store.activity.setting.EditPwdActivity;
import com.welroro.store.activity.setting.InformationCollectionActivity;
import com.welroro.store.activity.setting.MoreSettingActivity;
import com.welroro.store.activity.setting.PrivacyAgreementActivity;
import com.welroro.store.activity.setting.ThirdPartyActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, logging out, changing the password, cancelling the account, an expired session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingsJobTest extends StoreTestBase {
    /**
     * Nine characters of letters, digits and a symbol, so it passes the password rules and differs
     * from OWNER_PASSWORD.
     */
    private static final String NEW_PASSWORD = "Garden#88";

    /**
     * clearStarted runs after sign-in, so the starts recorded later come only from the settings
     * screen and its children.
     */
    private static MoreSettingActivity settings() {
        signInAsOwner();
        clearStarted();
        MoreSettingActivity screen = start(MoreSettingActivity.class);
        settle();
        return screen;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
     * callers would then fail with a NullPointerException.
     */
    private static RecyclerView.ViewHolder row(MoreSettingActivity screen, int pos) {
        RecyclerView list = screen.findViewById(R.id.rv_setting_list);
        return list.findViewHolderForAdapterPosition(pos);
    }

    private static String rowText(MoreSettingActivity screen, int pos, int id) {
        return ((TextView) row(screen, pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Taps the row, asserts which activity it asked for, and returns that activity built from the
     * recorded intent.
     */
    private static Activity openRow(MoreSettingActivity screen, int pos, Class<? extends Activity> expected) {
        row(screen, pos).itemView.performClick();
        assertStarted(expected, screen);
        return startNext(screen);
    }

    /**
     * On the edit-password screen the submit button has the id btn_logout.
     */
    private static void changePassword(Activity edit, String old, String pwd, String again) {
        type(edit, R.id.et_old_pwd, old);
        type(edit, R.id.et_input_pwd, pwd);
        type(edit, R.id.et_input_pwd2, again);
        edit.findViewById(R.id.btn_logout).performClick();
    }

    @Test
    public void settingsShowShopRowsAndThePhoneMaskedUntilTheEyeIsTapped() {
        MoreSettingActivity screen = settings();
        assertEquals("和悦养生馆（南山店）", text(screen, R.id.mine_name));
        String[] titles = {"修改密码", "注册手机号", "联系我们", "隐私协议", "个人信息收集清单",
                "第三方合作个人信息共享", "收货地址", "关于我们", "账户安全"};
        RecyclerView list = screen.findViewById(R.id.rv_setting_list);
        // Nine rows, in the order given in titles; the later tests open rows by these positions, 0
        // for the password change and 8 for account security.
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowText(screen, i, R.id.tv_title));
        }
        // Masked form: the first three and the last four digits stay visible and the middle four
        // are stars.
        assertEquals("138****0000", rowText(screen, 1, R.id.tv_content));

        // The eye icon toggles the phone row between its full number and the masked form; each tap
        // is followed by settle before the text is read.
        row(screen, 1).itemView.findViewById(R.id.iv_item).performClick();
        settle();
        assertEquals(OWNER_PHONE, rowText(screen, 1, R.id.tv_content));
        row(screen, 1).itemView.findViewById(R.id.iv_item).performClick();
        settle();
        assertEquals("138****0000", rowText(screen, 1, R.id.tv_content));

        // null for row 1: tapping the phone row starts no activity.
        Class<?>[] opens = {EditPwdActivity.class, null, ContactUsActivity.class, PrivacyAgreementActivity.class,
                InformationCollectionActivity.class, ThirdPartyActivity.class, AddressListActivity.class,
                AboutUsActivity.class, AccountSecurityActivity.class};
        for (int i = 0; i < opens.length; i++) {
            row(screen, i).itemView.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals("row " + i, opens[i] == null ? null : opens[i].getName(),
                    next == null ? null : next.getComponent().getClassName());
            settle(); // past the screen's guard against a double start
        }
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionEverywhere() throws Exception {
        MoreSettingActivity screen = settings();
        // Saved before logout so serverKnows can check afterwards that the server dropped this
        // very token.
        String token = SpUtil.getInstance().getString("Authorization");
        screen.findViewById(R.id.btn_logout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first button dismisses the dialog and the screen stays; the second run confirms and
        // logs out.
        clickInLatestDialog("否");
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_logout).performClick();
        clickInLatestDialog("是");
        waitUntil(screen::isFinishing);

        assertStarted(LoginActivity.class, screen);
        assertTrue(TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")));
        // Logout also resets the cached user name in GlobalData to the empty string.
        assertEquals("", GlobalData.getInstance().getUserName());
        assertFalse("the server forgot the token", serverKnows(server.baseUrl(), token));
    }

    @Test
    public void changedPasswordLogsOutAndOnlyTheNewOneWorks() throws Exception {
        MoreSettingActivity screen = settings();
        String token = SpUtil.getInstance().getString("Authorization");
        Activity edit = openRow(screen, 0, EditPwdActivity.class);

        changePassword(edit, OWNER_PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        // Waits until the edit screen has asked for a new activity, the sign that the server
        // accepted the change.
        waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);

        // A password change ends the session: login is requested, the token is cleared locally and
        // on the server.
        assertStarted(LoginActivity.class, edit);
        assertTrue(TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")));
        assertFalse(serverKnows(server.baseUrl(), token));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_username, OWNER_PHONE);
        type(login, R.id.et_password, OWNER_PASSWORD);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("登录失败：用户名或密码错误");
        // The old password was refused just above, and signing in with the new one succeeds.
        signIn(OWNER_PHONE, NEW_PASSWORD);
    }

    @Test
    public void changePasswordChecksInOrderThenTheServerChecksTheOldOne() {
        signInAsOwner();
        clearStarted();
        EditPwdActivity edit = start(EditPwdActivity.class);
        // One case per check, in the order the screen applies them: empty old, empty new, empty
        // repeat, mismatch, new equal to old, length (Ab#1234 has seven characters), kinds (eight
        // symbols are one kind), and last the server's answer to a wrong old password. Each case
        // overwrites all three fields, so one screen serves them all.
        String[][] cases = {
                {"", NEW_PASSWORD, NEW_PASSWORD, "请输入原始密码"},
                {OWNER_PASSWORD, "", NEW_PASSWORD, "请输入新密码"},
                {OWNER_PASSWORD, NEW_PASSWORD, "", "请再次输入新密码"},
                {OWNER_PASSWORD, NEW_PASSWORD, NEW_PASSWORD + "1", "两次输入的密码不一致"},
                {OWNER_PASSWORD, OWNER_PASSWORD, OWNER_PASSWORD, "旧密码不能和新密码相同"},
                {OWNER_PASSWORD, "Ab#1234", "Ab#1234", "密码长度不能小于8位"},
                {OWNER_PASSWORD, "########", "########", "密码需包含至少两种类型"},
                {"Wrong@2024", NEW_PASSWORD, NEW_PASSWORD, "原密码错误"},
        };
        for (String[] c : cases) {
            changePassword(edit, c[0], c[1], c[2]);
            waitForToast(c[3]);
        }
        // No case, not even the server refusal, made the screen start another activity.
        assertEquals(null, shadowOf(edit).peekNextStartedActivity());

        // the eye icons show and hide the new password fields
        EditText pwd = edit.findViewById(R.id.et_input_pwd);
        // The first tap switches the field to plain text input; the second restores the password
        // variation.
        edit.findViewById(R.id.iv_see_pwd1).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, pwd.getInputType());
        edit.findViewById(R.id.iv_see_pwd1).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
    }

    @Test
    public void cancelAccountApplicationWithTheSmsCode() {
        MoreSettingActivity screen = settings();
        Activity security = openRow(screen, 8, AccountSecurityActivity.class);
        security.findViewById(R.id.cl_cancel_account).performClick();
        assertStarted(CancelAccountActivity.class, security);
        Activity cancel = startNext(security);

        // The first field must hold "delete"; the refused case below shows that "Delete" does not
        // match.
        type(cancel, R.id.et_delete, "delete");
        type(cancel, R.id.et_phone_num, OWNER_PHONE);
        cancel.findViewById(R.id.btn_get_code).performClick();
        waitForToast("短信已发送");
        // The code the server sent for the owner's number, used once here and again below.
        String code = server.lastSmsCode(OWNER_PHONE);
        type(cancel, R.id.et_code, code);
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("申请成功");
        assertTrue(cancel.isFinishing());

        // the server took the code: it does not serve a second application
        Activity again = start(CancelAccountActivity.class);
        type(again, R.id.et_delete, "delete");
        type(again, R.id.et_phone_num, OWNER_PHONE);
        type(again, R.id.et_code, code);
        again.findViewById(R.id.btn_cancel).performClick();
        waitForToast("验证码错误或已失效");
    }

    @Test
    public void cancelAccountChecksAndServerRefusals() {
        signInAsOwner();
        Activity cancel = start(CancelAccountActivity.class);
        // Local checks, in order: the confirmation word, a ten-digit phone number, a five-digit
        // code; none needs the server.
        type(cancel, R.id.et_delete, "Delete");
        cancel.findViewById(R.id.btn_get_code).performClick();
        waitForToast("请先输入delete");
        type(cancel, R.id.et_delete, "delete");
        type(cancel, R.id.et_phone_num, "1380000000");
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("请先输入正确的手机号码");
        type(cancel, R.id.et_phone_num, OWNER_PHONE);
        type(cancel, R.id.et_code, "12345");
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("请输入正确的验证码");

        // another account's number, then a code that was never sent
        type(cancel, R.id.et_phone_num, "13800000001");
        cancel.findViewById(R.id.btn_get_code).performClick();
        waitForToast("短信已发送");
        type(cancel, R.id.et_code, server.lastSmsCode("13800000001"));
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("请输入当前登录账号的手机号码");
        type(cancel, R.id.et_phone_num, OWNER_PHONE);
        // 123456 was never sent for the owner in this test, so the server refuses it as a wrong
        // code.
        type(cancel, R.id.et_code, "123456");
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("验证码错误或已失效");
        assertFalse(cancel.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLoginWithItsToast() {
        MoreSettingActivity screen = settings();
        Activity edit = openRow(screen, 0, EditPwdActivity.class);
        // Makes the server drop every token, so the stored token counts as expired on the next
        // call.
        server.forgetAllTokens();

        changePassword(edit, OWNER_PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        // the interceptor keeps the expired answer's body, so the call's own error toast follows this one
        waitUntil(() -> ShadowToast.showedToast("登录已过期，请重新登录！"));

        // The login start is recorded on the application, not on either screen, and carries
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
        // non-activity context.
        Application app = ApplicationProvider.getApplicationContext();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Both the settings screen and the edit screen finish when the expired session sends the
        // user to login.
        assertTrue(screen.isFinishing());
        assertTrue(edit.isFinishing());
    }
}
