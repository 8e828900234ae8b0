/*
 * Shows a customer's name on the recharge order screen. The caller passes a user id through jump,
 * and onInitView wires the back and history buttons before asking the presenter to load the member
 * detail for that id. The reply comes back through rechOrderSuccess, which writes the user name or
 * shows a toast with the server message.
 */
package com.welroro.store.activity.order.recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.order.history.HistoryOrderActivity;
import com.welroro.store.bean.UserMemberDetailResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;

public class RechargeOrderActivity extends BaseMvpActivity<RechargeOrderPresenter> implements RechargeOrderView {


    private TextView order_name, order_code;

    /**
     * Stores the user id under the "default_data" extra, which onInitView reads back, so both keys
     * must match.
     */
    public static void jump(Activity activity, String data) {
        Intent intent = new Intent(activity, RechargeOrderActivity.class);
        intent.putExtra("default_data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        String userId = getIntent().getStringExtra("default_data");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        order_name = findViewById(R.id.order_name);
        order_code = findViewById(R.id.order_code);

        findViewById(R.id.iv_order_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryOrderActivity.jump(RechargeOrderActivity.this);
            }
        });

        // Issued after order_name is found, so the reply has a view to write into.
        mPresenter.getRechargeDetailOrder(userId);

    }


    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_recharge_order;
    }

    @Override
    protected RechargeOrderPresenter createPresenter() {
        return new RechargeOrderPresenter();
    }

    @Override
    public void rechOrderSuccess(UserMemberDetailResponse detailResponse) {
        // On a failed reply only a toast is shown and the name field keeps its layout text.
        if (detailResponse.isSuccess()){
            // The "" + concatenation always yields a string, so a null user name shows as "null".
            order_name.setText(""+detailResponse.getData().getUserName());
        }else {
            XToastUtils.info("查询客户信息详情失败：" + detailResponse.getMsg());
        }

    }
}
