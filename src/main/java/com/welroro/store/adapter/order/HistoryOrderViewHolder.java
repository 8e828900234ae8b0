/*
 * Fills one SuperTextView per history row: the user id top left, the creation time bottom left and
 * the card package name bottom right.
 */
package com.welroro.store.adapter.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.HistoryOrderResponse;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

class HistoryOrderViewHolder extends RecyclerView.ViewHolder {

    SuperTextView stvOrderHistory;


    public HistoryOrderViewHolder(View itemView) {
        super(itemView);
        stvOrderHistory = itemView.findViewById(R.id.stv_order_history);
    }


    public void bindItem(HistoryOrderResponse.DataBean.ListBean dataBean) {
        // Joining with an empty string turns the user id into text whatever its type.
        stvOrderHistory.setLeftTopString(""+dataBean.getUserId());
        stvOrderHistory.setLeftBottomString(dataBean.getCreateTime());
        stvOrderHistory.setRightBottomString(dataBean.getCardPackageName());

    }
}
