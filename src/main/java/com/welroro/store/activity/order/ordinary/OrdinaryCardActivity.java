/*
 * Shows a card with its title and price, then takes a purchase quantity in a bottom sheet and
 * places an order. The four values arrive as intent extras set by jump. Tapping the price area
 * opens the sheet, whose plus and minus buttons change the shared count field. Tapping the sheet's
 * price sends a CreateOrderRequest through OrdinaryCardPresenter, which calls ordinaryCardSuccess;
 * on success a tips dialog shows for three seconds and then the screen closes.
 */
package com.welroro.store.activity.order.ordinary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.CreateOrderRequest;
import com.welroro.store.bean.CreateOrderResponse;
import com.welroro.store.widge.dialog.GuideTipsDialog;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;

public class OrdinaryCardActivity extends BaseMvpActivity<OrdinaryCardPresenter> implements OrdinaryCardView {

    private BottomSheetDialog bottomSheetDialog;
    /**
     * The quantity lives on the activity, not the sheet, so reopening the sheet keeps the last
     * value instead of starting again from 0.
     */
    private int count = 0;
    private String title, money, userId, id;

    /**
     * onInitView reads these back under the same four keys, in the order title, money, userId, id.
     */
    public static void jump(Activity activity, String title, String money, String userId, String id) {
        Intent intent = new Intent(activity, OrdinaryCardActivity.class);
        intent.putExtra("default_data",title);
        intent.putExtra("default_data2",money);
        intent.putExtra("default_data3",userId);
        intent.putExtra("default_data4",id);
        activity.startActivity(intent);
    }

    @Override
    protected OrdinaryCardPresenter createPresenter() {
        return new OrdinaryCardPresenter();
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("default_data");
        money = intent.getStringExtra("default_data2");
        userId = intent.getStringExtra("default_data3");
        id = intent.getStringExtra("default_data4");
        TextView name = findViewById(R.id.card_name);
        TextView price = findViewById(R.id.tv_card_price);
        // A value equal to the text "null" is shown as empty instead of being printed.
        if (!title.equals("null")){
            name.setText(title);
        }else {
            name.setText("");
        }
        if (!money.equals("null")){
            // For money "25" the label reads "$25元 下单".
            price.setText("$"+money+"元 下单");
        }else {
            price.setText("");
        }
        findViewById(R.id.iv_back).setOnClickListener(backView -> finish());
        FrameLayout fl_price = findViewById(R.id.fl_price);
        fl_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
            }
        });
    }

    private void showBottomDialog() {
        // A new sheet is built on every tap and replaces the field, so the order handler dismisses
        // the most recent one.
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_card, null);
        ImageView iv_minus = view.findViewById(R.id.iv_minus);
        ImageView iv_plus = view.findViewById(R.id.iv_plus);
        TextView tv_count = view.findViewById(R.id.tv_count);
        tv_count.setText(""+count);
        TextView price = view.findViewById(R.id.tv_card_price);
        price.setText("$"+money+"元 下单");
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity from going below 0.
                if (count > 0) {
                    count--;
                    tv_count.setText(""+count);
                }
            }
        });
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                tv_count.setText(""+count);
            }
        });
        price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order with quantity 0 is refused with a toast, and the sheet stays open.
                if (count == 0){
                    XToastUtils.toast("请选择数量,数量不能为0");
                    return;
                }
                CreateOrderRequest request = new CreateOrderRequest();
                request.setUserId(userId);
                request.setIsPackage("0");
                request.setCardId(id);
                // The quantity is sent as text, so 3 becomes "3".
                request.setPurchaseQuantity(count+"");
                mPresenter.getCreateOrder(request);
                // The sheet closes as soon as the request is sent; the result arrives later
                // through ordinaryCardSuccess.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        //显示弹框
        bottomSheetDialog.setCancelable(true); // 允许取消
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(bottomSheetDialog);
    }

    @Override
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        return false;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_ordinary_card;
    }

    @Override
    public void ordinaryCardSuccess(CreateOrderResponse response) {
        if (response.isSuccess()) {
            GuideTipsDialog.showTips(this);
            // After 3000 ms the tips dialog is dismissed and the activity finishes; on failure the
            // screen stays open and only a toast is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideTipsDialog.dissMissDialog();
                    finish();
                }
            }, 3000);
        }else {
            XToastUtils.info("下单失败："+response.getMsg());
        }
    }
}
