/*
 * Screen that leaves full screen and uses dark status bar text before its content is set, showing
 * the activity_login layout.
 */
package com.welroro.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.xuexiang.xui.utils.StatusBarUtils;

public class MainActivity extends BaseActivity {
    /**
     * Starts this screen with a plain Intent, without extras or flags.
     */
    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        StatusBarUtils.cancelFullScreen(this);
        StatusBarUtils.setStatusBarLightMode(this);//设置状态栏字色调暗
        return false;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
    }
}
