/*
 * Binds one card-package row: labelled name, expiry and number text, a status label mapped from
 * the status code, and the card image. Glide loads the image from the URL built by
 * CarNetConsts.getBaseUrlIcon.
 */
package com.welroro.store.activity.customer.management;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.CardPackageBean;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;

class CardPackHolder extends RecyclerView.ViewHolder {

    private final ImageView ivIcon;
    private final TextView tvName;
    private final TextView tvTime;
    private final TextView tvNumber;
    private final TextView tvStatus;

    public CardPackHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_card);
        tvName = itemView.findViewById(R.id.tv_card_name);
        tvTime = itemView.findViewById(R.id.tv_card_time);
        tvNumber = itemView.findViewById(R.id.tv_card_number);
        tvStatus = itemView.findViewById(R.id.tv_card_status);
    }

    public void bindItem(CardPackageBean data, Activity activity) {
        // The labels use string concatenation, so a null field shows as "null" after the label.
        tvName.setText("卡名称:" + data.getCardName());
        tvTime.setText("到期时间:" + data.getEndOfValidityPeriod());
        tvNumber.setText("卡编号:" + data.getCardNumber());
        tvStatus.setText(getStatusStr(data.getStatus()));
        String glide_url = CarNetConsts.getBaseUrlIcon(data.getCardImg());
        // Glide ties this load to the activity's lifecycle.
        Glide.with(activity).load(glide_url).into(ivIcon);
    }

    /**
     * Maps "0" to "4" to unused, in use, used, expired and refunded. Any other value, including
     * null, gives an empty label, because equals is called on the literal.
     */
    private String getStatusStr(String status) {
        if ("0".equals(status)) {
            return "未使用";
        } else if ("1".equals(status)) {
            return "使用中";
        } else if ("2".equals(status)) {
            return "已使用";
        } else if ("3".equals(status)) {
            return "已过期";
        } else if ("4".equals(status)) {
            return "已退款";
        }
        return "";
    }

}
