/*
 * Wraps an inflated card-order row view, and CardAllOrderAdapter passes each row's ActionInfo to
 * bindItem.
 */
package com.welroro.store.adapter.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.adapter.entity.ActionInfo;

class CardAllOrderViewHolder extends RecyclerView.ViewHolder {
    public CardAllOrderViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(ActionInfo dataInfo) {
    }
}
