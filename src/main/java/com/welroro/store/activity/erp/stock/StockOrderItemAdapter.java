/*
 * RecyclerView adapter for the item lines of one stock order. It keeps its own copy of the rows
 * and hands each row to StockOrderItemViewHolder, passing the activity as the image-loading
 * context.
 */
package com.welroro.store.activity.erp.stock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.StockOrderItemBean;

import java.util.ArrayList;
import java.util.List;

public class StockOrderItemAdapter extends RecyclerView.Adapter<StockOrderItemViewHolder> {
    private List<StockOrderItemBean> dataList = new ArrayList<>();
    private Activity activity;

    public StockOrderItemAdapter(Activity activity, List<StockOrderItemBean> itemList) {
        // The rows are copied, so later changes to the caller's list don't show until setDataList
        // is called, and a null list gives an empty adapter.
        if (itemList != null)
            dataList.addAll(itemList);
        this.activity = activity;
    }

    public void setDataList(List<StockOrderItemBean> data) {
        dataList.clear();
        if(data != null){
            dataList.addAll(data);
        }
        // Every row is replaced, so the whole list is redrawn instead of being updated item by
        // item.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StockOrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_adapter_goods_stock_detail, parent, false);
        return new StockOrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockOrderItemViewHolder holder, int position) {
        holder.bindItem(dataList.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
