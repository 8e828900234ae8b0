/*
 * Shows a read-only settings text handed in by the caller: jump stores the string under the
 * "default_data" extra, and onInitView reads it back into the error-info text view. The back icon
 * only finishes the screen.
 */
package com.welroro.store.activity.conditioning.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;

public class ConditioningSettingActivity extends BaseActivity {
    public static void jump(Activity activity,String settingInfo){
        Intent i = new Intent(activity, ConditioningSettingActivity.class);
        i.putExtra("default_data",settingInfo);
        activity.startActivity(i);
    }

    @Override
    protected void onInitView() {
        // This is null if the activity was started without the extra, and the text view then shows
        // nothing.
        String defaultSetting = getIntent().getStringExtra("default_data");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tvSetting = findViewById(R.id.tv_errinfo);
        tvSetting.setText(defaultSetting);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_conditioning_setting;
    }
}
