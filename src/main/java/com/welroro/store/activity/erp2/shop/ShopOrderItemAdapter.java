/*
 * Lists an order's line items in one row layout, binding each row through ShopOrderItemViewHolder
 * and hiding the divider on the last row. It copies the entries it is given into its own list, so
 * later changes to the caller's list do not show until setDataList is called. Subclasses reuse the
 * list and activity fields and only swap the row layout.
 */
package com.welroro.store.activity.erp2.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ProxyShopOrderItemDetail;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderItemAdapter extends RecyclerView.Adapter<ShopOrderItemViewHolder> {
    protected Activity activity;
    /**
     * Starts empty, so a null list passed to the constructor simply leaves no rows.
     */
    protected List<ProxyShopOrderItemDetail> dataList = new ArrayList<>();

    public ShopOrderItemAdapter(Activity activity, List<ProxyShopOrderItemDetail> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.activity = activity;
    }

    /**
     * 设置数据
     */
    public void setDataList(List<ProxyShopOrderItemDetail> dataList) {
        // Clears before copying, so passing null empties the list; notifyDataSetChanged then
        // redraws every row.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopOrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_adapter_goods_shop_detail, parent, false);
        return new ShopOrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderItemViewHolder holder, int position) {
        ProxyShopOrderItemDetail data = dataList.get(position);
        // The divider is set in both directions because holders are recycled. For example, with 3
        // items only position 2 hides it.
        if (position + 1 == dataList.size()) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.bindItem(data, activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
