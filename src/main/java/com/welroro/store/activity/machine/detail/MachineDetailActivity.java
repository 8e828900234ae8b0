/*
 * Shows the details of one device whose id arrives in the launching Intent. onInitView reads the
 * id, binds the text fields, wires navigation and two tab selectors, and then asks the presenter
 * for the device detail and its usage counts. The presenter answers through conDeviceDetailSuccess
 * and conDeviceNumberSuccess, which fill the fields. Both requests share the id field, which is
 * set once at start, so the screen must be opened through jump with the id under the
 * "default_data" key.
 */
package com.welroro.store.activity.machine.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.records.RecordsActivity;
import com.welroro.store.bean.ConDeviceDetailRequest;
import com.welroro.store.bean.ConDeviceDetailResponse;
import com.welroro.store.bean.ConDeviceNumberResponse;
import com.welroro.store.utils.Utils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public class MachineDetailActivity extends BaseMvpActivity<MachineDetailFPresenter> implements MachineDetailView {

    /**
     * These fields are filled only by the two success callbacks, so a field keeps its layout text
     * when the server value is empty.
     */
    private TextView tv_device_name,tv_device_state,tv_device_code,tv_device_date,tv_device_todo,tv_device_total;
    private String id;
    /**
     * Starts this screen with the device id under the "default_data" extra, which onInitView reads
     * back; opening it without that extra leaves id null for both requests.
     */
    public static void jump(Activity context, String id) {
        Intent it = new Intent(context, MachineDetailActivity.class);
        it.putExtra("default_data", id);
        context.startActivity(it);
    }
    @Override
    protected void onInitView() {
        id = getIntent().getStringExtra("default_data");
        tv_device_name = findViewById(R.id.tv_device_name);//设备型号名称
        tv_device_state = findViewById(R.id.tv_device_state);//设备状态
        tv_device_code = findViewById(R.id.tv_device_code);//设备编号
        tv_device_date = findViewById(R.id.tv_device_date);
        tv_device_todo = findViewById(R.id.tv_device_todo);
        tv_device_total = findViewById(R.id.tv_device_total);

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // Opens the records screen for this device, passing 0 as its first argument along with the
        // same id.
        findViewById(R.id.iv_condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordsActivity.jump(MachineDetailActivity.this, 0, id);
            }
        });

        TabControlView tcvSelect1 = findViewById(R.id.tcv_select_1);
        TabControlView tcvSelect2 = findViewById(R.id.tcv_select_2);

        // A failure while loading the option and value arrays is printed and skipped, so the
        // screen still opens with the selector unfilled.
        try {
            tcvSelect1.setItems(ResUtils.getStringArray(this, R.array.date_param_option), ResUtils.getStringArray(this, R.array.date_param_value));
            tcvSelect1.setDefaultSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Choosing a tab only shows a toast with the chosen title and value; it sends no new
        // request.
        tcvSelect1.setOnTabSelectionChangedListener((title, value) -> {
            XToastUtils.toast("选中了：" + title + ", 选中的值为：" + value);
        });



        try {
            tcvSelect2.setItems(ResUtils.getStringArray(this, R.array.date_param_option), ResUtils.getStringArray(this, R.array.date_param_value));
            tcvSelect2.setDefaultSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tcvSelect2.setOnTabSelectionChangedListener((title, value) -> {
            XToastUtils.toast("选中了：" + title + ", 选中的值为：" + value);
        });

        // The two requests are sent back to back without waiting for each other, so either
        // callback may arrive first.
        mPresenter.getConDeviceDetail(new ConDeviceDetailRequest(id));

        mPresenter.getDeviceNumber(id);
    }

    @Override
    protected MachineDetailFPresenter createPresenter() {
        return new MachineDetailFPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_machine_detail;
    }

    @Override
    public void conDeviceDetailSuccess(ConDeviceDetailResponse response) {
        // Each field is set only when its value is non-empty, so partial data leaves the other
        // fields as they were; the status text comes from Utils.getStateInfo, which is also given
        // the view itself.
        if (response.isSuccess()){
            if (!TextUtils.isEmpty(response.getData().getDeviceName())){
                tv_device_name.setText(response.getData().getDeviceName());
            }
            if (!TextUtils.isEmpty(response.getData().getSerialNumber())){
                tv_device_code.setText(response.getData().getSerialNumber());
            }
            if (!TextUtils.isEmpty(response.getData().getStatus())){
                tv_device_state.setText(Utils.getStateInfo(response.getData().getStatus(),tv_device_state));
            }
            if (!TextUtils.isEmpty(response.getData().getEndTime())){
                tv_device_date.setText(response.getData().getEndTime());
            }
        }else {
            XToastUtils.info("获取设备详情失败:" + response.getMsg());
        }
    }

    @Override
    public void conDeviceNumberSuccess(ConDeviceNumberResponse response) {
        if (response.isSuccess()){
            // Concatenating with an empty string turns the counts into text before they are
            // displayed.
            tv_device_todo.setText(response.getData().getTodo()+"");
            tv_device_total.setText(response.getData().getTotal()+"");
        }else {
            XToastUtils.info("设备详情获取使用记录失败：" + response.getMsg());

        }
    }

}
