/*
 * Shows the same line items with the same binding and divider rule as ShopOrderItemAdapter, but
 * inflates the order-detail row layout; all data handling is inherited.
 */
package com.welroro.store.activity.erp2.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welroro.store.R;
import com.welroro.store.bean.ProxyShopOrderItemDetail;

import java.util.List;

public class ShopOrderItemDetailAdapter extends ShopOrderItemAdapter {

    public ShopOrderItemDetailAdapter(Activity activity, List<ProxyShopOrderItemDetail> dataList) {
        super(activity, dataList);
    }

    @NonNull
    @Override
    public ShopOrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_adapter_goods_shop_order_detail, parent, false);
        return new ShopOrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderItemViewHolder holder, int position) {
        ProxyShopOrderItemDetail data = dataList.get(position);
        // With 4 items, only position 3 hides the line. Visibility is set in both directions
        // because recycled holders keep their earlier state.
        holder.vLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.bindItem(data, activity);
    }
}
