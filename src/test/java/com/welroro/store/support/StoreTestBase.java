package com.welroro.store.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.text.TextUtils;
import android.widget.EditText;

import com.obdator.lib.basis.utils.SpUtil;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.R;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.bean.UserInfoResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.ClickUtils;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;

import com.obdator.lib.net.rx.BaseObserver;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: the backend stand-in of stubs/server runs on this machine and the app's
 * URL settings point at it; every test starts from the stand-in's seed state.
 */
public abstract class StoreTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Launch.startServer();
    }

    /** The intent with which the last signIn's login screen opened home. */
    protected static Intent homeFromSignIn;

    public static final String OWNER_PHONE = "13800000000";
    public static final String OWNER_PASSWORD = "Shop@2024";

    /** The app's requests whose answer (or failure) has not reached its BaseObserver yet. */
    private static final AtomicInteger inFlight = new AtomicInteger();
    /** Counts belong to one test: a late answer to an earlier test's request is not counted. */
    private static volatile int generation;

    @Before
    public void resetServer() {
        server.reset();
        generation++;
        inFlight.set(0);
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) ->
                observer instanceof BaseObserver ? new Counted<>(observer) : observer);
        // the app's singletons outlive a test in the same sandbox
        ReflectionHelpers.setStaticField(GlobalData.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickViewId", android.view.View.NO_ID);
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastBackTime", 0L);
    }

    /** Logs in through the login screen, as a user would; the token lands in the app's store. */
    public static void signIn(String phone, String password) {
        waitForNetwork();
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.tv_sign_in).performClick();
        waitUntil(() -> !TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization")) && login.isFinishing());
        // the login screen's start of home is taken from the queue here (kept in homeFromSignIn), so a
        // test sees only what it starts itself
        homeFromSignIn = null;
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            if (homeFromSignIn == null) {
                homeFromSignIn = started;
            }
        }
    }

    /**
     * Signs the shop owner in and loads what home loads first (permissions, profile) into GlobalData
     * as HomeActivity and HomeFragment do, for tests that open a screen directly.
     */
    public static void signInAsOwner() {
        signIn(OWNER_PHONE, OWNER_PASSWORD);
        loadProfile();
    }

    public static void loadProfile() {
        HomeBaseBean permissions = call("mall4cloud_rbac/userPermissions/getUserPermissions", HomeBaseBean.class);
        GlobalData.getInstance().setPermissionData(permissions.getData());
        UserInfoResponse.DataBean user = call("mall4cloud_user/multishop/user/getMerchantInfo", UserInfoResponse.class).getData();
        GlobalData data = GlobalData.getInstance();
        data.setUserName(user.getUserName());
        data.setUserId(user.getUserId());
        data.setReferralCode(user.getReferralCode());
        data.setShopNames(user.getShopNames());
        data.setIDCard(user.getIdCard());
        data.setIsShow(user.getIsShow());
        data.setOwnerId(user.getIsSubAccount() == 1 ? user.getStoreOwnerId() : user.getUserId());
        if (user.getIsSubAccount() == 1) {
            data.setFranchiseType(user.getFranchiseType());
            data.setSuperiorPhone(user.getSuperiorPhone());
        }
        data.setIsSubAccount(user.getIsSubAccount());
    }

    /** Waits until every request the app has made was answered and handled on the main thread. */
    public static void waitForNetwork() {
        waitUntil(() -> inFlight.get() == 0);
    }

    /** Counts a request from the app's subscription until its observer has handled the end. */
    private static final class Counted<T> implements Observer<T> {
        private final Observer<T> target;
        private final int counted = generation;

        Counted(Observer<T> target) {
            this.target = target;
            inFlight.incrementAndGet();
        }

        private void done() {
            if (counted == generation) {
                inFlight.decrementAndGet();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            target.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            target.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            try {
                target.onError(e);
            } finally {
                done();
            }
        }

        @Override
        public void onComplete() {
            try {
                target.onComplete();
            } finally {
                done();
            }
        }
    }

    /** A GET through the app's own API client, answered on this thread (the main looper stays idle). */
    public static <T> T call(String path, Class<T> type) {
        try {
            String body = ApiManager.getInstance().getDefault().get(path, new HashMap<>()).blockingFirst().string();
            return GsonHelper.GSON.fromJson(body, type);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; dialogs:\n" + Screen.describe(null));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with exactly this text shows. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Idles the main looper for a while, for effects that are expected NOT to happen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given activity asked to start, as the system would. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("nothing was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
