/*
 * Follows member 20001's notepad from the member-data list. The list shows two seeded notes with
 * the newest first. A note is written and then edited in EditNotePadActivity, and each change must
 * appear after the notepad is paused and resumed. newestNote asks the server for page 1, with a
 * page size of 1, of the member's records, to read what was actually saved.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.R;
import com.welroro.store.activity.member.EditNotePadActivity;
import com.welroro.store.activity.member.MemberDataActivity;
import com.welroro.store.activity.member.NotePadListActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A member's notepad from a member-data row, writing a new note and editing one. */
@RunWith(RobolectricTestRunner.class)
public class NotePadJobTest extends StoreTestBase {

    /** Member 20001's newest note as the server holds it. */
    private static JsonObject newestNote() throws IOException {
        // A page size of 1 returns only the first record, which the test treats as the newest; an
        // empty list would throw at get(0).
        Map<String, Object> query = new HashMap<>();
        query.put("userMemberId", 20001);
        query.put("pageNum", 1);
        query.put("pageSize", 1);
        String body = ApiManager.getInstance().getDefault().postQuery("mall4cloud-user/userMemberRecord/page", query).blockingFirst().string();
        return GsonHelper.GSON.fromJson(body, JsonObject.class).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void listsTheNotesAndShowsANewAndAnEditedNote() throws IOException {
        MemberDataActivity data = MemberDataJobTest.memberData();
        tap(rows(data.findViewById(R.id.recyclerView)).get(2).findViewById(R.id.tv_notepad));
        // The notepad is built from the started intent with an ActivityController, so the test can
        // drive it through pause and resume later.
        ActivityController<NotePadListActivity> notepad =
                Robolectric.buildActivity(NotePadListActivity.class, shadowOf(data).getNextStartedActivity()).setup();
        RecyclerView list = notepad.get().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the newest of the two seeded notes, checked by its creation time and text.
        View newest = rows(list).get(0);
        assertEquals("创建时间:2024-08-17 11:02:00", text(newest, R.id.tv_create_time));
        assertEquals("反馈睡眠改善，继续当前方案。", text(newest, R.id.tv_content));

        tap(notepad.get().findViewById(R.id.iv_create));
        // The create icon opens the editor for this member; the phone it saves comes from the
        // member-data row, as checked below.
        EditNotePadActivity write = (EditNotePadActivity) startNext(notepad.get());
        ((EditText) write.findViewById(R.id.et_content)).setText("今日调理后腰背放松。");
        tap(write.findViewById(R.id.btn_submit));
        waitForToast("保存成功");
        assertTrue(write.isFinishing());
        // The test runs the notepad through pause and resume, then waits for three notes, one more
        // than before.
        notepad.pause().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View written = rows(list).get(0);
        assertEquals("今日调理后腰背放松。", text(written, R.id.tv_content));
        // The saved record's phoneNum must be 13900000001, the phone handed on from the
        // member-data row.
        assertEquals("saved with the phone the member-data row handed on", "13900000001", newestNote().get("phoneNum").getAsString());

        tap(written.findViewById(R.id.tv_edit));
        // The edit tap on the new top row opens the editor filled with that note's text.
        EditNotePadActivity edit = (EditNotePadActivity) startNext(notepad.get());
        EditText content = edit.findViewById(R.id.et_content);
        assertEquals("今日调理后腰背放松。", content.getText().toString());
        content.setText("今日调理后腰背放松，睡眠好转。");
        // Clearing toasts stops the next wait from matching the save toast left over from the
        // first save.
        ShadowToast.reset();
        tap(edit.findViewById(R.id.btn_submit));
        waitForToast("保存成功");
        assertTrue(edit.isFinishing());
        notepad.pause().resume();
        // An edit keeps the count at 3 and replaces the text of the newest row.
        waitUntil(() -> list.getAdapter().getItemCount() == 3
                && "今日调理后腰背放松，睡眠好转。".equals(text(rows(list).get(0), R.id.tv_content)));
    }
}
