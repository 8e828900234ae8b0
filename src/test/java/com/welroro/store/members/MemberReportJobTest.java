/*
 * Opens a member's report from the member-data list and checks its two tabs. The basic-information
 * tab is compared with the stub server's own answer for member 20001 for the month
 * dataDate=2024-08, fetched with call, so most expected values come from that response; a few rows
 * are fixed by the seed. The monthly tab's WebView must load the server's member page and, once
 * the page finishes, pass the member id to it through JavaScript.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welroro.store.R;
import com.welroro.store.activity.member.MemberDataActivity;
import com.welroro.store.activity.member.MemberReportActivity;
import com.welroro.store.activity.member.adapter.MemberPagerAdapter;
import com.welroro.store.activity.member.fragment.MemberReportFragment;
import com.welroro.store.bean.MemberReportResponse;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** A member's report from a member-data row: basic information from the server, the monthly web page. */
@RunWith(RobolectricTestRunner.class)
public class MemberReportJobTest extends StoreTestBase {

    @Test
    public void showsTheServersNumbersForTheMemberAndTheMonthlyPage() {
        MemberDataActivity data = MemberDataJobTest.memberData();
        View member20001 = rows(data.findViewById(R.id.recyclerView)).get(2);
        // Tapping ll_detail on row 2 leads to the MemberReportActivity that startNext returns.
        tap(member20001.findViewById(R.id.ll_detail));
        MemberReportActivity report = (MemberReportActivity) startNext(data);
        ViewPager pager = report.findViewById(R.id.view_pager);
        // The adapter may not be set yet, so the wait checks that it exists and holds both
        // fragments before the tabs are read.
        waitUntil(() -> pager.getAdapter() != null && ((MemberPagerAdapter) pager.getAdapter()).getFragmentList().size() == 2);
        TabLayout tabs = report.findViewById(R.id.tabLayout);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        assertEquals("月度汇总", tabs.getTabAt(1).getText().toString());

        // Asks the server directly for the same member and month that the report shows, so the
        // expected values are the server's own.
        MemberReportResponse.DataDTO.MemberInfoDTO expected = call(
                "mall4cloud-report/report/member/getMemberData?dataDate=2024-08&mUseId=20001", MemberReportResponse.class)
                .getData().getMemberInfo();
        // Nonzero counts keep the comparisons meaningful, since a screen showing zeros would still
        // match a response of zeros.
        assertTrue("the seed has August 2024 visits and purchases", expected.getCondDateCt() > 0 && expected.getConsumeCt() > 0);
        Fragment info = ((MemberPagerAdapter) pager.getAdapter()).getFragmentList().get(0);
        waitUntil(() -> info.getView() != null);
        List<View> rows = rows(info.requireView().findViewById(R.id.recyclerView));
        // The info list has 24 rows; Members.rows lays it out 60000 px tall so that every row gets
        // a view holder.
        assertEquals(24, rows.size());
        assertEquals("微信名称", text(rows.get(0), R.id.tv_title));
        // This value comes from the seed, not from the response compared against below.
        assertEquals("晴天", text(rows.get(0), R.id.tv_content));
        assertEquals(expected.getLastCondDate(), text(rows.get(1), R.id.tv_content));
        assertEquals("累计调理次数", text(rows.get(2), R.id.tv_title));
        // Counts appear as plain String.valueOf text, with no formatting or unit.
        assertEquals(String.valueOf(expected.getCondDateCt()), text(rows.get(2), R.id.tv_content));
        assertEquals(expected.getCommonCond(), text(rows.get(3), R.id.tv_content));
        assertEquals(expected.getLastConsume(), text(rows.get(4), R.id.tv_content));
        assertEquals(expected.getYgnextConsume(), text(rows.get(5), R.id.tv_content));
        assertEquals(String.valueOf(expected.getConsumeCt()), text(rows.get(6), R.id.tv_content));
        assertEquals("累计消费金额", text(rows.get(7), R.id.tv_title));
        assertEquals(String.valueOf(expected.getConsumePv()), text(rows.get(7), R.id.tv_content));
        // the seed's August orders hold two 草本热敷贴 (a men's patch) and one 肩颈舒缓套餐 (a women's patch package)
        assertEquals("购买男贴金额", text(rows.get(11), R.id.tv_title));
        // The seed's August orders give fixed values here: the men's patch amount, shown with two
        // decimals.
        assertEquals("78.00", text(rows.get(11), R.id.tv_content));
        assertEquals("购买女贴片数(套餐)", text(rows.get(22), R.id.tv_title));
        assertEquals("1", text(rows.get(22), R.id.tv_content));

        MemberReportFragment monthly = (MemberReportFragment) ((MemberPagerAdapter) pager.getAdapter()).getFragmentList().get(1);
        waitUntil(() -> monthly.getWebView() != null);
        WebView web = monthly.getWebView();
        ShadowWebView shadow = shadowOf(web);
        // The WebView's last loaded URL must be the server's member page.
        assertEquals(server.memberWebUrl(), shadow.getLastLoadedUrl());
        // The test calls onPageFinished itself, because Robolectric's WebView does not run the
        // page; the client must then evaluate getUserId with the member id.
        shadow.getWebViewClient().onPageFinished(web, server.memberWebUrl());
        assertEquals("javascript:getUserId('20001')", shadow.getLastEvaluatedJavascript());
    }
}
