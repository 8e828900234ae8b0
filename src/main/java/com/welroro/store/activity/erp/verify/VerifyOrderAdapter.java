/*
 * Shows the shopping-cart goods of an order under verification as rows in a RecyclerView. The
 * adapter keeps its own list, inflates one item layout per row and passes each item, with the
 * activity, to VerifyOrderHolder for filling. It also hides the divider on the last row.
 */
package com.welroro.store.activity.erp.verify;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ShoppingCarGoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class VerifyOrderAdapter extends RecyclerView.Adapter<VerifyOrderHolder> {

    /**
     * Incoming lists are copied into this adapter-owned list, so later add or remove calls on the
     * caller's list do not change the rows.
     */
    private List<ShoppingCarGoodsInfo> dataList = new ArrayList<>();
    private Activity activity;

    public VerifyOrderAdapter(Activity activity, List<ShoppingCarGoodsInfo> value) {
        if (value != null) {
            dataList.addAll(value);
        }
        this.activity = activity;
    }

    /**
     * Replaces the rows with the given items, or with none when value is null, then redraws every
     * row.
     */
    public void setDataList(List<ShoppingCarGoodsInfo> value) {
        dataList.clear();
        if (value != null) {
            dataList.addAll(value);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();

    }

    /**
     * Does the same as setDataList: it swaps in the new items and refreshes.
     */
    public void clearData(List<ShoppingCarGoodsInfo> value) {
        dataList.clear();
        if (value != null) {
            dataList.addAll(value);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VerifyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VerifyOrderHolder(inflater.inflate(R.layout.item_adapter_goods_verify_orders, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyOrderHolder holder, int position) {
        ShoppingCarGoodsInfo info = dataList.get(position);
        // With 3 items, position 2 hides vLine and positions 0 and 1 show it. The else branch is
        // needed because recycled holders may still have the line hidden from an earlier last row.
        if (position + 1 == dataList.size()) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.bindItem(info, activity);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
