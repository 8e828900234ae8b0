/*
 * Holds the views of one customer card and fills in its name, WeChat name and avatar from a member
 * record. The four buttons are looked up here, but CustomerSaleAdapter gives them their click
 * listeners during binding. bindItem does not write tvCustomerStatus.
 */
package com.welroro.store.adapter.sale;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.CustomerSaleMemberResponse;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 我的客户列表项
 */
class CustomerSaleViewHolder extends RecyclerView.ViewHolder {
    TextView tvCustomerName;
    /**
     * This view shows the member's WeChat name, not a number.
     */
    TextView tvCustomerNumber;
    RadiusImageView ivAvatar;
    TextView tvCustomerStatus;
    RoundButton rbCustomerOrder;
    TextView btnStartCondition;
    TextView btnGiveCard;
    TextView btnShowCardPack;

    public CustomerSaleViewHolder(View itemView) {
        super(itemView);

        tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
        tvCustomerNumber = itemView.findViewById(R.id.tv_customer_number);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvCustomerStatus = itemView.findViewById(R.id.tv_customer_status);
        rbCustomerOrder = itemView.findViewById(R.id.rb_customer_order);
        btnStartCondition = itemView.findViewById(R.id.btn_start_condition);
        btnGiveCard = itemView.findViewById(R.id.btn_give_card);
        btnShowCardPack = itemView.findViewById(R.id.btn_show_card_pack);
    }

    public void bindItem(CustomerSaleMemberResponse.DataBean item) {
        String userName = item.getUserName();
        //客户名称
        tvCustomerName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        String weChatName = item.getWeChatName();
        // A null or empty WeChat name becomes an empty string, so a recycled card never keeps the
        // previous customer's text.
        tvCustomerNumber.setText(TextUtils.isEmpty(weChatName) ? "" : weChatName);

        // CarNetConsts turns the picture path into a full address. If loading fails, Glide shows
        // the home_header mipmap instead.
        Glide.with(ivAvatar)
                .load(CarNetConsts.getBaseUrlIcon(item.getPic()))
                .error(R.mipmap.home_header)
                .into(ivAvatar);
    }
}
