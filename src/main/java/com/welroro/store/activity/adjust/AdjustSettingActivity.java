/*
 * Android screen where staff pick a body position, a symptom type and one of a member's cards,
 * then pass the choice on to AdSubmitActivity. onInitView requests the position list.
 * multishopSuccess builds one tab per position, and each tab selection reloads the symptom types
 * into mAdjustAdapter. The submit icon queries the member's cards; selectCardSuccess fills the
 * shared list and opens either the card sheet or the no-card sheet. A second chain, starting at
 * isUserCard, uses the type field to request package cards, ordinary cards or both, appending them
 * to the same list before showing the card sheet.
 */
package com.welroro.store.activity.adjust;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adsubmit.AdSubmitActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.adapter.adjust.FlexboxLayoutAdapter;
import com.welroro.store.adapter.adjust.FlexboxLayoutAdjustAdapter;
import com.welroro.store.bean.CardInfoSummit;
import com.welroro.store.bean.ConditioningResponse;
import com.welroro.store.bean.IsCardResponse;
import com.welroro.store.bean.MultishopListResponse;
import com.welroro.store.bean.SelectUserCardResponse;
import com.welroro.store.bean.SymptomListResponse;
import com.welroro.store.bean.UserCardPuTongResponse;
import com.welroro.store.bean.UserCardTaoCanResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.dialog.OrderSuccessDialog;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdjustSettingActivity extends BaseMvpActivity<AdjustSettingPresenter> implements AdjustSettingView {

    private static final String INTENT_ARG_MEMBER_USER_ID = "INTENT_ARG_MEMBER_USER_ID";
    /**
     * Holds the member name passed to jump, whatever the key text says.
     */
    private static final String INTENT_ARG_MEMBER_USER_PHONE = "INTENT_ARG_MEMBER_USER_PHONE";

    private TabLayout tabLayout;
    private TextView tvContent;
    /**
     * Defaults to 0 when the intent carries no id.
     */
    private long memberUserId; //用户id
    private String memberUserName; //用户名称

    private FlexboxLayoutAdapter mAdapter;          //适配器
    private FlexboxLayoutAdjustAdapter mAdjustAdapter;          //适配器
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Tag of the most recently selected tab, turned into a string; it is forwarded to
     * AdSubmitActivity as the position.
     */
    private String position;//部位
    /**
     * Card-kind code from isUserCard as a string; userCardTaoCanSuccess reads it to decide whether
     * to chain on to ordinary cards.
     */
    private String type;//卡片
    /**
     * Card entries shared with the card sheet's adapter; the card queries replace it with a new
     * list before refilling it, so entries don't pile up across submits.
     */
    private List<CardInfoSummit> list;

    public static void jump(Activity activity, long memberId, String memberName){
        Intent intent = new Intent(activity, AdjustSettingActivity.class);
        intent.putExtra(INTENT_ARG_MEMBER_USER_ID,memberId);
        intent.putExtra(INTENT_ARG_MEMBER_USER_PHONE,memberName);
        activity.startActivity(intent);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_adjust_setting;
    }

    @Override
    protected void onInitView() {

        Intent intent = getIntent();
        memberUserId = intent.getLongExtra(INTENT_ARG_MEMBER_USER_ID, 0);
        memberUserName = intent.getStringExtra(INTENT_ARG_MEMBER_USER_PHONE);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tabLayout);
        tvContent = findViewById(R.id.tv_content_num);
        tvContent.setText(memberUserName);
        ImageView ivSubmit = findViewById(R.id.iv_submit);

        RecyclerView rvFlex = findViewById(R.id.rv_conditioning_history);

        rvFlex.setLayoutManager(getFlexboxLayoutManager(this));
        mAdjustAdapter = new FlexboxLayoutAdjustAdapter(this);
        rvFlex.setAdapter(mAdjustAdapter);
        // Inside this lambda, position is the adapter index and shadows the field; a toast appears
        // only when select reports a change.
        mAdjustAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (mAdjustAdapter.select(position)) {
                XToastUtils.toast("选中的内容：" + mAdjustAdapter.getSelectContent().getSymptomTypeName());
            }
        });

        //部位
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true, R.color.color_CFAC7B, R.color.color_333333);
                // Concatenating with "" turns the Object tag into a String, so a missing tag
                // becomes the text "null".
                position = tab.getTag() + "";
                // Every tab change reloads the symptom types for that position; the result arrives
                // in symptomListSuccess.
                mPresenter.getSymptomList(position);

                Log.e("position",position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false, R.color.color_CFAC7B, R.color.color_333333);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The owner id from GlobalData is sent as a string with the member id; the reply
                // comes back through selectCardSuccess.
                long userId = GlobalData.getInstance().getOwnerId();
                mPresenter.selectUserCardList(memberUserId,userId+"");
            }
        });

       // Starts the flow; tabs are built in multishopSuccess once the position list returns.
       mPresenter.getMultShopList();
    }

    /**
     * 弹出底部菜单-（无卡类型）
     */
    private void showBottomNoCardDialog() {
        // Kept local rather than in a field, so only its own recharge button dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_no_card_adjust, null);
        ImageView ivSubmit = inflate.findViewById(R.id.iv_select_card_submit);
        TextView tvRecharge = inflate.findViewById(R.id.tv_recharge_order);
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the card sheet on top without closing this one; list then holds whatever
                // the last card query left, which is empty when coming from selectCardSuccess or
                // isUserCard.
                showBottomDialog();
            }
        });
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The recharge path closes the sheet and sends the member id and name to the
                // goods-selection screen.
                ProxySelectGoodsActivity.jump(AdjustSettingActivity.this,memberUserId,memberUserName);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(dialog);
    }

    /**
     * 弹出底部菜单-(有卡类型)
     */
    private void showBottomDialog() {
        // Stored in a field so the submit button and conditionSuccess can dismiss it; each call
        // builds a new dialog and a new mAdapter, replacing the previous ones.
        bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_adjust, null);
        RecyclerView rvFlex3 =  inflate.findViewById(R.id.recycler_view_3);
        ImageView ivSubmit = inflate.findViewById(R.id.iv_select_card_submit);
        rvFlex3.setLayoutManager(getFlexboxLayoutManager(this));
        mAdapter = new FlexboxLayoutAdapter(this);
        rvFlex3.setAdapter(mAdapter);
        // The adapter gets the activity's own list object, and select(0) preselects the first card
        // so submit works without a tap.
        mAdapter.setData(list);
        mAdapter.select(0);
        mAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (mAdapter.select(position)) {
                XToastUtils.toast("选中的内容：" + mAdapter.getSelectContent().getName());
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both a card (mAdapter) and a symptom type (mAdjustAdapter) must be selected
                // before moving on.
                if (mAdapter.getSelectContent() == null || mAdjustAdapter.getSelectContent() == null) {
                    XToastUtils.info("请选择卡片和使用类型");
                    return;
                }
                if(bottomSheetDialog != null){
                    bottomSheetDialog.dismiss();
                }
                // Passes the symptom type id, the position tag string, the member id as text, and
                // the selected card's number, name and count.
                AdSubmitActivity.jump(AdjustSettingActivity.this,mAdjustAdapter.getSelectContent().getId(),position,memberUserId+"",
                        mAdapter.getSelectContent().getCardNumber(),mAdapter.getSelectContent().getName(),mAdapter.getSelectContent().getSount());
            }
        });

        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(bottomSheetDialog);
    }


    /**
     * Inflates the custom tab view whose text view updateTabTextView later restyles; a tab without
     * this custom view has a null getCustomView().
     */
    private View getTabView(String title) {
        View tabItem = LayoutInflater.from(this).inflate(R.layout.kd_enet_tab_item, null);
        TextView textView = tabItem.findViewById(R.id.tab_item_textview);
        textView.setText(title);
        return tabItem;
    }

    /**
     * s is the colour resource for the selected state and s1 for the unselected one; the selected
     * tab gets bold text, the others normal, and both copy the tab's own text into the custom
     * view.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected, int s, int s1) {
        if (selected) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.setTextColor(ContextCompat.getColor(this, s));
            tabTextView.setText(tab.getText());
        } else {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTextView.setTextColor(ContextCompat.getColor(this, s1));
            tabTextView.setText(tab.getText());
        }
    }

    /**
     * Shared by the symptom list and the card sheet so that chips flow left to right and wrap onto
     * new lines.
     */
    public FlexboxLayoutManager getFlexboxLayoutManager(Context context) {
        //创建一个FlexboxLayoutManager
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴起点对齐
        manager.setJustifyContent(JustifyContent.FLEX_START);
        return manager;
    }
    @Override
    protected AdjustSettingPresenter createPresenter() {
        return new AdjustSettingPresenter();
    }

    @Override
    public void multishopSuccess(MultishopListResponse response) {
        // On success with positions, e.g. data [A (id 5), B (id 7)], symptoms for id 5 load at
        // once and two tabs "A" and "B" are added with tags 5 and 7.
        if (response.isSuccess()){
            if (response.getData().size() > 0){
                //加载症状列表
                mPresenter.getSymptomList(response.getData().get(0).getId());
                for (int i = 0; i < response.getData().size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(response.getData().get(i).getPositionName());
                    tab.setTag(response.getData().get(i).getId());
                    tab.setCustomView(getTabView(response.getData().get(i).getPositionName()));
                    tabLayout.addTab(tab);
                    // Restyles whichever tab is currently selected after each addition, so the
                    // selected tab shows the bold highlight colour.
                    updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true, R.color.color_CFAC7B, R.color.color_333333);
                }
            }else {
                XToastUtils.info("没有使用详细信息");
            }

        }else {
            XToastUtils.info("查询使用部位列表失败:" + response.getMsg());
        }
    }

    @Override
    public void symptomListSuccess(SymptomListResponse response) {

        if (response.isSuccess()){
            if (response.getData().size() > 0) {
                // Preselecting the first symptom type lets submit pass its check without a tap.
                mAdjustAdapter.setData(response.getData());
                mAdjustAdapter.select(0);
            }else {
                // An empty result is still set so the previous tab's symptom types are cleared.
                mAdjustAdapter.setData(response.getData());
                XToastUtils.info("没有使用类型信息");
            }
        }else {
            XToastUtils.info("查询使用类型列表失败：" + response.getMsg());
        }
    }


    @Override
    public void userCardTaoCanSuccess(UserCardTaoCanResponse response) {

        // Flattens package cards: each order's detail rows become one entry, so two orders with 3
        // and 1 rows append 4 entries to list, which isUserCard must already have created.
        if (response.isSuccess()){

            List<UserCardTaoCanResponse.DataBean> data = response.getData();

            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    List<UserCardTaoCanResponse.DataBean.OrderDetailVOSBean> orderDetailVOS
                            = data.get(i).getOrderDetailVOS();
                    if (orderDetailVOS.size() > 0){
                        for (int j = 0; j < orderDetailVOS.size(); j++) {
                            CardInfoSummit info = new CardInfoSummit();
                            info.setType("套餐卡");
                            info.setName(data.get(i).getOrderDetailVOS().get(j).getCardPackageName());
                            info.setName2(data.get(i).getOrderDetailVOS().get(j).getCardName());
                            info.setTime(data.get(i).getOrderDetailVOS().get(j).getEndOfValidityPeriod());
                            info.setSount(data.get(i).getOrderDetailVOS().get(j).getAllCount()+"");
                            info.setCardNumber(data.get(i).getOrderDetailVOS().get(j).getCardNumber()+"");
                            list.add(info);
                        }
                    }
                }
            }
        }else {
            XToastUtils.info("查询用户套餐卡片失败：" + response.getMsg());
        }

        // Runs even when the query failed; type "1" shows only package cards, while "3" goes on to
        // fetch ordinary cards into the same list before the sheet opens.
        if (type.equals("1")){
            showBottomDialog();
        }else if (type.equals("3")){
            mPresenter.getCardPuTong(memberUserId);
        }
    }

    @Override
    public void userCardPuTongSucecess(UserCardPuTongResponse response) {
        // Each ordinary card becomes one entry with a blank second name; the sheet opens at the
        // end whether or not the query succeeded.
        if (response.isSuccess()){

            List<UserCardPuTongResponse.DataBean> data = response.getData();

            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                   CardInfoSummit info = new CardInfoSummit();
                   info.setType("普通卡");
                   info.setName(data.get(i).getCardName());
                   info.setName2("");
                   info.setTime(data.get(i).getEndOfValidityPeriod());
                   info.setSount(data.get(i).getAllCount()+"");
                   info.setCardNumber(data.get(i).getCardNumber()+"");
                   list.add(info);
                }
            }

        }else {
            XToastUtils.info("查询用户普通卡片失败：" + response.getMsg());
        }
        showBottomDialog();

    }

    @Override
    public void isUserCard(IsCardResponse response) {

        // The response data becomes a string code: "1" package cards only, "2" ordinary only, "3"
        // package then ordinary, and any other value shows the no-card sheet.
        type = response.getData() +"";

        // Reset before the requests, because the two card callbacks only append.
        list = new ArrayList<>();

        if (type.equals("1")){
            mPresenter.getCardTaoCan(memberUserId);
        }else if (type.equals("2")){
            mPresenter.getCardPuTong(memberUserId);
        }else if (type.equals("3")) {
            mPresenter.getCardTaoCan(memberUserId);
        }else{
            showBottomNoCardDialog();
        }
    }

    @Override
    public void conditionSuccess(ConditioningResponse response) {

        // Reads the selection from mAdapter, so a card sheet must have been built earlier; the
        // success dialog shows the card name, count and the returned id.
        if(bottomSheetDialog != null){
            bottomSheetDialog.dismiss();
        }
        OrderSuccessDialog orderSuccessDialog = new OrderSuccessDialog(AdjustSettingActivity.this);
        orderSuccessDialog.setData(mAdapter.getSelectContent().getName(),
                mAdapter.getSelectContent().getSount(),response.getData().getId());
        orderSuccessDialog.show();
    }

    @Override
    public void selectCardSuccess(SelectUserCardResponse response) {

        // A fresh list on each query keeps earlier results out; on failure the method returns
        // before any sheet opens.
        list = new ArrayList<>();

        if (!response.isSuccess()) {
            XToastUtils.info("查询用户卡片失败：" + response.getMsg());
            return;
        }

        if (response.getData().size() > 0){

            List<SelectUserCardResponse.DataBean> data = response.getData();

           if (data.size()  > 0){
                for (int i = 0; i < data.size(); i++) {
                    // These entries set the card image as the second name and record the card
                    // source, but no type label or count.
                    CardInfoSummit info = new CardInfoSummit();
                    info.setName(data.get(i).getCardName());
                    info.setName2(data.get(i).getCardImg());
                    info.setTime(data.get(i).getEndOfValidityPeriod());
                    info.setCardNumber(data.get(i).getCardNumber()+"");
                    info.setCardSource(data.get(i).getCardSource());
                    list.add(info);
                }
            }
            // Any cards lead to the card sheet, none to the no-card sheet.
            showBottomDialog();
        }else {
            showBottomNoCardDialog();

        }
    }

}
