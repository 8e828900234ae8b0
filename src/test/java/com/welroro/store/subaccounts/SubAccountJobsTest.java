/*
 * Drives the owner's sub-account list, add and edit screens against the stub server that
 * StoreTestBase resets before each test. Each test signs the owner in, opens the list through
 * SubAccountSteps with the two seeded rows, then acts on a row or follows the activity the list
 * starts. Results are checked twice: once on the screen, and once either by reading the server
 * directly with call or by logging in as the sub-account with switchTo and comparing the menu ids
 * its permissions put into GlobalData. menus is static so SubAccountRulesTest can reuse it.
 */
package com.welroro.store.subaccounts;

import static com.welroro.store.subaccounts.SubAccountSteps.openList;
import static com.welroro.store.subaccounts.SubAccountSteps.pickRole;
import static com.welroro.store.subaccounts.SubAccountSteps.refusedLogin;
import static com.welroro.store.subaccounts.SubAccountSteps.row;
import static com.welroro.store.subaccounts.SubAccountSteps.switchTo;
import static com.welroro.store.subaccounts.SubAccountSteps.text;
import static com.welroro.store.subaccounts.SubAccountSteps.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welroro.store.R;
import com.welroro.store.activity.subcode.AddCodeActivity;
import com.welroro.store.activity.subcode.EditSubCodeActivity;
import com.welroro.store.activity.subcode.SubCodeListActivity;
import com.welroro.store.bean.SubCodeListBean;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.support.StoreTestBase;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The owner's sub-accounts through the list, add and edit screens. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountJobsTest extends StoreTestBase {

    /**
     * Reads the permission list that loadProfile stored in GlobalData, so it reflects whichever
     * account switchTo or signInAsOwner loaded last, in the server's order.
     */
    static List<Integer> menus() {
        List<Integer> ids = new ArrayList<>();
        for (HomeBaseBean.DataDTO m : GlobalData.getInstance().getPermissionData()) ids.add(m.getMenuId());
        return ids;
    }

    /**
     * A blocking GET that bypasses the screen; the tests read index row as the same account they
     * see at that row on the list.
     */
    static int serverStatus(int row) {
        return call("mall4cloud_platform/sys_user/userPageList", SubCodeListBean.class).getData().getList().get(row).getStatus();
    }

    /**
     * The seed gives two sub-accounts: row 0 enabled and row 1 disabled, so each status button
     * offers the opposite action.
     */
    @Test
    public void j71ListShowsMaskedPhonesAndStatus() {
        signInAsOwner();
        SubCodeListActivity list = openList(2).get();

        View first = row(list, 0);
        // The phone is expected masked, keeping the first three and last four digits.
        assertEquals("138****0001", text(first, R.id.tv_user_name));
        assertEquals("已启用", text(first, R.id.tv_user_status));
        assertEquals("停用", text(first, R.id.btn_set_status));
        View second = row(list, 1);
        assertEquals("138****0002", text(second, R.id.tv_user_name));
        assertEquals("已停用", text(second, R.id.tv_user_status));
        assertEquals("启用", text(second, R.id.btn_set_status));
        assertEquals(View.VISIBLE, second.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_add).getVisibility());
    }

    /**
     * Each row read is re-measured and laid out by row, so the polling below sees the rebound
     * holder once the answer arrives.
     */
    @Test
    public void j72DisablingStopsTheAccountLoggingIn() {
        signInAsOwner();
        SubCodeListActivity list = openList(2).get();

        row(list, 0).findViewById(R.id.btn_set_status).performClick();
        waitUntil(() -> "已停用".equals(text(row(list, 0), R.id.tv_user_status)));
        assertEquals("启用", text(row(list, 0), R.id.btn_set_status));
        // Checks that the change reached the server, not only the row.
        assertEquals(0, serverStatus(0));

        // refusedLogin clears the stored token first, so this login is judged by the server alone.
        assertEquals("登录失败：账号已停用，请联系店主", refusedLogin("13800000001", "Staff@2024"));
    }

    /**
     * Walks the whole add flow: role, phone, SMS code from the server, ID number and password,
     * then the return to the list and a login as the new account.
     */
    @Test
    public void j73AddedAccountShowsOnReturnAndLogsInWithItsRolesMenus() {
        signInAsOwner();
        ActivityController<SubCodeListActivity> listScreen = openList(2);
        listScreen.get().findViewById(R.id.iv_add).performClick();
        // The click only queues the intent; startNext builds the add screen from it.
        AddCodeActivity add = (AddCodeActivity) startNext(listScreen.get());
        NiceSpinner roles = add.findViewById(R.id.n_spinner);
        // The spinner shows its first role only after the roles request is answered.
        waitUntil(() -> "店长".equals(roles.getText().toString()));
        pickRole(roles, 1);
        assertEquals("店员", roles.getText().toString());

        ((EditText) add.findViewById(R.id.et_phone_num)).setText("13900001111");
        // The stub server records the code it sends, so lastSmsCode can fill the form with it.
        add.findViewById(R.id.btn_get_code).performClick();
        waitForToast("短信已发送");
        ((EditText) add.findViewById(R.id.et_code)).setText(server.lastSmsCode("13900001111"));
        ((EditText) add.findViewById(R.id.et_ID_code)).setText("110101199003071234");
        ((EditText) add.findViewById(R.id.et_pwd)).setText("Abc12345");
        add.findViewById(R.id.btn_sure).performClick();
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming drives the list through what returning from the add screen does;
        // the third row is expected only after this.
        listScreen.pause().resume();
        waitForRows(listScreen.get(), 3);
        // The new account is expected last, at index 2.
        assertEquals("139****1111", text(row(listScreen.get(), 2), R.id.tv_user_name));
        assertEquals("已启用", text(row(listScreen.get(), 2), R.id.tv_user_status));

        switchTo("13900001111", "Abc12345");
        // This list comes from the role picked at index 1.
        assertEquals(Arrays.asList(415, 417, 419, 420, 421, 425), menus());
    }

    /**
     * Edits the disabled seed account, then enables it and checks that only the new password and
     * role take effect.
     */
    @Test
    public void j74EditPreselectsTheRoleAndTheNextLoginUsesTheNewRoleAndPassword() {
        signInAsOwner();
        ActivityController<SubCodeListActivity> listScreen = openList(2);
        row(listScreen.get(), 1).findViewById(R.id.btn_edit).performClick();
        // The intent is taken by hand, rather than through startNext, to keep the controller so
        // the edit screen can be destroyed later.
        Intent next = shadowOf(listScreen.get()).getNextStartedActivity();
        ActivityController<EditSubCodeActivity> editScreen = Robolectric.buildActivity(EditSubCodeActivity.class, next).setup();
        EditSubCodeActivity edit = editScreen.get();
        NiceSpinner roles = edit.findViewById(R.id.n_spinner);
        // getRoleId stays -1 until the roles and the account's current role are loaded.
        waitUntil(() -> edit.getRoleId() != -1);
        assertEquals("the account's role 店员 is preselected", 1, roles.getSelectedIndex());
        assertEquals("店员", roles.getText().toString());

        pickRole(roles, 0);
        ((EditText) edit.findViewById(R.id.et_pwd)).setText("New@2025x");
        edit.findViewById(R.id.btn_sure).performClick();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // The edit screen is taken through its full shutdown, as it would be when it closes,
        // before the list comes back to the front.
        editScreen.pause().stop().destroy();

        // the edited account is the disabled one: enable it, then its next login uses the new values
        listScreen.pause().resume();
        // Row 1 starts disabled in the seed, so one tap enables it.
        row(listScreen.get(), 1).findViewById(R.id.btn_set_status).performClick();
        // Polls the server, not the row, since the login below depends on the stored status.
        waitUntil(() -> serverStatus(1) == 1);
        assertEquals("登录失败：用户名或密码错误", refusedLogin("13800000002", "Clerk@2024"));
        switchTo("13800000002", "New@2025x");
        // The same list that the seeded account 13800000001 has in SubAccountRulesTest.
        assertEquals(Arrays.asList(415, 416, 417, 418, 419, 420, 421, 425, 426, 427, 431), menus());
    }
}
