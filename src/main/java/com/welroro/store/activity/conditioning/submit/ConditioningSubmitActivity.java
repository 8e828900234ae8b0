/*
 * Success screen shown after a conditioning submission, with two ways out. One opens the records
 * list. The other asks the shared ActivityManager to finish its tracked activities except
 * HomeActivity. The back icon only closes this screen.
 */
package com.welroro.store.activity.conditioning.submit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.activity.home.HomeActivity;
import com.obdator.lib.basis.ActivityManager;
import com.obdator.lib.mvp.activity.BaseActivity;

public class ConditioningSubmitActivity extends BaseActivity {

    public static void jump(Activity activity) {
        Intent i = new Intent(activity, ConditioningSubmitActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // 查看记录
        findViewById(R.id.rb_check_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0 and an empty string as the two arguments that RecordsActivity.jump
                // takes.
                RecordsActivity.jump(ConditioningSubmitActivity.this, 0, "");
            }
        });
        // 返回首页
        findViewById(R.id.rb_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No new activity is started here, so which screens remain depends only on
                // finishAllButNotClass.
                ActivityManager.getInstance().finishAllButNotClass(HomeActivity.class);

            }
        });


    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_conditioning_submit_success;
    }
}
