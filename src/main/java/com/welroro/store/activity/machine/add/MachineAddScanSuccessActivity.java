/*
 * Shows the activation code for a scanned value. jump stores the value under the extra
 * "default_data", and onInitView reads it back and immediately asks MAScanPresenter to look it up.
 * scanCodeSuccess then fills the two text views from the reply.
 */
package com.welroro.store.activity.machine.add;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.ScanCodeResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;

public class MachineAddScanSuccessActivity extends BaseMvpActivity<MAScanPresenter> implements MAscanView {
    private String result;
    private TextView tvSuccess;
    private TextView tvCode;

    public static void jump(Activity activity, String data) {
        Intent intent = new Intent(activity, MachineAddScanSuccessActivity.class);
        intent.putExtra("default_data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        result = getIntent().getStringExtra("default_data");
        Log.e("result",result);
        findViewById(R.id.iv_back).setOnClickListener((v) -> {
            finish();
        });
        tvSuccess = findViewById(R.id.tv_success);
        tvCode = findViewById(R.id.tv_code);

        // The text views are bound above because the reply writes into them.
        mPresenter.maScan(result);
    }

    @Override
    protected MAScanPresenter createPresenter() {
        return new MAScanPresenter();
    }

    @Override
    public void scanCodeSuccess(ScanCodeResponse response) {
        // On failure the code line is cleared, so no earlier code stays on screen; on success the
        // data is appended to the label by string concatenation.
        if (response.isSuccess()) {
            tvSuccess.setText("扫描成功");
            tvCode.setText("您的激活码为:" + response.getData());
        } else {
            tvSuccess.setText("扫描失败");
            tvCode.setText("");
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_machine_add_scan_success;
    }
}
