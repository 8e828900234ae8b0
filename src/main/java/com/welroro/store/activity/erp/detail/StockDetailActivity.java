/*
 * Shows the details of one stock order. The order id passed to jump is read in onInitView and
 * given to StockDetailPresenter, which fetches the order and calls stockDetailSuccess to fill the
 * bank, address, order and item views. The delivery address block can be replaced by one picked in
 * AddressListActivity and delivered through onActivityResult. That handler only updates the
 * address text views. The copy button puts the displayed order number on the clipboard.
 */
package com.welroro.store.activity.erp.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.address.AddressListActivity;
import com.welroro.store.activity.erp.stock.StockOrderItemAdapter;
import com.welroro.store.bean.StockOrderItemBean;
import com.welroro.store.bean.StockOrderShop;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.bean.UserCaseBank;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetailActivity extends BaseMvpActivity<StockDetailPresenter> implements StockDetailView, View.OnClickListener {

    /**
     * Extra key shared by jump and onInitView; the order id travels under it as a long.
     */
    private static final String INTENT_ARG_ORDER_ID = "INTENT_ARG_ORDER_ID";


    /**
     * 入口
     *
     * @param activity     上下文
     */
    public static void jump(Activity activity, long orderId) {
        // Starts the screen without a request code, so nothing comes back to the caller;
        // onInitView reads the id with a default of 0.
        Intent intent = new Intent(activity, StockDetailActivity.class);
        intent.putExtra(INTENT_ARG_ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    /**
     * Set once in onInitView from the intent; it is 0 when the extra is absent, and that 0 is
     * still sent to the presenter.
     */
    private long mOrderId;

    private RecyclerView recyclerView;
    /**
     * Created empty in onInitView, then refilled as a whole by stockDetailSuccess through
     * setDataList.
     */
    private StockOrderItemAdapter stockDetailAdapter;

    // bank info
    private TextView btnCopy, tvBankId, tvBankName, tvBankUser, tvBankMoney;
    // logistics info
    private TextView tvLogisticsId;

    private TextView tvUserName, tvUserPhone, tvUserAddress;
    private TextView tvCreateTime, tvOrderId, tvOrderStatus;

    @Override
    protected StockDetailPresenter createPresenter() {
        return new StockDetailPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_stock_detail;
    }

    @Override
    protected void onInitView() {
        btnCopy = findViewById(R.id.tv_order_detail_copy);
        tvOrderId = findViewById(R.id.tv_order_detail_order_id);
        tvCreateTime = findViewById(R.id.tv_order_detail_create_time);
        tvOrderStatus = findViewById(R.id.tv_order_detail_order_status);
        tvLogisticsId = findViewById(R.id.tv_order_detail_logistics_id);
        tvBankId = findViewById(R.id.tv_order_detail_bank_id);
        tvBankName = findViewById(R.id.tv_order_detail_bank_name);
        tvBankUser = findViewById(R.id.tv_order_detail_bank_user);
        tvBankMoney = findViewById(R.id.tv_order_detail_bank_money);
        tvUserPhone = findViewById(R.id.tv_order_detail_user_phone);
        tvUserAddress = findViewById(R.id.tv_order_detail_user_address);
        tvUserName = findViewById(R.id.tv_order_detail_user_name);

        // A vertical list backed by an empty adapter, so the screen can draw before the order
        // arrives.
        recyclerView = findViewById(R.id.rv_stock_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stockDetailAdapter = new StockOrderItemAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(stockDetailAdapter);

        findViewById(R.id.iv_back).setOnClickListener(this);
        // 选择地址
        findViewById(R.id.ll_address_add).setOnClickListener(this);

        btnCopy.setOnClickListener(this);

        // The request is issued last so that every view the success callback writes into is
        // already bound.
        mOrderId = getIntent().getLongExtra(INTENT_ARG_ORDER_ID, 0);
        getPresenter().getStockOrderDetail(mOrderId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_order_detail_copy) {

            clip();
        } else if (id == R.id.ll_address_add) {
            // Opens the address picker; the chosen address comes back through onActivityResult.
            AddressListActivity.jump(this, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // address picked in AddressListActivity
        if (requestCode == 10001
                && resultCode == 10002) {
            // The result is used only when both codes match exactly. The address is read as a
            // Serializable extra, and a null one leaves the views untouched.
            UserAddressBean addressBean = (UserAddressBean) data.getSerializableExtra("INTENT_ARG_RESULT_ADDRESS");
            if (addressBean != null) {
                tvUserPhone.setText(addressBean.getMobile());

                // Joins province, city, area, street and detail address with no separator and
                // skips empty parts; e.g. province "A", empty city, area "B" and addr "C" give
                // "ABC". stockDetailSuccess repeats the same joining.
                String city = "";
                if (!TextUtils.isEmpty(addressBean.getProvince())) {
                    city += addressBean.getProvince();
                }
                if (!TextUtils.isEmpty(addressBean.getCity())) {
                    city += addressBean.getCity();
                }
                if (!TextUtils.isEmpty(addressBean.getArea())) {
                    city += addressBean.getArea();
                }
                if (!TextUtils.isEmpty(addressBean.getStreet())) {
                    city += addressBean.getStreet();
                }
                if (!TextUtils.isEmpty(addressBean.getAddr())) {
                    city += addressBean.getAddr();
                }
                tvUserAddress.setText(city);
                tvUserName.setText(addressBean.getConsignee());
            }
        }
    }

    @Override
    public void stockDetailSuccess(StockOrderShop shop) {
        // A null shop leaves every view as it was.
        if (shop != null) {
            UserCaseBank bankVo = shop.getUserCashBankVo();
            // The bank block, including the formatted remittance amount, is filled only when the
            // order carries bank info.
            if (bankVo != null) {
                tvBankId.setText(bankVo.getBankNo());
                tvBankName.setText(bankVo.getBankName());
                tvBankUser.setText(bankVo.getBankUserName());
                tvBankMoney.setText(FormatUtils.formatMoney(shop.getRemittancAmount()));
            }
            // Joined the same way as in onActivityResult; a later pick from the address list
            // overwrites these views.
            UserAddressBean addressBean = shop.getOrderAddr();
            if (addressBean != null) {
                tvUserPhone.setText(addressBean.getMobile());
                String city = "";
                if (!TextUtils.isEmpty(addressBean.getProvince())) {
                    city += addressBean.getProvince();
                }
                if (!TextUtils.isEmpty(addressBean.getCity())) {
                    city += addressBean.getCity();
                }
                if (!TextUtils.isEmpty(addressBean.getArea())) {
                    city += addressBean.getArea();
                }
                if (!TextUtils.isEmpty(addressBean.getStreet())) {
                    city += addressBean.getStreet();
                }
                if (!TextUtils.isEmpty(addressBean.getAddr())) {
                    city += addressBean.getAddr();
                }
                tvUserAddress.setText(city);
                tvUserName.setText(addressBean.getConsignee());
            }

            // Order number, creation time, status and express number are written whenever shop
            // exists; FormatUtils maps the status code to text.
            tvOrderId.setText(shop.getOrderNo());
            tvCreateTime.setText(shop.getCreateTime());
            tvOrderStatus.setText(FormatUtils.getStockOrderStatusDesc(shop.getStatus()));
            tvLogisticsId.setText(shop.getExpressNo());

            List<StockOrderItemBean> orderItems = shop.getOrderItems();
            // Replaces the adapter's items with the order's items instead of appending to them.
            stockDetailAdapter.setDataList(orderItems);
        }
    }

    @Override
    public void stockDetailFailed() {

    }

    /**
     * 复制订单号
     */
    private void clip() {
        // Copies whatever the order number view shows right now, so it is empty until the detail
        // has loaded; a short toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("label", tvOrderId.getText()));
        XToastUtils.toast("\u5df2\u590d\u5236");
    }
}
