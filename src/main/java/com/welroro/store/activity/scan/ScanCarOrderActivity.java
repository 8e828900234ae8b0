package com.welroro.store.activity.scan;

import android.content.Intent;

/**
 * Scans a product's barcode for a sale cart and returns it to the caller under "result_key".
 */
public class ScanCarOrderActivity extends ScanBaseActivity {

    @Override
    protected void onScanResult(String code) {
        setResult(RESULT_OK, new Intent().putExtra("result_key", code));
        finish();
    }
}
