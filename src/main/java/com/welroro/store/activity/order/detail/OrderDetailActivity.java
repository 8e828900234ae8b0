/*
 * Screen that only inflates the order detail layout and closes on the back icon; jump passes no
 * extras, so nothing chooses which order it shows.
 */
package com.welroro.store.activity.order.detail;

import android.app.Activity;
import android.content.Intent;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;

public class OrderDetailActivity extends BaseActivity {

    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_order_detail;
    }
}
