/*
 * Checks EditNotePadActivity's rules for leaving and saving, by starting it directly with chosen
 * string extras. A new note (userId and no content) refuses an empty save and asks before leaving
 * once text is typed; the back icon and the back key both bring up the same dialog. With only
 * content the note is read-only and leaves at once, while content plus a recordId makes it
 * editable, and then it asks.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.R;
import com.welroro.store.activity.member.EditNotePadActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The note editor's rules: an empty note is refused, leaving with unsaved text asks first, a read-only note never asks. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorRulesTest extends StoreTestBase {

    /**
     * Extras come as alternating key and value strings, so callers must pass an even number of
     * them.
     */
    private static EditNotePadActivity editor(String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditNotePadActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(EditNotePadActivity.class, intent);
    }

    @Test
    public void aNewNoteRefusesEmptyTextAndAsksBeforeLeavingWithText() {
        EditNotePadActivity write = editor("userId", "20001", "name", "13900000001");
        tap(write.findViewById(R.id.btn_submit));
        // The empty-save refusal comes as a toast, and the editor stays open.
        assertEquals("请输入日志", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isFinishing());

        ((EditText) write.findViewById(R.id.et_content)).setText("未保存的内容");
        tap(write.findViewById(R.id.iv_back));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Here the positive button is the stay choice: the dialog closes and the editor keeps
        // running.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("取消 stays", write.isFinishing());
        assertFalse(ask.isShowing());

        // The back key shows the same dialog instance again, so ask itself is checked rather than
        // fetching a new one.
        write.onBackPressed();
        assertTrue("the back key asks too", ask.isShowing());
        // The negative button leaves without saving.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("退出 leaves", write.isFinishing());
        settle();
        // The latest toast is still the earlier refusal, which shows that leaving sent no save.
        assertEquals("nothing was saved", "请输入日志", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingWithoutTextOrFromAReadOnlyNoteDoesNotAsk() {
        // When no text was typed, back leaves at once and no dialog is ever created.
        EditNotePadActivity empty = editor("userId", "20001");
        tap(empty.findViewById(R.id.iv_back));
        assertTrue(empty.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // Content without a recordId opens the note read-only, with a disabled field and a hidden
        // submit button.
        EditNotePadActivity readOnly = editor("content", "肩颈酸痛，建议每周两次热敷。");
        EditText content = readOnly.findViewById(R.id.et_content);
        assertEquals("肩颈酸痛，建议每周两次热敷。", content.getText().toString());
        assertFalse(content.isEnabled());
        assertEquals(View.GONE, readOnly.findViewById(R.id.btn_submit).getVisibility());
        readOnly.onBackPressed();
        assertTrue(readOnly.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // Adding a recordId to the same content makes the note editable, so back asks and the
        // editor stays.
        EditNotePadActivity edit = editor("content", "肩颈酸痛，建议每周两次热敷。", "recordId", "1");
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        assertTrue("editing a note asks before leaving", ShadowDialog.getLatestDialog().isShowing());
    }
}
