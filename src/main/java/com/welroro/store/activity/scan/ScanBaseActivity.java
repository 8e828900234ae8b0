package com.welroro.store.activity.scan;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdator.lib.mvp.activity.BaseActivity;
import com.welroro.store.R;
import com.xuexiang.xui.utils.XToastUtils;

import stubcamera.CameraStandIn;

/**
 * The scan screen the five scan activities share (layout activity_scan_conditioning): the camera
 * preview scans while the screen is in front, and a code can also be typed into et_screen and
 * sent with iv_screen. Either way the code goes to onScanResult, where each screen acts on it.
 * The camera here is the stand-in of stubs/camera (CameraStandIn), whose file says how a code is
 * given to it.
 */
public abstract class ScanBaseActivity extends BaseActivity {
    private CameraStandIn mCamera;
    private EditText etScreen;
    private boolean mFlashOn;

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_scan_conditioning;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ImageView ivFlashLight = findViewById(R.id.iv_flash_light);
        // The stand-in camera has no torch, so the switch only changes its own look.
        ivFlashLight.setOnClickListener(v -> {
            mFlashOn = !mFlashOn;
            ivFlashLight.setSelected(mFlashOn);
            ivFlashLight.setImageResource(mFlashOn ? R.drawable.ic_flash_light_on : R.drawable.ic_flash_light_off);
        });
        etScreen = findViewById(R.id.et_screen);
        findViewById(R.id.iv_screen).setOnClickListener(v -> {
            String code = etScreen.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                XToastUtils.toast("请输入编码");
                return;
            }
            onScanResult(code);
        });
        ViewGroup container = findViewById(R.id.fl_zxing_container);
        mCamera = new CameraStandIn(container, code -> {
            if (!isFinishing()) {
                onScanResult(code);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera.start();
    }

    @Override
    protected void onPause() {
        mCamera.stop();
        super.onPause();
    }

    @Override
    public void finish() {
        // Scanning ends as soon as the screen is left, so no further code reaches it.
        if (mCamera != null) {
            mCamera.stop();
        }
        super.finish();
    }

    /**
     * A code read by the camera or typed in by hand.
     */
    protected abstract void onScanResult(String code);
}
