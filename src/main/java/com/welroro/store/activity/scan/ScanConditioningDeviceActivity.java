package com.welroro.store.activity.scan;

import android.app.Activity;
import android.content.Intent;

/**
 * Scans a conditioning device's barcode and returns it to the caller's onActivityResult under
 * "result_data".
 */
public class ScanConditioningDeviceActivity extends ScanBaseActivity {

    public static void jump(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanConditioningDeviceActivity.class), requestCode);
    }

    @Override
    protected void onScanResult(String code) {
        setResult(RESULT_OK, new Intent().putExtra("result_data", code));
        finish();
    }
}
