/*
 * The same scheme-selection screen as AdSubmitActivity, but it records conditioning against a
 * device rather than a user and card. jump passes a symptom type, a position and a device id
 * through Intent extras, and onInitView reads them and fills the list through
 * AdSubmitStorePresenter. On submit it builds a ConditioningMeshRequest from the selected scheme.
 * A successful submit opens ConditioningSubmitActivity and closes this screen.
 */
package com.welroro.store.activity.adsubmit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.submit.ConditioningSubmitActivity;
import com.welroro.store.adapter.adjust.FlexboxSubmitLayoutAdapter;
import com.welroro.store.bean.ConListResponse;
import com.welroro.store.bean.ConditioningMeshRequest;
import com.welroro.store.bean.ConditioningResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;

public class AdSubmitStoreActivity extends BaseMvpActivity<AdSubmitStorePresenter> implements AdSubmitView {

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
     * Device id read from the id extra and sent as deviceId in the request.
     */
    private String id;

    /**
     * These keys must match those read in onInitView: the device id uses the key id, and the other
     * two use the default_data keys.
     */
    public static void jump(Activity activity, String type, String position,String id) {
        Intent intent = new Intent(activity, AdSubmitStoreActivity.class);
        intent.putExtra("default_data", type);
        intent.putExtra("default_data2", position);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        symptomType = intent.getStringExtra("default_data");
        position = intent.getStringExtra("default_data2");

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        id=intent.getStringExtra("id");

        RecyclerView rv = findViewById(R.id.rv_adjust_submit);
        //设置RecyclerView
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new FlexboxSubmitLayoutAdapter();
        rv.setAdapter(mAdapter);
        // Here position is the clicked row index, and the result of select decides whether the
        // chosen name is toasted.
        mAdapter.setOnItemClickListener((view, conListResponseData, position) -> {
            if (mAdapter.select(position)) {
                XToastUtils.toast("选中的内容：" + mAdapter.getSelectContent().getConditioningName());
            }
        });

        //提交
        findViewById(R.id.iv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConditioningMeshRequest request = new ConditioningMeshRequest();
                // Nothing is posted until at least one scheme is loaded; symptomType is sent as
                // symptomTypeId along with the selected scheme id and the device id.
                if (mAdapter.getData().size() > 0) {
                    request.setSchemeConditioningId(mAdapter.getSelectContent().getId());
                    request.setSymptomTypeId(symptomType);
                    request.setDeviceId(id);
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
    protected AdSubmitStorePresenter createPresenter() {
        return new AdSubmitStorePresenter();
    }

    @Override
    public void conListSuccess(ConListResponse bean) {
        // A non-empty list gets its first scheme selected right away, so submit works without a
        // click; an empty or failed list leaves the adapter unchanged.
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
        //skip to ConditioningSubmitActivity
        ConditioningSubmitActivity.jump(this);
        finish();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_adjust_submit;
    }


}
