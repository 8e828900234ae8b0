package com.welroro.store.activity.scan;

import android.content.Intent;

/**
 * Scans a customer's code (a pay code, or a member's code) and returns it to the caller under
 * "result_key".
 */
public class ScanPayOrderActivity extends ScanBaseActivity {

    @Override
    protected void onScanResult(String code) {
        setResult(RESULT_OK, new Intent().putExtra("result_key", code));
        finish();
    }
}
