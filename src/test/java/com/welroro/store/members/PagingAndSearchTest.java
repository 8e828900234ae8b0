/*
 * Drives the customer list and the member data screen against the server after adding 19 members,
 * and counts adapter rows after each pull-up to check page sizes, how an empty or short page ends
 * paging, and how search results page. The customer-list test runs one sequence on a single
 * screen: paging, a phone search, a search with no hits, then a refresh. Each pull goes through
 * loadMore, which advances the main looper before calling autoLoadMore.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welroro.store.R;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.activity.member.MemberDataActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Paging (10 a page in the customer list, 20 in member data) and searching by name or phone. */
@RunWith(RobolectricTestRunner.class)
public class PagingAndSearchTest extends StoreTestBase {

    /** Pulls up at the end of the list, once the previous pull's footer has closed. */
    private static void loadMore(android.app.Activity screen) {
        // Advances the main looper's clock rather than just idling it, so tasks posted with a
        // delay of up to 1100 ms run before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
    }

    @Test
    public void customerListPagesByTenAlsoWhileSearching() {
        signInAsOwner();
        Members.addMembers(server, 19);
        CustomerManagementActivity screen = start(CustomerManagementActivity.class, Members.customerListFromHome());
        RecyclerView list = screen.findViewById(R.id.rv_customer_management);
        // There are 22 customers in all and pages hold 10, so they arrive as 10, 10 and 2, and a
        // fourth pull brings an empty page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        loadMore(screen);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        loadMore(screen);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        loadMore(screen);
        // The count is taken after the empty fourth page has been handled, so it would catch rows
        // that page wrongly cleared.
        settle();
        assertEquals("an empty later page keeps the rows", 22, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_none).getVisibility());

        ((EditText) screen.findViewById(R.id.et_sou)).setText("1370000");
        // A search starts again at page one. 19 rows match, so the first page holds 10 and one
        // pull adds the other 9. Waiting for at least 19 and then settling would show any extra
        // rows.
        tap(screen.findViewById(R.id.tv_select));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        loadMore(screen);
        waitUntil(() -> list.getAdapter().getItemCount() >= 19);
        settle();
        assertEquals(19, list.getAdapter().getItemCount());
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.tv_customer_name).startsWith("1370000"));
        }

        ((EditText) screen.findViewById(R.id.et_sou)).setText("无此人");
        tap(screen.findViewById(R.id.tv_select));
        // A search with no hits swaps the list for tv_none instead of showing an empty list.
        waitUntil(() -> screen.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        // A refresh reloads the first page without the search term, so the list is back at 10
        // rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getVisibility() == View.VISIBLE);
        assertEquals("refreshing clears the search", "", ((EditText) screen.findViewById(R.id.et_sou)).getText().toString());
    }

    @Test
    public void memberDataPagesByTwentyAndStopsAtAShortPage() {
        signInAsOwner();
        Members.addMembers(server, 19);
        MemberDataActivity screen = start(MemberDataActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MemberDataActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Member data pages by 20, so 22 members arrive as 20 then 2. The short second page ends
        // paging, and the next pull adds nothing.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        loadMore(screen);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        loadMore(screen);
        settle();
        assertEquals(22, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.et_search)).setText("陈女士");
        tap(screen.findViewById(R.id.tv_search));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("13900000001", text(rows(list).get(0), R.id.tv_customer_number));
    }
}
