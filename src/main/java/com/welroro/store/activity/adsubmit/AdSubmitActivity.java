/*
 * Shows the conditioning schemes that match a symptom type and position, lets the user pick one,
 * and submits a conditioning record for a user and consumer card. The static jump packs six
 * strings into Intent extras, and onInitView reads them back by the same keys. onInitView then
 * wires up the list and asks the presenter for schemes, and the presenter answers through
 * conListSuccess and conditionSuccess. The adapter's current selection links the row-click
 * callback to the submit click.
 */
package com.welroro.store.activity.adsubmit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.adjust.FlexboxSubmitLayoutAdapter;
import com.welroro.store.bean.ConListResponse;
import com.welroro.store.bean.ConditioningRequest;
import com.welroro.store.bean.ConditioningResponse;
import com.welroro.store.utils.dialog.OrderSuccessDialog;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.XToastUtils;

public class AdSubmitActivity extends BaseMvpActivity<AdSubmitPresenter> implements AdSubmitView {

    /**
     * Holds the scheme list and tracks which entry is selected; conListSuccess fills it and the
     * submit click reads it.
     */
    private FlexboxSubmitLayoutAdapter mAdapter;
    /**
     * 症状类型
     */
    private String symptomType;
    /**
     * 治疗部位
     */
    private String position;
    /**
     * userId and cardNumber go into the submitted request, while name and sount are only passed on
     * to the success dialog.
     */
    private String userId;
    private String cardNumber;
    private String name;
    private String sount;

    /**
     * The extra keys must match those read in onInitView, and the argument order decides which key
     * each value lands in, e.g. type goes to default_data and sount to default_data6.
     */
    public static void jump(Activity activity, String type, String position, String userId, String card, String name, String sount) {
        Intent intent = new Intent(activity, AdSubmitActivity.class);
        intent.putExtra("default_data", type);
        intent.putExtra("default_data2", position);
        intent.putExtra("default_data3", userId);
        intent.putExtra("default_data4", card);
        intent.putExtra("default_data5", name);
        intent.putExtra("default_data6", sount);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // Any extra missing from the launching Intent reads back as null.
        Intent intent = getIntent();
        symptomType = intent.getStringExtra("default_data");
        position = intent.getStringExtra("default_data2");
        userId = intent.getStringExtra("default_data3");
        cardNumber = intent.getStringExtra("default_data4");
        name= intent.getStringExtra("default_data5");
        sount= intent.getStringExtra("default_data6");

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        RecyclerView rv = findViewById(R.id.rv_adjust_submit);
        //设置RecyclerView
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new FlexboxSubmitLayoutAdapter();
        rv.setAdapter(mAdapter);
        // Here position is the clicked row index, not the treatment position field, and the toast
        // appears only when select returns true.
        mAdapter.setOnItemClickListener((view, conListResponseData, position) -> {
            if (mAdapter.select(position)) {
                XToastUtils.toast("选中的内容：" + mAdapter.getSelectContent().getConditioningName());
            }
        });

        //提交
        findViewById(R.id.iv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConditioningRequest request = new ConditioningRequest();
                request.setUserId(userId);
                request.setConsumerCardId(cardNumber);
                // The request is sent only once schemes are loaded, and it carries the id of the
                // adapter's current selection, which conListSuccess sets to the first row after
                // loading.
                if (mAdapter.getData().size() > 0) {
                    request.setSchemeConditioningId(mAdapter.getSelectContent().getId());
                    request.setSymptomType(symptomType);
                    mPresenter.commitConditioning(request);
                } else {
                    XToastUtils.info("使用方案不能为空");
                }
            }
        });

        //获取调理分组列表
        mPresenter.getConList(symptomType, position);
    }

    @Override
    protected AdSubmitPresenter createPresenter() {
        return new AdSubmitPresenter();
    }

    @Override
    public void conListSuccess(ConListResponse bean) {
        // The presenter forwards every parsed response, so the success flag and an empty list are
        // checked here; a non-empty list gets its first scheme preselected, so submit has a choice
        // without any click.
        if (bean.isSuccess()) {
            if (bean.getData().size() == 0) {
                XToastUtils.info("暂无使用方案");
            } else {
                mAdapter.setData(bean.getData());
                mAdapter.select(0);
            }
        } else {
            XToastUtils.info("获取使用方案失败：" + bean.getMsg());
        }
    }

    @Override
    public void conditionSuccess(ConditioningResponse bean) {
        //弹出提交成功提示

        OrderSuccessDialog dialog = new OrderSuccessDialog(this);
        // Runs only after the presenter saw a successful reply; the dialog gets name and sount
        // from the launch extras plus the new record's id from the response.
        dialog.setData(name,sount,bean.getData().getId());
        dialog.show();

    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_adjust_submit;
    }


}
