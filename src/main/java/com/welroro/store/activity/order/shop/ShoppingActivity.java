/*
 * Builds a two-pane card shop for one customer. It loads the customer's name and, separately, the
 * card types, then fetches the cards of the first type and, when there is one, of the second. Each
 * request is started from the previous reply, so items fills in a fixed order: first header, first
 * cards, second header, second cards. The linkage view is built once, from the last reply in that
 * chain. Tapping a card or its price opens OrdinaryCardActivity or ThreeHighsCardActivity, chosen
 * by the card type the item carries.
 */
package com.welroro.store.activity.order.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.order.ordinary.OrdinaryCardActivity;
import com.welroro.store.activity.order.three.ThreeHighsCardActivity;
import com.welroro.store.bean.CardListByTypeIdResponse;
import com.welroro.store.bean.CardListByTypeOneResponse;
import com.welroro.store.bean.CardTypeListResponse;
import com.welroro.store.bean.UserMemberDetailResponse;
import com.welroro.store.widge.custom.CustomGroupedItem;
import com.welroro.store.widge.custom.CustomLinkagePrimaryAdapterConfig;
import com.welroro.store.widge.custom.CustomLinkageSecondaryAdapterConfig;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseMvpActivity<ShoppingPresenter> implements ShoppingView, CustomLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener, CustomLinkageSecondaryAdapterConfig.OnSecondaryItemClickListener {


    public static void jump(Activity activity, String data) {
        Intent intent = new Intent(activity, ShoppingActivity.class);
        intent.putExtra("default_data", data);
        activity.startActivity(intent);
    }

    private TextView shopping_name;

    @Override
    protected void onInitView() {

        // The same user id goes to the name request and, later, to whichever card screen a tap
        // opens.
        userId = getIntent().getStringExtra("default_data");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        shopping_name = findViewById(R.id.shopping_name);

        linkage = (LinkageRecyclerView) findViewById(R.id.linkage);

        mPresenter.getRechargeDetailOrder(userId); //查询客户信息详情
        // Starts the chain that fills items; the name request above only sets the title text.
        mPresenter.getCardTypeList();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        StatusBarUtils.cancelFullScreen(this);
        StatusBarUtils.setStatusBarLightMode(this);
        return false;
    }

    private LinkageRecyclerView linkage;
    private String userId;
    /**
     * Cards of the second type, kept so a tap can look up the chosen entry by index; null until
     * that reply arrives, so until then a tap on a card whose type is not "1" does nothing.
     */
    private List<CardListByTypeIdResponse.DataBean> data;
    /**
     * Card types from the first reply; the later replies read entries 0 and 1 from it, and any
     * entry after that is never requested.
     */
    private List<CardTypeListResponse.DataBean> oneListDatas;

    @Override
    public void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View v, String value) {

    }

    /**
     * Headers and cards in display order, appended to by each reply in turn and read by the
     * linkage view once at init.
     */
    private  List<CustomGroupedItem> items = new ArrayList<>();

    @Override
    public void onSecondaryItemClick
            (LinkageSecondaryViewHolder holder, LinearLayout v,
             BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {
        if (item.info.getCost().equals("1")){   //当cardType ===1时是普通卡
            String packetId = item.info.getTitle();
            String packetName = item.info.getImgUrl();
            String uid = item.info.getGroup();

            // Card ids come from the tapped item, and the customer's user id is passed along with
            // them.
            OrdinaryCardActivity.jump(this, packetId,packetName,userId, uid);
        } else {   //三高卡
            // getGroup must hold a number, since parseInt throws otherwise, and that number must
            // lie within data's size for data.get to succeed.
            int i = Integer.parseInt(item.info.getGroup());
            if (data != null){
                ThreeHighsCardActivity.jump(this,data.get(i),userId);
            }
        }


    }

    /**
     * Routes exactly as onSecondaryItemClick does, so tapping the price opens the same screen as
     * tapping the row.
     */
    @Override
    public void onPriceClick(LinkageSecondaryViewHolder holder, FrameLayout v, BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {
        if (item.info.getCost().equals("1")){
            String packetId = item.info.getTitle();
            String packetName = item.info.getImgUrl();
            String uid = item.info.getGroup();

            OrdinaryCardActivity.jump(this, packetId,packetName,userId, uid);
        } else {   //三高卡
            int i = Integer.parseInt(item.info.getGroup());
            if (data != null){
                ThreeHighsCardActivity.jump(this,data.get(i),userId);
            }
        }
    }

    @Override
    protected ShoppingPresenter createPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    public void cardTypeList(CardTypeListResponse typeListResponse) {  //卡列表的一级分类
        if (typeListResponse.isSuccess()){
            // With an empty or null type list no card request is sent and the linkage view is
            // never built.
            if (typeListResponse.getData()!=null && typeListResponse.getData().size()>0){
                oneListDatas = typeListResponse.getData();
                CustomGroupedItem customGroupedItem = new CustomGroupedItem(true, oneListDatas.get(0).getCardName());
                items.add(customGroupedItem);
                // The id is turned into a string with "" + because the presenter sends cardType as
                // a string.
                mPresenter.getCardListOneByType(""+oneListDatas.get(0).getId());
            }
        }else {
            XToastUtils.info("获取卡类型列表失败：" + typeListResponse.getMsg());
        }

    }

    @Override
    public void selectCardListByTypeOneId(CardListByTypeOneResponse oneResponse) {
        if (oneResponse.isSuccess()){
            // An empty first-type list ends here: no second header, no second request and no
            // linkage init.
            if (oneResponse.getData()!=null && oneResponse.getData().size()>0){
                List<CardListByTypeOneResponse.DataBean> data = oneResponse.getData();
                for (int i = 0; i <data.size(); i++) {
                    CardListByTypeOneResponse.DataBean bean = data.get(i);
                    CustomGroupedItem.ItemInfo itemInfo = new CustomGroupedItem.ItemInfo(""+
                            bean.getCardName(), "" + bean.getId(),
                            "" +bean.getCardDetail(), "" + bean.getCardMoney(),"" +bean.getCardType());
                    items.add( new CustomGroupedItem(itemInfo));  //id是卡片的ID

                }
                // Example: with types A and B, items now holds header A and A's cards; header B is
                // added here and B's cards follow in selectCardListByTypeId. With only A, the view
                // is built at once.
                if (oneListDatas.size() > 1) {
                    CustomGroupedItem customGroupedItem = new CustomGroupedItem(true, oneListDatas.get(1).getCardName());
                    items.add(customGroupedItem);
                    mPresenter.getCardListByType(""+oneListDatas.get(1).getId());
                } else {
                    linkage.init(items, new CustomLinkagePrimaryAdapterConfig(this), new CustomLinkageSecondaryAdapterConfig(this));
                }
            }
        }else {
            XToastUtils.info("获取卡列表（类型）失败：" + oneResponse.getMsg());
        }
    }

    @Override
    public void rechOrderSuccess(UserMemberDetailResponse detailResponse) {
        if (detailResponse.isSuccess()){
            // Without data the title keeps its layout text.
            if (detailResponse.getData()!=null){
                shopping_name.setText(""+detailResponse.getData().getUserName());
            }
        }else {
            XToastUtils.info("查询客户信息详情失败：" + detailResponse.getMsg());
        }
    }

    @Override
    public void selectCardListByTypeId(CardListByTypeIdResponse idResponse) {
           if (idResponse.isSuccess()){
               if (idResponse.getData()!=null && idResponse.getData().size()>0){
                    data = idResponse.getData();
                    // Step three: each item's second field is its loop position, not an id. The
                    // click handlers parse it back to index into data, so data and items must stay
                    // in this order. The last field is the second type's id, which the click
                    // handlers read as the card type.
                    for (int i =0; i<data.size(); i++){
                        CardListByTypeIdResponse.DataBean dataBean = data.get(i);
                        // oneListDatas.get(1) is safe here because this reply only follows the
                        // branch that checked for at least two types.
                        CustomGroupedItem.ItemInfo itemInfo = new CustomGroupedItem.ItemInfo("" +
                                dataBean.getPackageName(), "" + i,
                                "", "" + dataBean.getPackageMoney(),"" + oneListDatas.get(1).getId());
                        items.add(new CustomGroupedItem(itemInfo));
                    }
                    Log.e("items",""+items.size());
               }
               // Runs only here, once all three responses have added their headers and cards to
               // items, also when the second type has none.
               linkage.init(items, new CustomLinkagePrimaryAdapterConfig(this), new CustomLinkageSecondaryAdapterConfig(this));
           }else {
               // On a failed reply only a toast is shown and linkage is never built, so the first
               // type's cards stay hidden too.
               XToastUtils.info("获取卡列表失败：" + idResponse.getMsg());
           }
    }
}
