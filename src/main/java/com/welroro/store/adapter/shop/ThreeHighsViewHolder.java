/*
 * Holds one card's views and shows the VIP level name and an amount line. ThreeHighsAdapter drives
 * the tip button and the tip text.
 */
package com.welroro.store.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.entity.ActionInfo;

/**
 * 三高ViewHolder
 */
class ThreeHighsViewHolder extends RecyclerView.ViewHolder {

    TextView tvTipMessage;
    TextView btnTipMessage;
    TextView tv_card_level;
    TextView card_money;

    public ThreeHighsViewHolder(View itemView) {
        super(itemView);
        btnTipMessage = itemView.findViewById(R.id.btn_tip_message);
        tvTipMessage = itemView.findViewById(R.id.tv_tip_message);
        tv_card_level=itemView.findViewById(R.id.tv_card_level);
        card_money=itemView.findViewById(R.id.card_money);
    }
    public void bindItem(ActionInfo info) {
        tv_card_level.setText(info.getVipName());
        // The check compares against the text "null", so such a value shows only the label.
        // getVipNumber must still return a non-null string, or the equals call cannot run.
        if(info.getVipNumber().equals("null")){
            card_money.setText("金额为：");
        }else{
            card_money.setText("金额为："+info.getVipNumber());
        }
    }

}
