/*
 * Bottom cart panel that shows the item count, the total and the item list from a
 * ShoppingCarInfoListResponse. It sends quantity changes and checkout through
 * ShoppingCarListPresenter. Each change follows one path: change request, then on success a cart
 * reload with goSubmit false, then a redraw in baseUI. If the reloaded cart is empty, the panel
 * closes. Submit reloads with goSubmit true and opens VerifyOrderActivity only when the fresh cart
 * has items. The fragment closes by removing itself.
 */
package com.welroro.store.activity.erp.cars;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarChangeItem;
import com.welroro.store.bean.ShoppingCarChangeRequest;
import com.welroro.store.bean.ShoppingCarGoodsInfo;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物列表
 */

public class ShoppingCarListFragment extends BaseMvpFragment<ShoppingCarListPresenter>
        implements ShoppingCarListView, View.OnClickListener, GoodsListAdapter.OnChangeCallback {

    /**
     * Initial data from the constructor, read once in onInitView. A fragment re-created through
     * the no-argument constructor has none and shows no data until a later reload.
     */
    ShoppingCarInfoListResponse mResponse;
    private RecyclerView recyclerView;
    private ImageView btnClose;
    private TextView tvGoodsCount;
    private TextView tvGoodsTotalMoney;
    private ImageView btnSubmitOrder;
    private GoodsListAdapter goodsListAdapter;

    public ShoppingCarListFragment() {
    }

    public ShoppingCarListFragment(ShoppingCarInfoListResponse mResponse) {
        this.mResponse = mResponse;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_bottom_car_list;
    }

    @Override
    protected ShoppingCarListPresenter createPresenter() {
        return new ShoppingCarListPresenter();
    }



    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        //添加点击事件，清掉焦点。
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null){
                    View view1 = getActivity().getCurrentFocus();
                    if (view1 != null)
                        view1.clearFocus();
                }
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        btnClose = view.findViewById(R.id.btn_list_close);
        tvGoodsCount = view.findViewById(R.id.tv_goods_count);
        tvGoodsTotalMoney = view.findViewById(R.id.tv_goods_total_money);
        btnSubmitOrder = view.findViewById(R.id.btn_submit_order);

        btnClose.setOnClickListener(this);
        btnSubmitOrder.setOnClickListener(this);

        if (mResponse != null) {
            baseUI(mResponse);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit_order) {   //提交订单


            // Reloads instead of jumping at once, so checkout is decided on the server's current
            // cart.
            getPresenter().getShoppingCarList(true);

        } else if (id == R.id.btn_list_close) {
            onCloseFragment();
        }
    }

    @Override
    public void onChange(ShoppingCarGoodsInfo itemData, int changeCount) {
        ShoppingCarChangeRequest request = new ShoppingCarChangeRequest();
        request.setSpuId(itemData.getProductId());
        request.setUserId(itemData.getUserId());
        request.setShoppiongCartId(itemData.getId());
        // Package items send the delta as the top-level count, and bulk items send it in a per-SKU
        // item list. Any other isPackage value sends the request with neither set.
        if(itemData.getIsPackage()==1){
            //直接价包装
            request.setIsPackage(1);
            request.setCount(changeCount);
        }else if(itemData.getIsPackage()==0){
            //散装
            request.setIsPackage(0);
            request.addList(new ShoppingCarChangeItem(itemData.getProductSkuId(),changeCount));
        }

        // The presenter adds the product type before posting.
        getPresenter().changeCarCount(request);
    }

    @Override
    public void shoppingCarListSuccess(ShoppingCarInfoListResponse response, boolean goSubmit) {
        // Redrawn before branching, so an empty cart still updates the count and total.
        baseUI(response);

        // With items: on submit, open checkout and close the panel; after a change, just stay
        // open.
        if (response.getData() != null && response.getData().getShoppingCartVOS() != null && !response.getData().getShoppingCartVOS().isEmpty()) {
            if (goSubmit) {
                //跳转到下一个页面去
                VerifyOrderActivity.jump(getActivity());
                onCloseFragment();
            }
        } else {
            // Empty: on submit, toast and stay open; after a change, toast and close.
            if (goSubmit) {
                XToastUtils.toast("请添加购物车商品！");
            } else {
                XToastUtils.toast("购物车已清空！");
                onCloseFragment();

            }
        }
    }

    /**
     * The presenter has already shown an error toast; the panel is left as it was.
     */
    @Override
    public void shoppingCarListFailed() {

    }

    @Override
    public void changeCarCountSuccess(BaseResponse response) {

        // Re-fetches so the count, total and list come from the server after the change.
        getPresenter().getShoppingCarList(false);
    }

    @Override
    public void changeCarCountFailed() {

    }

    private void onCloseFragment() {
        // requireActivity throws if the fragment is detached. commitAllowingStateLoss lets the
        // removal run even after state is saved, though it may then be lost on restore.
        FragmentTransaction ftr = requireActivity().getSupportFragmentManager().beginTransaction();
        ftr.remove(this);
        ftr.commitAllowingStateLoss();
    }

    /**
     * Null data leaves the views unchanged. The adapter and layout manager are created on the
     * first call only; later calls just swap the data.
     */
    private void baseUI(ShoppingCarInfoListResponse response){
        if (response.getData() == null){
            return;
        }
        // The count shown is the server's figure, not the list size.
        tvGoodsCount.setText( getString(R.string.str_goods_count, response.getData().getCount()));
        tvGoodsTotalMoney.setText(FormatUtils.formatMoney(response.getData().getTotalMoney()));
        if (goodsListAdapter == null) {
            goodsListAdapter = new GoodsListAdapter(getActivity(),new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(goodsListAdapter);
        }
        goodsListAdapter.setOnChangeCallback(this);
        List<ShoppingCarGoodsInfo> beanList = response.getData().getShoppingCartVOS();
        goodsListAdapter.setDataList(beanList);
    }

}
