/*
 * Shows one customer row: user name, nickname with its label, WeChat name in the number field, and
 * an avatar loaded with Glide. Null or empty names become empty strings before display. Every text
 * is therefore reset on each bind, and a recycled row keeps none of the previous customer's text.
 * The buttons are exposed for CustomerManagementAdapter to toggle and wire.
 */
package com.welroro.store.adapter.customer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserMemberResponse;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

class CustomerManagementViewHolder extends RecyclerView.ViewHolder {
    TextView tvCustomerName;
    TextView tvCustomerNumber;
    RadiusImageView ivAvatar;
    TextView tvCustomerStatus;
    RoundButton rbCustomerOrder;
    TextView btnStartCondition;
    TextView btnGiveCard;
    TextView btnShowCardPack;

    TextView tvNickName;

    public CustomerManagementViewHolder(@NonNull View itemView) {
        super(itemView);
        tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
        tvCustomerNumber = itemView.findViewById(R.id.tv_customer_number);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvCustomerStatus = itemView.findViewById(R.id.tv_customer_status);
        rbCustomerOrder = itemView.findViewById(R.id.rb_customer_order);
        btnStartCondition = itemView.findViewById(R.id.btn_start_condition);
        btnGiveCard = itemView.findViewById(R.id.btn_give_card);
        btnShowCardPack = itemView.findViewById(R.id.btn_show_card_pack);
        tvNickName = itemView.findViewById(R.id.tv_nick_name);


    }

    public void bindItem(UserMemberResponse.DataBean.ListBean itemData) {
        String labelName = itemData.getUserName();
        if (TextUtils.isEmpty(labelName)) {
            labelName ="";
        }
        tvCustomerName.setText(labelName);

       // The WeChat name is shown in tvCustomerNumber, the view the layout id names as the
       // customer number.
       String weChatName =  itemData.getWeChatName();
        if (TextUtils.isEmpty(weChatName)) {
            weChatName ="";
        }
        String nickName =  itemData.getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName ="";
        }
        // The label stays when the nickname is empty, so the view reads "昵称:" alone.
        tvNickName.setText("昵称:"+nickName);
        tvCustomerNumber.setText(weChatName);

        // The picture path goes through getBaseUrlIcon. If the load fails, the home_header mipmap
        // is shown instead. Glide.with(ivAvatar) ties the request to that view's lifecycle.
        Glide.with(ivAvatar).load(CarNetConsts.getBaseUrlIcon(itemData.getPic())).error(R.mipmap.home_header).into(ivAvatar);
    }
}
