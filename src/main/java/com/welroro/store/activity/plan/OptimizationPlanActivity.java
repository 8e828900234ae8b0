/*
 * Shows one conditioning record, chosen by the id it is launched with, and lets the user attach a
 * device to it. On start it asks the presenter for the record detail and for the first page of
 * devices; the replies fill the text fields and a three-column device grid. A device is attached
 * either by tapping it in the grid and confirming, or by scanning a code. In both cases the add
 * result decides which screen opens next.
 */
package com.welroro.store.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.setting.ConditioningSettingActivity;
import com.welroro.store.activity.conditioning.submit.ConditioningSubmitActivity;
import com.welroro.store.activity.scan.ScanConditioningDeviceActivity;
import com.welroro.store.adapter.optimization.FlexboxLayoutOptimizationAdapter;
import com.welroro.store.bean.ConCdDetailResponse;
import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.RecordDeviceRequest;
import com.welroro.store.bean.RecordDeviceResponse;
import com.welroro.store.utils.StringUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class OptimizationPlanActivity extends BaseMvpActivity<OpPlanPresenter> implements OpPlanView {

    private FlexboxLayoutOptimizationAdapter adapter;
    private TextView op_name;
    private TextView op_code;
    private TextView op_state;
    private TextView op_zhengzhuang;
    private TextView op_sount;
    private TextView op_summit_time;
    private TextView op_youhua;
    /**
     * Record id from the launch Intent; used to load the detail and in every add-device request.
     */
    private String id;

    /**
     * Starts the screen for the given record id, stored under the key that onInitView reads.
     */
    public static void jump(Activity activity, String id) {
        Intent intent = new Intent(activity, OptimizationPlanActivity.class);
        intent.putExtra("default_data", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        id = getIntent().getStringExtra("default_data");
        op_name = findViewById(R.id.op_name);
        op_code = findViewById(R.id.op_code);
        op_state = findViewById(R.id.op_state);
        op_zhengzhuang = findViewById(R.id.op_zhengzhuang);
        op_sount = findViewById(R.id.op_sount);
        op_summit_time = findViewById(R.id.op_summit_time);
        op_youhua = findViewById(R.id.op_youhua);
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setLeftClickListener(v -> finish());
        ImageView scan = findViewById(R.id.iv_scan);
        RecyclerView optimizationSelect = findViewById(R.id.rv_optimization_select);
        optimizationSelect.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FlexboxLayoutOptimizationAdapter();
        adapter.setCancelable(true);
        optimizationSelect.setAdapter(adapter);
        // The confirmation is shown only when select returns true for the tapped position; it
        // names the device and, on yes, sends an add request with the record id, the device id and
        // type 1.
        adapter.setOnItemClickListener((v,m,p) ->{
            if (adapter.select(p)) {
                new MaterialDialog.Builder(OptimizationPlanActivity.this).content("您当前是否选中仪器名称为" + m.getDeviceName() + "的机器")
                        .positiveText(R.string.lab_yes).positiveColor(getColor(R.color.color_2D84FC))
                        .negativeText(R.string.lab_no).negativeColor(getColor(R.color.color_2D84FC))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {

                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                mPresenter.recordAddDevice(new RecordDeviceRequest(id, m.getId(), 1));
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner with request code 1001, which onActivityResult matches to pick
                // up the scanned code.
                ScanConditioningDeviceActivity.jump(OptimizationPlanActivity.this, 1001);
            }
        });
        // Both requests start together; the detail fills the text fields through cdSuccess and the
        // device page fills the grid through conDeviceListSuccess, in whichever order they return.
        mPresenter.getConDetail(id);
        // Page 1 with 20 items per page; only this first page is requested.
        getPresenter().getConDeviceList(new ConDeviceListRequest("1","20"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code and a non-null result Intent are checked; the code under
        // "result_data" is sent as the device identifier with type 2, where a device picked from
        // the grid uses 1.
        if (requestCode == 1001) {
            if (data != null) {
                final String barCode = data.getStringExtra("result_data");
                mPresenter.recordAddDevice(new RecordDeviceRequest(id, barCode, 2));
            }
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_optimization_plan;
    }

    @Override
    protected OpPlanPresenter createPresenter() {
        return new OpPlanPresenter();
    }

    /**
     * A successful response fills the header fields; a failed one only shows the server message
     * and leaves the fields as they were.
     */
    @Override
    public void cdSuccess(ConCdDetailResponse conCdDetailResponse) {
        if (conCdDetailResponse.isSuccess()) {
            ConCdDetailResponse.DataBean dataBean = conCdDetailResponse.getData();
            op_name.setText(dataBean.getConsumerName());
            op_code.setText(dataBean.getConsumerId() + "");
            String status = dataBean.getStatus();
            // An empty or missing status leaves the state label unchanged; any other value is
            // translated by getStateInfo.
            if (!TextUtils.isEmpty(status)) {
                op_state.setText(getStateInfo(status));
            }
            op_summit_time.setText(dataBean.getCreateTime());
            // The symptom type is appended only when present; the symptom and card labels are set
            // only when a position exists.
            if (dataBean.getSchemeSymptomPosition() != null) {
                op_zhengzhuang.setText(dataBean.getSchemeSymptomPosition().getPositionName() + (dataBean.getSchemeSymptomType() != null ? "/" + dataBean.getSchemeSymptomType().getSymptomTypeName() : ""));
                op_sount.setText(StringUtils.getIsString(dataBean.getConsumerCardId() + ""));
            }
            if (dataBean.getSchemeConditioning() != null) {
                op_youhua.setText(dataBean.getSchemeConditioning().getConditioningName());
            }
        } else {
            XToastUtils.info("获取客户使用记录详细信息失败："+conCdDetailResponse.getMsg());
        }
    }

    /**
     * A successful add opens the submit screen; a failure opens the settings screen with the
     * server message turned into a string.
     */
    @Override
    public void addDevice(RecordDeviceResponse response) {
        if (response.isSuccess()) {
            ConditioningSubmitActivity.jump(this);
        } else {
            ConditioningSettingActivity.jump(this, "" + response.getMsg());
        }
    }

    @Override
    public void conDeviceListSuccess(ConDeviceListResponse response) {
        // On success the list from the response is handed to the grid adapter.
        if (response.isSuccess()) {
            List<ConDeviceListResponse.DataBean.ListBean> list = response.getData().getList();
            adapter.setData(list);
        } else {
            XToastUtils.info("获取设备列表失败："+response.getMsg());
        }
    }

    /**
     * Maps a status code to its label: "-1" cancelled, "0" applied, "1" plan being optimised, "2"
     * in use, "3" use ended and "4" plan generated; any other value gives an empty string. state
     * must not be null, since equals is called on it.
     */
    public String getStateInfo(String state) {
        if (state.equals("-1")) {
            return "已取消";
        } else if (state.equals("0")) {
            return "已申请";
        } else if (state.equals("1")) {
            return "方案优化中";
        } else if (state.equals("2")) {
            return "使用中";
        } else if (state.equals("3")) {
            return "使用结束";
        } else if (state.equals("4")) {
            return "方案已生成";
        }
        return "";
    }
}
