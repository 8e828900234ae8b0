/*
 * Shows one card package passed in by another screen, with its name, how many cards it holds, its
 * price and a vertical list of its cards, and lets the user order it. Tapping the price area
 * builds a package order with quantity 1 and hands it to ThreeHighsCardPresenter, which calls
 * ordinaryCardSuccess with the server's answer. On success a tips dialog is shown and the screen
 * closes itself three seconds later; otherwise the server message is shown as a toast.
 */
package com.welroro.store.activity.order.three;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.entity.ActionInfo;
import com.welroro.store.adapter.shop.ThreeHighsAdapter;
import com.welroro.store.bean.CardListByTypeIdResponse;
import com.welroro.store.bean.CreateOrderRequest;
import com.welroro.store.bean.CreateOrderResponse;
import com.welroro.store.widge.dialog.GuideTipsDialog;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeHighsCardActivity extends BaseMvpActivity<ThreeHighsCardPresenter> implements ThreeHighsCardView {
    /**
     * The package being shown, read from the launch Intent in onInitView; later methods read it
     * without a null check, so the screen needs it to be set.
     */
    private CardListByTypeIdResponse.DataBean dataBean;

    /**
     * Id of the user the order is placed for; copied unchanged into each order request.
     */
    private String userId;

    private int count = 0;

    /**
     * Launches this screen with the package and user id under the extra keys that onInitView reads
     * back; the package travels as a Serializable extra.
     */
    public static void jump(Activity activity, CardListByTypeIdResponse.DataBean data, String userId) {
        Intent intent = new Intent(activity, ThreeHighsCardActivity.class);
        intent.putExtra("default_data", data);
        intent.putExtra("default_data2", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        // The extra is cast straight to DataBean, so the caller must put a non-null package under
        // this key, or the reads below throw.
        dataBean = (CardListByTypeIdResponse.DataBean) intent.getSerializableExtra("default_data");
        userId = intent.getStringExtra("default_data2");
        TextView cardType = findViewById(R.id.card_type);
        TextView cardSount = findViewById(R.id.card_sount);
        TextView price = findViewById(R.id.tv_card_price);
        cardType.setText(dataBean.getPackageName());
        // The count is the size of the package's card list, so three cards give "本套餐包含3次卡"; a null
        // list would throw here.
        cardSount.setText("本套餐包含"+dataBean.getCardInfoVOList().size()+"次卡");
        // With a package price of 199 the label reads "$199元 下单"; with no price the label is left
        // empty.
        if(dataBean.getPackageMoney() != null){
            price.setText("$"+dataBean.getPackageMoney()+"元 下单");
        }else{
            price.setText("");
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        FrameLayout fl_price = findViewById(R.id.fl_price);
        fl_price.setOnClickListener(new View.OnClickListener() {//下单
            @Override
            public void onClick(View v) {
                CreateOrderRequest createOrderRequest = new CreateOrderRequest();//套餐下单请求
                createOrderRequest.setUserId(userId);
                // isPackage "1" and the package id mark this as a whole-package order; the id
                // becomes a String by concatenation, and the quantity is fixed at one per tap.
                createOrderRequest.setIsPackage("1");
                createOrderRequest.setCardPackageId(dataBean.getId()+"");
                createOrderRequest.setPurchaseQuantity("1");
                // The result comes back through ordinaryCardSuccess, not here.
                mPresenter.getCreateOrder(createOrderRequest);
            }
        });
        RecyclerView rvOptimization = findViewById(R.id.rv_three_highs);
        rvOptimization.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // One row per card, built by getEmptyActionInfo, which needs dataBean to be read first, as
        // it is above.
        rvOptimization.setAdapter(new ThreeHighsAdapter(this, getEmptyActionInfo()));
    }

    /**
     * Turns each card of the package into an ActionInfo holding the card name and its price as
     * text, with the other three fields empty; order and count match the card list, and an empty
     * card list gives an empty list. A card priced 30 yields a row whose second field is "30".
     */
    public List<ActionInfo> getEmptyActionInfo() {
        List<CardListByTypeIdResponse.DataBean.CardInfoVOListBean> cardInfoVOList = dataBean.getCardInfoVOList();
        List<ActionInfo> actionInfoList = new ArrayList<>();
        for(int i =0;i<cardInfoVOList.size();i++){
            actionInfoList.add(new ActionInfo(cardInfoVOList.get(i).getCardName(), "" + cardInfoVOList.get(i).getCardMoney(), "", "", ""));
        }
        return actionInfoList;
    }

    private void showBottomDialog(){
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_bottom_sheet_card, null);//创建一个view
        ImageView tvReduce = dialogView.findViewById(R.id.iv_minus);//申明控件
        ImageView tvIncrease = dialogView.findViewById(R.id.iv_plus);
        TextView tvResult = dialogView.findViewById(R.id.tv_count);
        tvResult.setText(""+count);
        TextView price = dialogView.findViewById(R.id.tv_card_price);//该控件复用
        if(dataBean.getPackageMoney() != null){
            price.setText("$"+dataBean.getPackageMoney()+"元 下单");
        }else{
            price.setText("");
        }

        tvReduce.setOnClickListener(new View.OnClickListener() {//减
            @Override
            public void onClick(View v) {
                if(count > 0){
                    count --;
                    tvResult.setText(""+count);
                }

            }
        });

        tvIncrease.setOnClickListener(new View.OnClickListener() {//加
            @Override
            public void onClick(View v) {
                count ++;
                tvResult.setText(""+count);
            }
        });


        price.setOnClickListener(new View.OnClickListener() {//下单
            @Override
            public void onClick(View v) {
                if(count == 0){
                    XToastUtils.toast("请选择数量,数量不能为0");
                }else{
                    CreateOrderRequest createOrderRequest = new CreateOrderRequest();//套餐下单请求
                    createOrderRequest.setUserId(userId);
                    createOrderRequest.setIsPackage("1");
                    createOrderRequest.setCardPackageId(dataBean.getId()+"");
                    createOrderRequest.setPurchaseQuantity(count+"");
                    mPresenter.getCreateOrder(createOrderRequest);
                    dialog.dismiss();
                }

            }
        });

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(dialog);
    }



    @Override
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        return false;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_three_highs_card;
    }

    @Override
    protected ThreeHighsCardPresenter createPresenter() {
        return new ThreeHighsCardPresenter();
    }

    /**
     * The presenter passes every parsed response here, successful or not, so the success flag is
     * checked in this method.
     */
    @Override
    public void ordinaryCardSuccess(CreateOrderResponse response) {
        if(response.isSuccess()){
            GuideTipsDialog.showTips(this);

            // After 3000 ms the tips dialog is dismissed and the screen finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideTipsDialog.dissMissDialog();
                    finish();
                }
            }, 3000);

        }else{
            XToastUtils.info("下单（Three）失败："+response.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also clears the tips dialog when the screen goes away, including when it closes before
        // the delayed callback above has run.
        GuideTipsDialog.cancelDialog();
    }
}
