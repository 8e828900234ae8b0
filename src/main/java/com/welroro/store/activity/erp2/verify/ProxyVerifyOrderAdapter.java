/*
 * RecyclerView adapter for the confirm screen's product rows. It keeps its own list, filled by
 * copying, and hands each item together with the activity to a VerifyOrderHolder.
 */
package com.welroro.store.activity.erp2.verify;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ProxyShoppingCarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class ProxyVerifyOrderAdapter extends RecyclerView.Adapter<VerifyOrderHolder> {
    private List<ProxyShoppingCarItem> dataList = new ArrayList<>();
    private Activity activity;

    public ProxyVerifyOrderAdapter(Activity activity, List<ProxyShoppingCarItem> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        this.activity = activity;
    }

    /**
     * Replaces every row with the given items, treating null as an empty list, and redraws the
     * whole list because no per-item change is known.
     */
    public void setDataList(List<ProxyShoppingCarItem> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VerifyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_adapter_goods_shop_detail, parent, false);
        return new VerifyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyOrderHolder holder, int position) {
        // Rows bind from the adapter's own copy, so later changes to the list passed to
        // setDataList are not shown until setDataList is called again.
        holder.bindItem(dataList.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
