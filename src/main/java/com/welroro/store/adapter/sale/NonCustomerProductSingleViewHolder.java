/*
 * Holds the views of one product card and fills in the title, the market price, the selling price
 * and the picture from a SingleItem. Both prices go through FormatUtils.formatMoney. The picture
 * path is resolved through CarNetConsts before Glide loads it with the given context.
 */
package com.welroro.store.adapter.sale;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.utils.FormatUtils;
import com.bumptech.glide.Glide;

class NonCustomerProductSingleViewHolder extends RecyclerView.ViewHolder {

    final ImageView ivIcon;
    final TextView tvTitle;
    /**
     * Kept as a plain View because only its click listener is used, and the adapter sets that
     * listener.
     */
    final View btnShoppingCar;
    final TextView tvPrice;
    final TextView tvNonPrice;

    public NonCustomerProductSingleViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        btnShoppingCar = itemView.findViewById(R.id.iv_shopping_car);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
        tvNonPrice = itemView.findViewById(R.id.tv_item_price_non);
    }

    public void bindItem(SingleItem item , Context context) {
        tvTitle.setText(item.getProductName());
        tvNonPrice.setText(FormatUtils.formatMoney(item.getMarketPrice()));
        tvPrice.setText(FormatUtils.formatMoney(item.getPrice()));
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.getProductImg())).into(ivIcon);
    }
}
