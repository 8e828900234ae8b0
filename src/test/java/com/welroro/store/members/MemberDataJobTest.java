/*
 * Tests MemberDataActivity's member list, its search and the rename of a nickname against the stub
 * server. memberData signs in as owner, starts the screen and returns once three rows are loaded;
 * MemberReportJobTest and NotePadJobTest call it too, which is why it is not private. button finds
 * a button in a MaterialDialog by its visible label. The rename test then searches by the new
 * nickname to show that the server kept it.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.R;
import com.welroro.store.activity.member.MemberDataActivity;
import com.welroro.store.support.StoreTestBase;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Member data from Mine's 会员数据 entry, and renaming a member's nickname. */
@RunWith(RobolectricTestRunner.class)
public class MemberDataJobTest extends StoreTestBase {

    static MemberDataActivity memberData() {
        signInAsOwner();
        MemberDataActivity screen = start(MemberDataActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberDataActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Returning only after three rows are in the adapter lets callers index rows 0 to 2 at
        // once.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static Button button(MaterialDialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches the label anywhere in the dialog window, including views that
        // are not buttons, which is why the loop below filters by type.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof Button) return (Button) v;
        }
        // The test fails here when no Button carries the label.
        throw new AssertionError("no button " + label);
    }

    @Test
    public void listsAndSearchesMembersAndRenamesOneOnTheServer() {
        MemberDataActivity screen = memberData();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<View> rows = rows(list);
        // Row 2 is the member whose phone is 13900000001, shown here by nickname with the phone in
        // the number field.
        assertEquals("陈女士", text(rows.get(2), R.id.tv_customer_name));
        assertEquals("13900000001", text(rows.get(2), R.id.tv_customer_number));

        ((EditText) screen.findViewById(R.id.et_search)).setText("13900000002");
        // Searching by phone narrows the list to the single row for 13900000002.
        tap(screen.findViewById(R.id.tv_search));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertEquals("周先生", text(row, R.id.tv_customer_name));

        tap(row.findViewById(R.id.tv_edit_nickname));
        // The edit tap opens a MaterialDialog with a text input, which the test takes as the
        // latest dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("老周");
        tap(button(dialog, "修改"));
        waitForToast("修改成功");
        assertFalse(dialog.isShowing());
        // The list reloads after the rename, so the test waits until it again shows one row with
        // the new name.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "老周".equals(text(rows(list).get(0), R.id.tv_customer_name)));

        ((EditText) screen.findViewById(R.id.et_search)).setText("老周");
        // Searching by the new nickname finds the same phone, which shows the name is held by the
        // server and not only by the row.
        tap(screen.findViewById(R.id.tv_search));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("13900000002", text(rows(list).get(0), R.id.tv_customer_number));
    }

    @Test
    public void theNicknameDialogAllowsOneToTwelveCharacters() {
        MemberDataActivity screen = memberData();
        tap(rows(screen.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.tv_edit_nickname));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        Button rename = button(dialog, "修改");
        EditText input = dialog.getInputEditText();

        // Checks the bounds of the 1 to 12 character rule: the button is disabled when empty,
        // disabled at 13 characters and enabled at 12.
        assertFalse("empty is refused", rename.isEnabled());
        input.setText("一二三四五六七八九十一二三");
        assertFalse("13 characters are refused", rename.isEnabled());
        input.setText("一二三四五六七八九十一二");
        assertTrue(rename.isEnabled());
        // Cancel closes the dialog; after settling, row 0's name is still its earlier empty text.
        tap(button(dialog, "取消"));
        assertFalse(dialog.isShowing());
        settle();
        assertEquals("nothing was renamed", "", text(rows(screen.findViewById(R.id.recyclerView)).get(0), R.id.tv_customer_name));
    }
}
