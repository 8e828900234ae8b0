/*
 * Adapter for a grid of single-spec SKUs: each row is inflated from item_adapter_goods_sku, drawn
 * by SkuViewHolder from the adapter's own list, and reports taps through OnItemClickCallback. The
 * selected look comes from each item's isItemSelected flag, so changing the selection means
 * updating the flags and calling setDataList.
 */
package com.welroro.store.activity.erp.car;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.SingleItemSku;

import java.util.ArrayList;
import java.util.List;

/**
 * 单参数的商品列表
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuViewHolder> {

    /**
     * The adapter's own list object: the items are shared with the caller, but adding to or
     * removing from the caller's list has no effect until setDataList.
     */
    private List<SingleItemSku> dataList = new ArrayList<>();

    public SkuAdapter(Activity context, List<SingleItemSku> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * Replaces the contents and redraws all rows; a null list empties the grid.
     */
    public void setDataList(List<SingleItemSku> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    private OnItemClickCallback mClickCallback;

    public void setItemClickCallback(OnItemClickCallback item) {
        this.mClickCallback = item;
    }

    public interface OnItemClickCallback {
        void itemClick(SingleItemSku item);
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_adapter_goods_sku, parent, false);
        return new SkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {

        SingleItemSku itemData = dataList.get(position);
        holder.bindItem(itemData);
        // The listener reads the holder's item at click time, so a recycled row reports what it
        // shows now; without a callback the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback!=null) {
                    mClickCallback.itemClick(holder.getItemData());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

}
