/*
 * Displays the ActionInfo list given at construction and hands each item to CardAllOrderViewHolder
 * for binding. The list is never replaced afterwards, so a null list simply shows no rows. The
 * activity passed in is the context used to open the order detail screen when any row is tapped.
 */
package com.welroro.store.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.order.detail.OrderDetailActivity;
import com.welroro.store.adapter.entity.ActionInfo;

import java.util.List;

public class CardAllOrderAdapter extends RecyclerView.Adapter<CardAllOrderViewHolder> {


    private List<ActionInfo> dataList;
    private Activity activity;

    public CardAllOrderAdapter(Activity activity,List<ActionInfo> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public CardAllOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CardAllOrderViewHolder(inflater.inflate(R.layout.adapter_card_all_order_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CardAllOrderViewHolder holder, int position) {

        holder.bindItem(dataList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row opens the same screen and passes no item data, so the tapped position
                // does not affect where it leads.
                OrderDetailActivity.jump(activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
