/*
 * Lets the user choose a body position and a symptom type, then opens AdSubmitStoreActivity with
 * that choice. onInitView wires the views, reads the "id" extra and asks the presenter for the
 * position list. multishopSuccess builds one tab per position, tagged with its id, and requests
 * the symptom types for the first position. Selecting a tab stores its tag in position and fetches
 * that position's types, which symptomListSuccess loads into the flexbox adapter with the first
 * item selected. The card callbacks turn card responses into CardInfoSummit rows held in list.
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
import com.welroro.store.activity.adsubmit.AdSubmitStoreActivity;
import com.welroro.store.adapter.adjust.FlexboxLayoutAdjustAdapter;
import com.welroro.store.bean.CardInfoSummit;
import com.welroro.store.bean.ConditioningResponse;
import com.welroro.store.bean.IsCardResponse;
import com.welroro.store.bean.MultishopListResponse;
import com.welroro.store.bean.SelectUserCardResponse;
import com.welroro.store.bean.SymptomListResponse;
import com.welroro.store.bean.UserCardPuTongResponse;
import com.welroro.store.bean.UserCardTaoCanResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdjustSettingStoreActivity extends BaseMvpActivity<AdjustSettingPresenter> implements AdjustSettingView {

    private TabLayout tabLayout;
    /**
     * Replaced in onInitView by the "id" extra, which getStringExtra returns as null when the
     * extra is missing; it is passed on unchanged to the submit screen.
     */
    private String id = "";
    /**
     * Holds the selected tab's tag as a string and stays null until a tab has been selected.
     */
    private String position;
    private FlexboxLayoutAdjustAdapter mAdjustAdapter;

    /**
     * Set to a new list only by selectCardSuccess; the card callbacks append their rows to it.
     */
    private List<CardInfoSummit> list;

    public static void jump(Activity activity, String id) {
        Intent intent = new Intent(activity, AdjustSettingStoreActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_adjust_setting;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tabLayout);
        ImageView ivSubmit = findViewById(R.id.iv_submit);
        RecyclerView rvConditioningHistory =  findViewById(R.id.rv_conditioning_history);
        // The count row in the shared layout is hidden on this screen.
        findViewById(R.id.ll_num).setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");

        rvConditioningHistory.setLayoutManager(getFlexboxLayoutManager(this));
        rvConditioningHistory.setAdapter(mAdjustAdapter = new FlexboxLayoutAdjustAdapter(this));
        mAdjustAdapter.setOnItemClickListener((itemView, itemBinding, position) -> {
            // The toast appears only when select returns true, and it shows the name of the item
            // the adapter now reports as selected.
            if (mAdjustAdapter.select(position)) {
                XToastUtils.toast("选中的内容：" + mAdjustAdapter.getSelectContent().getSymptomTypeName());
            }
        });

        // The listener is registered before any tab exists, so the automatic selection of the
        // first tab that multishopSuccess adds also passes through onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true, R.color.color_CFAC7B, R.color.color_333333);

                // Concatenating with "" turns the tag into a String; each tag is the position id
                // set in multishopSuccess.
                position = tab.getTag()+"";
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

        ivSubmit.setOnClickListener(v -> {
            // This guard ensures getSelectContent is only called when the adapter has items;
            // symptomListSuccess selects item 0 whenever it loads a non-empty list.
            if (mAdjustAdapter.getItemCount() == 0) {
                XToastUtils.info("没有使用类型信息");
                return;
            }
            // Passes the selected symptom type's id, the current position tag and the id extra, in
            // that order.
            AdSubmitStoreActivity.jump(this, mAdjustAdapter.getSelectContent().getId(), position, id);
        });

        mPresenter.getMultShopList();
    }

    private View getTabView(String text) {
        // Inflating with a null parent leaves the view unattached; TabLayout attaches it when
        // setCustomView is called.
        View view = LayoutInflater.from(this).inflate(R.layout.kd_enet_tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(text);
        return view;
    }

    /**
     * Both callers pass the same colour pair, so the selected flag alone decides bold with
     * selectedColor or normal with unselectedColor; the text is reset from tab.getText(), which
     * multishopSuccess sets to the same position name.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected, int selectedColor, int unselectedColor) {
        if (selected) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            //选中加粗
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(ContextCompat.getColor(this, selectedColor));
            textView.setText(tab.getText());
        } else {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(ContextCompat.getColor(this, unselectedColor));
            textView.setText(tab.getText());
        }
    }

    /**
     * Items flow left to right, wrap onto new rows when a row is full, and are packed at the start
     * of each row.
     */
    public FlexboxLayoutManager getFlexboxLayoutManager(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }

    @Override
    protected AdjustSettingPresenter createPresenter() {
        return new AdjustSettingPresenter();
    }

    @Override
    public void multishopSuccess(MultishopListResponse bean) {
        if (bean.isSuccess()){
            if (bean.getData().size() > 0){
                //开始调用网络请求的使用类型列表
                mPresenter.getSymptomList(bean.getData().get(0).getId());

                for (int i =0; i<bean.getData().size();i++){
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(bean.getData().get(i).getPositionName());
                    // The tag carries the position id that onTabSelected later reads back into
                    // position.
                    tab.setTag(bean.getData().get(i).getId());
                    tab.setCustomView(getTabView(bean.getData().get(i).getPositionName()));
                    tabLayout.addTab(tab);

                    // The first addTab selects its tab, so getSelectedTabPosition is 0 from then
                    // on and each pass restyles that first tab as selected.
                    updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true, R.color.color_CFAC7B, R.color.color_333333);
                }
            }else{
                XToastUtils.info("没有使用详细信息");
            }
        }else{
            XToastUtils.info("查询使用部位列表失败:"+bean.getMsg());
        }
    }

    @Override
    public void symptomListSuccess(SymptomListResponse bean) {
        // On failure the adapter keeps its previous items and only the server message is toasted.
        if (bean.isSuccess()){
            // When the data is empty, the adapter is emptied and a toast is shown.
            if (bean.getData().size() > 0){
                mAdjustAdapter.setData(bean.getData());
                // Selecting item 0 ensures the submit button always has a selection to read when
                // the list is non-empty.
                mAdjustAdapter.select(0);
            }else{
                mAdjustAdapter.setData(bean.getData());
                XToastUtils.info("没有使用类型信息");
            }
        }else{
            XToastUtils.info("查询使用类型列表失败："+bean.getMsg());
        }
    }


    /**
     * Flattens the reply into one "套餐卡" row per order detail; for example, two card orders with 3
     * and 0 details give 3 rows. Counts and card numbers are turned into strings with +"".
     */
    @Override
    public void userCardTaoCanSuccess(UserCardTaoCanResponse bean) {
        if (bean.isSuccess()){
            List<UserCardTaoCanResponse.DataBean> data = bean.getData();

            if (data.size() > 0){
                for (int i =0; i<data.size();i++){
                    List<UserCardTaoCanResponse.DataBean.OrderDetailVOSBean> orderDetailVOS = data.get(i).getOrderDetailVOS();
                    // Orders with no details add nothing to the list.
                    if (orderDetailVOS.size()>0){
                        for (int j=0;j<orderDetailVOS.size();j++){
                            CardInfoSummit summit = new CardInfoSummit();
                            summit.setType("套餐卡");
                            summit.setName(data.get(i).getOrderDetailVOS().get(j).getCardPackageName());
                            summit.setName2(data.get(i).getOrderDetailVOS().get(j).getCardName());
                            summit.setTime(data.get(i).getOrderDetailVOS().get(j).getEndOfValidityPeriod());
                            summit.setSount(data.get(i).getOrderDetailVOS().get(j).getAllCount()+"");
                            summit.setCardNumber(data.get(i).getOrderDetailVOS().get(j).getCardNumber() +"");
                            list.add(summit);
                        }

                    }
                }
            }
        }
    }

    /**
     * Adds one "普通卡" row per card with an empty second name; an unsuccessful reply only toasts the
     * server message.
     */
    @Override
    public void userCardPuTongSucecess(UserCardPuTongResponse bean) {
        if (bean.isSuccess()){
            List<UserCardPuTongResponse.DataBean> data = bean.getData();

            if (data.size() >0 ){
                for (int i=0;i<data.size();i++){
                    CardInfoSummit summit = new CardInfoSummit();
                    summit.setType("普通卡");
                    summit.setName(data.get(i).getCardName());
                    summit.setName2("");
                    summit.setTime(data.get(i).getEndOfValidityPeriod());
                    summit.setSount(data.get(i).getAllCount()+"");
                    summit.setCardNumber(data.get(i).getCardNumber()+"");
                    list.add(summit);
                }
            }

        }else{
            XToastUtils.info("查询用户普通卡片失败："+bean.getMsg());
        }
    }

    @Override
    public void selectCardSuccess(SelectUserCardResponse bean) {
        // Each call replaces the list, so rows from earlier calls are dropped.
        list = new ArrayList<>();
        if (bean.getData().size() > 0){
            List<SelectUserCardResponse.DataBean> data = bean.getData();

            if (data.size() > 0){
                for (int i = 0; i< data.size(); i++){
                    CardInfoSummit summit = new CardInfoSummit();
                    summit.setName(data.get(i).getCardName());
                    // In this mapping name2 holds the card image rather than a second name, and
                    // the card source is copied while type and count are left unset.
                    summit.setName2(data.get(i).getCardImg());
                    summit.setTime(data.get(i).getEndOfValidityPeriod());
                    summit.setCardNumber(data.get(i).getCardNumber()+"");
                    summit.setCardSource(data.get(i).getCardSource());

                    list.add(summit);
                }
            }

        }
    }

    @Override
    public void conditionSuccess(ConditioningResponse bean) {

    }

    @Override
    public void isUserCard(IsCardResponse bean) {

    }
}
