/*
 * Drives HomeActivity's home and Mine tabs under Robolectric against the test's server, checking
 * what they render and which screens they start. Each test signs in through the base class, then
 * polls with waitUntil because the app fills its pages asynchronously. The base class's post and
 * get call the app's own API client, so a test can discard or start plan 9005 as another device of
 * the shop would and then check that home follows. Intents the app asks to start are caught with
 * nextStarted rather than launched, unless startNext builds the activity so its views can be read.
 */
package com.welroro.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdator.lib.basis.utils.SpUtil;
import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.home.StoreDataActivity;
import com.welroro.store.activity.machine.management.management.MachineManagementActivity;
import com.welroro.store.activity.plan.OptimizationPlanActivity;
import com.welroro.store.activity.plandetail.PlanConDetailActivity;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.TdCditionResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home tab against the stand-in, and the menu permissions that shape it and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends HomeTestBase {

    /**
     * Second account with its own password; the menus test expects it to get fewer home sections
     * and Mine entries than the owner.
     */
    private static final String STAFF_PHONE = "13800000001";

    /**
     * Query for the pending-plan list: first page of up to 100 entries, an empty consumerId and
     * status "4"; the test expects exactly one entry, matching the header count of 1.
     */
    private static Map<String, Object> pendingQuery() {
        Map<String, Object> q = new HashMap<>();
        q.put("pageNum", 1);
        q.put("pageSize", 100);
        q.put("consumerId", "");
        q.put("status", "4");
        return q;
    }

    /**
     * Fetches one conditioning record by id and returns its data.status as a string; the tests
     * expect "-1" after a discard and "2" once a device has been added. A response without a data
     * object fails with a NullPointerException.
     */
    private static String recordStatus(String id) {
        return get("mall4cloud_user/multishop/conditioningRecords/" + id, new HashMap<>(), JsonObject.class)
                .getAsJsonObject("data").get("status").getAsString();
    }

    @Test
    public void dashboardShowsTheOwnersMenusBannersAndPlansRefreshesAndExitsOnSecondBack() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        View page = homePage(home);
        // The pending-plans header is used as the sign that home's sections are built; texts read
        // earlier could miss entries.
        waitUntil(() -> texts(page).contains("待确认操作"));
        List<String> shown = texts(page);
        // The masked phone is OWNER_PHONE cut as in homeControllerFromLogin: first three digits,
        // four stars, then the digits from the eighth on. The message prints every shown text when
        // an entry is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("138****0000", "客户管理", "设备管理", "使用记录", "门店数据", "扫码使用", "商品出售")));

        Banner<?, ?> banner = page.findViewById(R.id.main_banner);
        // getRealCount counts the server's banners without any looping copies the banner may add;
        // each data URL is the server's image base plus that banner's path.
        waitUntil(() -> banner.getRealCount() == 2);
        assertEquals(server.imageBaseUrl() + "/img/banner/1.png", banner.getAdapter().getData(0));
        assertEquals(server.imageBaseUrl() + "/img/banner/2.png", banner.getAdapter().getData(1));

        // Pictures load asynchronously, so this waits until the banner's first ImageView has any
        // drawable. A width over 100 px then separates a decoded picture from a small icon that
        // could also be a BitmapDrawable.
        waitUntil(() -> firstImage(banner) != null && firstImage(banner).getDrawable() != null);
        Drawable picture = firstImage(banner).getDrawable();
        assertTrue("a downloaded picture, not the small error icon",
                picture instanceof BitmapDrawable && picture.getIntrinsicWidth() > 100);

        // another device of the shop discards the pending plan; pulling down shows it gone
        assertEquals("1", planCount(page));
        // Discards record 9005 straight through the API, so home is stale until the refresh below.
        Map<String, Object> cancel = new HashMap<>();
        cancel.put("id", "9005");
        post("mall4cloud_user/multishop/conditioningRecords/cancelConditioning", cancel);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // Moves the main looper's clock two seconds so the pull-down's delayed steps can run
        // before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both conditions are needed: the header alone can show while the sections are being
        // rebuilt and before the count drops to 0.
        waitUntil(() -> texts(page).contains("待确认操作") && "0".equals(planCount(page)));
        // The discarded plan's row, shown with this text, must be gone as well.
        assertFalse(texts(page).contains("晴天"));

        // The first back only warns with a toast; no looper time passes before the second, which
        // finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menusDecideSectionsAndEntriesOwnerSeesAllTheManagerLess() {
        HomeActivity owner = openHome(OWNER_PHONE, OWNER_PASSWORD);
        // Waits for all three home sections so the owner's menu-driven parts are built before Mine
        // is read.
        waitUntil(() -> texts(homePage(owner)).containsAll(List.of("待确认操作", "今日数据", "我的设备")));
        List<String> mine = texts(mineTab(owner));
        assertTrue(mine.toString(), mine.containsAll(List.of("138****0000", "和悦养生馆（南山店）", "HY8K2Q", "当前版本：0.2.3",
                "服卡订单", "配件订单", "客户使用记录", "会员数据", "子账号管理", "更多设置")));
        assertEquals(View.VISIBLE, minePage(owner).findViewById(R.id.view).getVisibility());

        // the 店长 role lacks 422 (today's data), 423 (devices) and 428 (sub-accounts)
        HomeActivity staff = openHome(STAFF_PHONE, "Staff@2024");
        View page = homePage(staff);
        waitUntil(() -> texts(page).contains("待确认操作"));
        // Gives the menu-dependent sections time to appear; without it the negative checks below
        // could pass only because the page was not finished yet.
        settle();
        List<String> shown = texts(page);
        assertTrue(shown.containsAll(List.of("客户管理", "设备管理", "使用记录", "门店数据", "扫码使用", "商品出售")));
        assertFalse(shown.toString(), shown.contains("今日数据") || shown.contains("我的设备"));
        // minePage reads the Mine fragment's view without switching tabs, relying on home having
        // already created that fragment.
        List<String> staffMine = texts(minePage(staff));
        assertTrue(staffMine.containsAll(List.of("服卡订单", "配件订单", "客户使用记录", "会员数据")));
        assertFalse(staffMine.contains("子账号管理"));
    }

    @Test
    public void pendingPlanRowsOpenDetailAndOptimisationAndDiscardingRemovesIt() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        View page = homePage(home);
        // This row text belongs to the single pending plan, record 9005, as the intents below
        // confirm.
        waitUntil(() -> texts(page).contains("晴天"));
        // The server's own list is checked against the header so the count of 1 is known to come
        // from the server.
        JsonObject pending = get("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList", pendingQuery(), JsonObject.class);
        assertEquals(1, pending.getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals("1", planCount(page));
        assertTrue(texts(page).containsAll(List.of("会员号:陈女士", "肩周酸痛")));

        // tap climbs from the matching TextView to the nearest view with a click listener, so
        // tapping the row text clicks the row.
        tap(page, "晴天");
        Intent detail = nextStarted(home);
        assertEquals(PlanConDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both screens receive the record id as the string extra default_data.
        assertEquals("9005", detail.getStringExtra("default_data"));
        tap(page, "去优化");
        Intent optimise = nextStarted(home);
        assertEquals(OptimizationPlanActivity.class.getName(), optimise.getComponent().getClassName());
        assertEquals("9005", optimise.getStringExtra("default_data"));

        // 取消 opens a confirmation dialog; 是 in the latest dialog confirms the discard.
        tap(page, "取消");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        // home rebuilds its sections after the discard: wait until the plan section stands again
        waitUntil(() -> !texts(page).contains("晴天") && texts(page).contains("待确认操作"));
        // Status "-1" shows the discard reached the server, not only the screen.
        assertEquals("-1", recordStatus("9005"));
        assertEquals("0", planCount(page));
    }

    @Test
    public void discardingAPlanStartedMeanwhileShowsTheServersRefusal() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        View page = homePage(home);
        waitUntil(() -> texts(page).contains("晴天"));
        // A 60-second run keeps device 501 busy for the whole test, so the plan is still started
        // when the discard arrives.
        server.setDeviceRunMillis(60_000);
        Map<String, Object> use = new HashMap<>();
        use.put("conditioningRecordId", "9005");
        use.put("deviceId", "501");
        use.put("type", 1);
        // Adds device 501 to plan 9005 with type 1 through the API; after this the server refuses
        // to cancel the plan.
        post("mall4cloud_user/multishop/conditioningRecords/conditioningRecordAddDevice", use);

        tap(page, "取消");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        // The refusal reaches the user as this toast; the record keeps status "2" and its row
        // stays on home.
        waitForToast("取消待优化失败：当前状态不可取消");
        assertEquals("2", recordStatus("9005"));
        assertTrue(texts(page).contains("晴天"));
    }

    @Test
    public void storeDataPageGetsTheToken() {
        HomeActivity home = openHome(OWNER_PHONE, OWNER_PASSWORD);
        waitUntil(() -> texts(homePage(home)).contains("门店数据"));
        tap(homePage(home), "门店数据");
        // startNext builds the activity the tap asked for, so its WebView can be inspected.
        StoreDataActivity page = (StoreDataActivity) startNext(home);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(server.storeWebUrl(), shadowOf(web).getLastLoadedUrl());
        // Robolectric runs no page, so the activity's WebViewClient.onPageFinished is called by
        // hand to trigger the token hand-off.
        shadowOf(web).getWebViewClient().onPageFinished(web, server.storeWebUrl());
        String token = SpUtil.getInstance().getString("Authorization");
        // A non-empty token keeps the final check from passing on an empty value.
        assertFalse(token.isEmpty());
        // The stored Authorization value is handed to the page's getToken function as a
        // single-quoted argument.
        assertEquals("javascript:getToken('" + token + "')", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void todaysCountsAndFirstThreeDevicesComeFromTheServer() {
        signIn(OWNER_PHONE, OWNER_PASSWORD);
        // A 60-second run keeps the device in use when home loads its device list.
        server.setDeviceRunMillis(60_000);
        Map<String, Object> start = new HashMap<>();
        start.put("schemeConditioningId", "101");
        start.put("deviceId", "501");
        // Starts scheme 101 on device 501 as the owner before home opens, so home's first load
        // already sees one application.
        post("mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord", start);
        // Expected counts are fetched from the server rather than fixed; only apply is pinned to 1
        // by the start above.
        TdCditionResponse.DataBean today = call("mall4cloud_user/multishop/conditioningRecords/todayConditioningNumber",
                TdCditionResponse.class).getData();
        assertEquals(1, today.getApply());

        // Home opens only now, with the intent saved from the sign-in above.
        HomeActivity home = homeFromLogin(OWNER_PHONE);
        View page = homePage(home);
        waitUntil(() -> texts(page).contains("今日数据") && texts(page).contains("我的设备"));
        assertEquals(String.valueOf(today.getApply()), text(page, R.id.tv_data_apply_count));
        assertEquals(String.valueOf(today.getCompleted()), text(page, R.id.tv_data_adjusted_count));
        assertEquals(String.valueOf(today.getTodo()), text(page, R.id.tv_data_unconditioned_count));

        List<ConDeviceListResponse.DataBean.ListBean> devices = call("mall4cloud-multishop/multishop/device/list",
                ConDeviceListResponse.class).getData().getList();
        // Home shows the first three devices; the first is the one just started, so its status
        // reads 使用中.
        assertEquals("智能调理仪 A1", text(page, R.id.tv_data_count1));
        assertEquals(devices.get(0).getSerialNumber(), text(page, R.id.tv_data_code1));
        assertEquals("使用中", text(page, R.id.tv_title1));
        assertEquals(devices.get(1).getDeviceName(), text(page, R.id.tv_data_count2));
        assertEquals("正常", text(page, R.id.tv_title2));
        assertEquals(devices.get(2).getDeviceName(), text(page, R.id.tv_data_count3));
        assertEquals("异常", text(page, R.id.tv_title3));

        tap(page, "查看全部");
        Intent all = nextStarted(home);
        assertEquals(MachineManagementActivity.class.getName(), all.getComponent().getClassName());
        // The device list is opened with the boolean extra flag set to true.
        assertTrue(all.getBooleanExtra("flag", false));
    }

    /**
     * Depth-first search in child order, checking the view itself first; returns the first
     * ImageView found, or null if the tree has none.
     */
    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The count in the pending plans' header. */
    private static String planCount(View page) {
        // Goes from the header TextView to its parent and looks up tv_action_count there, so the
        // count must sit under the same parent; fails with an assertion if the header is not
        // visible.
        return text((View) textView(page, "待确认操作").getParent(), R.id.tv_action_count);
    }

    /**
     * Casts without checking: an id that is missing or not a TextView ends in an exception rather
     * than an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
