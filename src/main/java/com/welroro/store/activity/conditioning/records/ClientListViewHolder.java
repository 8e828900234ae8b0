/*
 * Holds the name, WeChat-name and avatar views of one client row and fills them from a member
 * bean.
 */
package com.welroro.store.activity.conditioning.records;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserMemberResponse;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

class ClientListViewHolder extends RecyclerView.ViewHolder {
    TextView tvCustomerName;
    TextView tvCustomerNumber;
    RadiusImageView ivAvatar;

    public ClientListViewHolder(@NonNull View itemView) {
        super(itemView);
        tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
        tvCustomerNumber = itemView.findViewById(R.id.tv_customer_number);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);

    }


    public void bindItem(UserMemberResponse.DataBean.ListBean itemBean, Activity activity) {


        String userName = itemBean.getUserName();
        // TextUtils.isEmpty also covers null. Writing "" clears any text left from the row this
        // holder showed before recycling.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        tvCustomerName.setText(userName);
        String wecharCode = itemBean.getWeChatName();
        if (TextUtils.isEmpty(wecharCode)) {
            wecharCode = "";
        }
        tvCustomerNumber.setText(wecharCode);

        // Glide is keyed on the image view, so a new load replaces any request still pending for
        // the recycled view. If the load fails, the home_header mipmap is shown.
        Glide.with(ivAvatar)
                .load(CarNetConsts.getBaseUrlIcon(itemBean.getPic()))
                .error(R.mipmap.home_header)
                .into(ivAvatar);

    }


}
