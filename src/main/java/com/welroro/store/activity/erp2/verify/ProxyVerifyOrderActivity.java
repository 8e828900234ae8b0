/*
 * Confirm-order screen for a proxy purchase. On opening, it asks the presenter to price the cart
 * as a member or non-member order, chosen by the SALE_TYPE extra, and then shows the returned
 * buyer phone, shop names, total and product rows. The confirm button submits the order. On
 * success the shared cart is cleared, and the order detail screen opens in place of this one.
 */
package com.welroro.store.activity.erp2.verify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.detail.ShopOrderDetailActivity;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购下单界面
 */
public class ProxyVerifyOrderActivity extends BaseMvpActivity<ProxyVerifyOrderPresenter> implements ProxyVerifyOrderView, View.OnClickListener {
    private TextView tvOrderUserName;
    private TextView tvOrderStoreId;
    private TextView tvOrderTotalMoney;
    private RecyclerView recyclerView;

    private ProxyVerifyOrderAdapter verifyOrderAdapter;
    /**
     * Read from the intent in onInitView, and set to 1 when the extra is absent.
     */
    private int mSaleType = 1; // 1是会员下单，0是非会员下单

    /**
     * Starts the screen with the sale type the caller chose: pass 1 for member ordering or 0 for
     * non-member ordering, matching mSaleType.
     */
    public static void jump(Activity activity, int type) {
        Intent intent = new Intent(activity, ProxyVerifyOrderActivity.class);
        intent.putExtra("SALE_TYPE", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        mSaleType = getIntent().getIntExtra("SALE_TYPE", 1);
        tvOrderUserName = findViewById(R.id.tv_order_user_name);
        tvOrderStoreId = findViewById(R.id.tv_order_store_id);
        tvOrderTotalMoney = findViewById(R.id.tv_order_total_money);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_confirm).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        verifyOrderAdapter = new ProxyVerifyOrderAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(verifyOrderAdapter);

        // Any value other than 1 takes the non-member path here, while the confirm button acts
        // only on 0 or 1.
        if (mSaleType == 1) {
            getPresenter().postConfirmOrder();
        } else {
            getPresenter().postNonCustomerConfirmOrder();
        }
    }

    @Override
    protected ProxyVerifyOrderPresenter createPresenter() {
        return new ProxyVerifyOrderPresenter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_confirm) {
            if (mSaleType == 1) {
                getPresenter().postSubmitOrder();
            } else if (mSaleType == 0) {
                getPresenter().postNonCustomerSubmitOrder();
            }
        }
    }

    @Override
    public void createOrderSuccess(ProxyShoppingCarRequest orderData) {
        // A null body leaves the header and the list as they were, which is empty after
        // onInitView.
        if (null != orderData) {
            tvOrderUserName.setText(orderData.getUserPhone());
            tvOrderStoreId.setText(orderData.getShopNames());
            tvOrderTotalMoney.setText(FormatUtils.formatMoney(orderData.getActualPayment()));

            List<ProxyShoppingCarItem> list = orderData.getMemberOrderProductVOList();
            verifyOrderAdapter.setDataList(list);
        }
    }

    @Override
    public void createOrderFailed() {
        // Reached only from the confirm request's network error, since a rejected confirm just
        // toasts; closing returns the user to the previous screen.
        finish();
    }

    @Override
    public void submitOrderSuccess(long orderId) {
        // The presenter's confirm methods build their request from the cart in GlobalData, so the
        // cart is dropped once the order exists.
        GlobalData.getInstance().setShoppingCarRequest(null);

        // 跳转到订单详情界面
        ShopOrderDetailActivity.jump(this,  1, orderId);
        // Finishing after the jump leaves the detail screen on top and takes this screen off the
        // back stack.
        finish();
    }

    @Override
    public void submitOrderFailed() {
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_verify_order_proxy;
    }
}
