/*
 * Backs a RecyclerView of customers. Each row is bound by CustomerManagementViewHolder, and three
 * constructor flags decide whether the order, start-conditioning and give-card buttons appear.
 * Each click ignores repeat taps within one second. The order button opens proxy goods selection
 * for the customer's id and name. Start conditioning reports the row position to an optional
 * AdapterViewCallback. The card-pack and give-card buttons call the hosting
 * CustomerManagementActivity with the user id. setData replaces the whole list and redraws.
 */
package com.welroro.store.adapter.customer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.activity.erp2.select.ProxySelectGoodsActivity;
import com.welroro.store.bean.UserMemberResponse;
import com.welroro.store.utils.ClickUtils;
import com.welroro.store.utils.callback.AdapterViewCallback;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagementAdapter extends RecyclerView.Adapter<CustomerManagementViewHolder> {
    private List<UserMemberResponse.DataBean.ListBean> list;
    AdapterViewCallback adapterViewCallback;
    /**
     * Must be a CustomerManagementActivity, because the card-pack and give-card clicks cast it to
     * that type.
     */
    private Activity activity;
    /**
     * This flag and the two below are unboxed in onBindViewHolder, so none of them may be null.
     */
    private Boolean showOrder;
    Boolean showCard;
    Boolean showConditioning;
    public CustomerManagementAdapter(Activity activity,Boolean showOrder,Boolean showCard,Boolean showConditioning){
        this.activity = activity;
        this.showOrder = showOrder;
        this.showCard = showCard;
        this.showConditioning = showConditioning;
    }

    @NonNull
    @Override
    public CustomerManagementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CustomerManagementViewHolder(inflater.inflate(R.layout.adapter_customer_card_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerManagementViewHolder holder, int position) {
        UserMemberResponse.DataBean.ListBean itemBean = list.get(position);
        holder.bindItem(itemBean);
        // The flags are fixed for the adapter's life, so every row shows the same set of buttons.
        // The card-pack button has no flag and keeps the visibility set in its layout.
        if(showOrder){
            holder.rbCustomerOrder.setVisibility(View.VISIBLE);
        }else {
            holder.rbCustomerOrder.setVisibility(View.GONE);
        }
        if(showConditioning){
            holder.btnStartCondition.setVisibility(View.VISIBLE);
        }else {
            holder.btnStartCondition.setVisibility(View.GONE);
        }
        if(showCard){
            holder.btnGiveCard.setVisibility(View.VISIBLE);
        }else {
            holder.btnGiveCard.setVisibility(View.GONE);
        }
        holder.rbCustomerOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000)){
                    return;
                }
                ProxySelectGoodsActivity.jump(activity, itemBean.getUserId(),itemBean.getUserName());
            }
        });
        // Passes the position this row was bound with; nothing happens when no callback has been
        // set.
        holder.btnStartCondition.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v, 1000)){
                return;
            }
            if (adapterViewCallback != null){
                adapterViewCallback.onItemViewClick(position);
            }
        });
        holder.btnShowCardPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000)){
                    return;
                }
                ((CustomerManagementActivity)activity).postShowCardPack(itemBean.getUserId());
            }
        });
        holder.btnGiveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick(v, 1000)){
                    return;
                }
                ((CustomerManagementActivity)activity).postGiveCard(itemBean.getUserId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Creates the list on first use, then clears and refills it, so each call replaces the
     * previous items. A null argument leaves the list empty.
     */
    public void setData(List<UserMemberResponse.DataBean.ListBean> list) {
        if(this.list == null){
            this.list = new ArrayList<>();
        }
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Read only when a start-conditioning button is tapped, so setting it after binding still
     * takes effect.
     */
    public void setAdapterViewCallback(AdapterViewCallback callback){
        this.adapterViewCallback = callback;
    }


}
