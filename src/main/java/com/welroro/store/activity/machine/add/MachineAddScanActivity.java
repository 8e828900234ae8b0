/*
 * First step of adding a machine. The scan icon opens ScanConditioningAddActivity with the value
 * 1000 and then closes this screen; the back icon just finishes it.
 */
package com.welroro.store.activity.machine.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welroro.store.R;
import com.welroro.store.activity.scan.ScanConditioningAddActivity;
import com.obdator.lib.mvp.activity.BaseActivity;

public class MachineAddScanActivity extends BaseActivity {


    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, MachineAddScanActivity.class));
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener((v) -> {
            finish();
        });
        findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ScanConditioningAddActivity.jump(MachineAddScanActivity.this,1000);
              // Finishing here takes this screen off the back stack, so leaving the scanner
              // returns to whatever opened this screen.
              finish();
            }
        });
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_machine_add_scan;
    }

}
