/*
 * Static confirmation screen opened through jump. Its only behaviour is a back icon that finishes
 * it.
 */
package com.welroro.store.activity.machine.add;

import android.app.Activity;
import android.content.Intent;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;

public class MachineActivationSuccessActivity extends BaseActivity {


    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, MachineActivationSuccessActivity.class));
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener((v)->{
            finish();
        });
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_machine_activation_success;
    }
}
