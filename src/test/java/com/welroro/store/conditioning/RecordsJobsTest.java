/*
 * Drives the usage-records screen through Robolectric as a signed-in owner. openRecords starts
 * RecordsActivity from a bare opener activity, Ui.recordList waits until a tab's fragment has a
 * non-empty list, and states and Ui read the rows. The tests cover the status tabs, narrowing the
 * list to a client picked in a search fragment and clearing it, cancelling a planned record with
 * its effect on the data read through Backend, and opening one record's detail. Every test calls
 * Ui.signInAsOwner first, which also resets the app's static double-tap guard.
 */
package com.welroro.store.conditioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welroro.store.R;
import com.welroro.store.activity.conditioning.records.ClientSearchFragment;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The usage records by status and client, cancelling one, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest extends StoreTestBase {

    /** As home's grid (menu 417), the mine page and the result screen open it: every tab, no device. */
    static Activity openRecords() {
        // jump only asks the opener to start RecordsActivity; startNext then builds the screen
        // from that queued request, so the two calls must come in this order.
        Activity from = Ui.opener();
        RecordsActivity.jump(from, 0, "");
        return startNext(from);
    }

    /**
     * Reads the state label of each row Ui.rows has laid out, in adapter order; positions without
     * a view holder are skipped, so the result can be shorter than the adapter count.
     */
    static List<String> states(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : Ui.rows(list)) {
            out.add(((TextView) row.findViewById(R.id.condi_state)).getText().toString());
        }
        return out;
    }

    @Test
    public void recordsAreListedInTheirStatusTabs() {
        Ui.signInAsOwner();
        Activity records = openRecords();
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("全部", "已取消", "已申请", "方案优化中", "使用中", "使用结束", "方案已生成"), Ui.tabTitles(tabs));
        RecyclerView all = Ui.recordList(records, 0);
        assertEquals(Arrays.asList("方案已生成", "已取消", "使用结束", "使用结束", "使用结束"), states(all));
        assertEquals(Arrays.asList("陈女士", "WR-A1-0001", "使用结束", "颈椎舒缓方案", "舒缓", "时长:20秒  消费:1次数",
                "2024-08-22 09:30:00", "开始时间：2024-08-22 09:31:00", "结束时间：2024-08-22 09:51:00"), Ui.texts(all).get(2));

        Ui.tapTab(tabs, "使用结束");
        // recordList's index is the tab position, so the sixth tab is index 5 and the seventh is
        // 6; it returns only once that tab's list has at least one item.
        assertEquals(Arrays.asList("使用结束", "使用结束", "使用结束"), states(Ui.recordList(records, 5)));
        Ui.tapTab(tabs, "方案已生成");
        assertEquals(Arrays.asList("方案已生成"), states(Ui.recordList(records, 6)));
    }

    @Test
    public void recordsAreFilteredByTheClientPickedInTheSearch() {
        Ui.signInAsOwner();
        Activity records = openRecords();
        RecyclerView all = Ui.recordList(records, 0);
        records.findViewById(R.id.et_search).performClick();
        // Tapping the search box puts a ClientSearchFragment into fl_container asynchronously, so
        // the fragment manager is polled before the fragment's view is read.
        waitUntil(() -> ((FragmentActivity) records).getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ClientSearchFragment);
        View search = ((FragmentActivity) records).getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        RecyclerView clients = search.findViewById(R.id.rv_goods_list);
        // The unfiltered client list holds three entries, and searching by name narrows it to one.
        waitUntil(() -> clients.getAdapter().getItemCount() == 3);

        ((EditText) search.findViewById(R.id.et_search)).setText("老周");
        search.findViewById(R.id.btn_search).performClick();
        waitUntil(() -> clients.getAdapter().getItemCount() == 1);
        Ui.row(clients, "13900000002").performClick();
        // Picking a client removes the fragment; the records screen then shows the client's phone
        // in its own search box and reloads its list.
        waitUntil(() -> ((FragmentActivity) records).getSupportFragmentManager().findFragmentById(R.id.fl_container) == null);

        assertEquals("13900000002", Ui.text(records, R.id.et_search));
        // all was fetched before the search and is reused, because the same RecyclerView refills
        // in place, here from five records to the client's single cancelled one.
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("周先生", Ui.texts(all).get(0).get(0));
        assertEquals(Arrays.asList("已取消"), states(all));

        records.findViewById(R.id.iv_editor_clear).performClick();
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        assertEquals("", Ui.text(records, R.id.et_search));
    }

    @Test
    public void aPlannedRecordIsCancelledAndItsCardUseComesBack() {
        Ui.signInAsOwner();
        Activity records = openRecords();
        RecyclerView all = Ui.recordList(records, 0);
        // Of the three rows checked, only the planned record's row shows a cancel button.
        assertTrue(Ui.shown(Ui.row(all, "2024-09-05 16:00:00").findViewById(R.id.btn_cancel_condition)));
        assertFalse(Ui.shown(Ui.row(all, "2024-08-22 09:30:00").findViewById(R.id.btn_cancel_condition)));
        assertFalse(Ui.shown(Ui.row(all, "2024-09-02 11:00:00").findViewById(R.id.btn_cancel_condition)));
        assertEquals(5, Backend.usesLeft(20001, "880000003"));

        Ui.tapTab(records.findViewById(R.id.tabLayout), "方案已生成");
        RecyclerView planned = Ui.recordList(records, 6);
        // Cancels from the planned tab: its only row is tapped, after which record 9005 reads
        // status -1 and the uses left rise from 5 to 6.
        Ui.rows(planned).get(0).findViewById(R.id.btn_cancel_condition).performClick();
        waitForToast("取消使用成功！");
        assertEquals("-1", Backend.recordStatus("9005"));
        assertEquals(6, Backend.usesLeft(20001, "880000003"));
        waitUntil(() -> planned.getAdapter().getItemCount() == 0);
        // The empty-state view is looked up two parents above the list, inside the tab's own
        // layout.
        assertTrue(Ui.shown(((View) planned.getParent().getParent()).findViewById(R.id.rl_empty)));
    }

    @Test
    public void aRecordsDetail() {
        Ui.signInAsOwner();
        Activity records = openRecords();
        Ui.row(Ui.recordList(records, 0), "2024-08-08 10:00:00").findViewById(R.id.ll_list_info).performClick();
        // peekNextStartedActivity leaves the intent queued, so startNext can still start the
        // detail screen; the default_data extra carries the record id 9001.
        Intent next = shadowOf(records).peekNextStartedActivity();
        assertEquals(PlanConDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9001", next.getStringExtra("default_data"));
        Activity detail = startNext(records);
        // The detail fields fill after a load, so the name is awaited before the other fields are
        // compared.
        waitUntil(() -> Ui.text(detail, R.id.op_name).length() > 0);
        assertEquals("陈女士", Ui.text(detail, R.id.op_name));
        assertEquals("使用结束", Ui.text(detail, R.id.op_state));
        assertEquals("WR-A1-0001", Ui.text(detail, R.id.op_device));
        assertEquals("颈椎不适", Ui.text(detail, R.id.op_zhengzhuang));
        assertEquals("颈椎舒缓方案", Ui.text(detail, R.id.op_youhua));
        assertEquals("1", Ui.text(detail, R.id.op_sount));
        assertEquals("2024-08-08 10:00:00", Ui.text(detail, R.id.op_summit_time));
    }
}
