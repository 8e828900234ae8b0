/*
 * Scan screen for adding a device: the first code read or typed goes to
 * MachineAddScanSuccessActivity, and this screen then closes.
 */
package com.welroro.store.activity.scan;

import android.app.Activity;
import android.content.Intent;

import com.welroro.store.activity.machine.add.MachineAddScanSuccessActivity;

/**
 * Scans a new device's code and opens its activation result (MachineAddScanSuccessActivity).
 */
public class ScanConditioningAddActivity extends ScanBaseActivity {

    public static void jump(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanConditioningAddActivity.class), requestCode);
    }

    @Override
    protected void onScanResult(String code) {
        // finish stops the camera, so a second code cannot open another result screen.
        MachineAddScanSuccessActivity.jump(this, code);
        finish();
    }
}
