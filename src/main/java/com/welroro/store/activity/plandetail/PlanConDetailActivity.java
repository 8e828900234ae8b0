/*
 * Shows the detail of one record fetched by id. The static jump method starts the screen with the
 * id under the "default_data" extra, and onInitView reads that extra back, binds the text views
 * and asks the presenter to load the record. The presenter later calls cdSuccess, which fills the
 * views from the response. When the response reports failure, a toast with its message is shown
 * instead and the views keep whatever they already held.
 */
package com.welroro.store.activity.plandetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.ConCdDetailResponse;
import com.welroro.store.utils.StringUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class PlanConDetailActivity extends BaseMvpActivity<PlanDetailPresenter> implements PlanDetailView {
    /**
     * Record id read from the intent in onInitView; it is null when the activity was started
     * without the "default_data" extra, and that value goes to the presenter unchanged.
     */
    private String id;
    private TextView op_code;
    private TextView op_youhua;
    private TextView op_sount;
    private TextView op_zhengzhuang;
    private TextView op_state;
    private TextView op_device;
    private TextView op_name;
    private TextView op_summit_time;

    /**
     * Static launcher; the key "default_data" is the one onInitView reads, so both places must
     * change together.
     */
    public static void jump(Activity activity, String id) {
        Intent intent = new Intent(activity, PlanConDetailActivity.class);
        intent.putExtra("default_data", id);
        activity.startActivity(intent);
    }


    @Override
    protected void onInitView() {

        id = this.getIntent().getStringExtra("default_data");
        op_name = findViewById(R.id.op_name);
        op_code = findViewById(R.id.op_code);
        op_state = findViewById(R.id.op_state);
        op_device = findViewById(R.id.op_device);
        op_zhengzhuang = findViewById(R.id.op_zhengzhuang);
        op_sount = findViewById(R.id.op_sount);
        op_summit_time = findViewById(R.id.op_summit_time);
        op_youhua = findViewById(R.id.op_youhua);
        //标题栏
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setLeftClickListener(view -> this.finish());
        findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The request is made only after every view field is bound, because cdSuccess writes into
        // these fields when the response arrives.
        mPresenter.getConDetail(id);
    }

    @Override
    protected PlanDetailPresenter createPresenter() {
        return new PlanDetailPresenter();
    }


    @Override
    public void cdSuccess(ConCdDetailResponse conCdDetailResponse) {
        if (conCdDetailResponse.isSuccess()) {
            ConCdDetailResponse.DataBean data = conCdDetailResponse.getData();
            op_name.setText(data.getConsumerName());
            // op_code is always cleared here and is never filled from the response.
            op_code.setText("");
            // A null or empty status skips the lookup, so getStateInfo never receives null from
            // here and op_state keeps its previous text.
            if (!TextUtils.isEmpty(data.getStatus())) {
                op_state.setText(getStateInfo(data.getStatus()));
            }
            // A null serial number is shown as an empty string.
            op_device.setText(data.getSerialNumber() == null ? "" : data.getSerialNumber());
            op_summit_time.setText(data.getCreateTime());
            if (data.getSchemeConditioning() != null) {
                op_youhua.setText(data.getSchemeConditioning().getConditioningName());
                // The count is turned into a string by concatenation before it is passed to
                // StringUtils.getIsString; for example, a count of 3 becomes "3".
                op_sount.setText(StringUtils.getIsString(data.getSchemeConditioning().getConditioningCount() + ""));
            } else {
                // Both fields are cleared when the nested object is absent, so text from an
                // earlier load does not remain.
                op_youhua.setText("");
                op_sount.setText("");
            }
            if (data.getSchemeSymptomType() != null) {
                op_zhengzhuang.setText(data.getSchemeSymptomType().getSymptomTypeName());
            } else {
                op_zhengzhuang.setText("");
            }
        } else {
            XToastUtils.info("获取客户使用记录详细信息（Plan）失败：" + conCdDetailResponse.getMsg());
        }

    }

    /**
     * Maps the status codes "-1" through "4" to display labels by exact string match. Any other
     * code, such as "5" or " 1", yields an empty string. The argument must not be null, since
     * equals is called on it.
     */
    public String getStateInfo(String status) {
        if (status.equals("-1")) {
            return "已取消";
        } else if (status.equals("0")) {
            return "已申请";
        } else if (status.equals("1")) {
            return "方案优化中";
        } else if (status.equals("2")) {
            return "使用中";
        } else if (status.equals("3")) {
            return "使用结束";
        } else if (status.equals("4")) {
            return "方案已生成";
        } else {
            return "";
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_op_detail_plan;
    }

}
