/*
 * Holds the views of one goods row and fills them from a ShoppingCarGoodsInfo. Views are looked up
 * once in the constructor and reused on every bind. The adapter sets vLine's visibility itself,
 * and bindItem sets everything else.
 */
package com.welroro.store.activity.erp.verify;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ShoppingCarGoodsInfo;
import com.bumptech.glide.Glide;

class VerifyOrderHolder extends RecyclerView.ViewHolder {

    private final TextView tvPrice;
    private final TextView tvTitle;
    private final ImageView ivIcon;
    private final TextView tvUnit;
    private final TextView tvCount;
    protected final TextView tvDiscountPrice;
    public final View vLine;

    public VerifyOrderHolder(View view) {
        super(view);
        ivIcon = view.findViewById(R.id.iv_item_icon);
        tvTitle = view.findViewById(R.id.tv_item_title);
        tvPrice = view.findViewById(R.id.tv_item_price);
        tvUnit = view.findViewById(R.id.tv_item_unit);
        tvCount = view.findViewById(R.id.tv_item_count);
        tvDiscountPrice = view.findViewById(R.id.tv_discount_price);
        vLine = view.findViewById(R.id.v_line);
    }

    public void bindItem(ShoppingCarGoodsInfo info, Activity activity) {
        Glide.with(ivIcon.getContext())
                .load(info.getImgUrl())
                .into(ivIcon);
        // A null price leaves the field empty rather than showing "null".
        tvPrice.setText(info.getSkuPriceFee() != null ? info.getSkuPriceFee().toString() : "");
        tvTitle.setText(info.getSkuName());
        // The value shown is chosen in order: a non-null, non-zero discounted price comes first,
        // then a non-null, non-zero sku price, and otherwise a fixed placeholder text. For
        // example, a discounted price of 0 with a sku price of 12.5 shows "12.5".
        if(info.getDiscountedPrice() != null && info.getDiscountedPrice().doubleValue() != 0.0d){
            tvDiscountPrice.setText(info.getDiscountedPrice().toString());
        }else if(info.getSkuPriceFee() != null && info.getSkuPriceFee().doubleValue() != 0.0d){
            tvDiscountPrice.setText(info.getSkuPriceFee().toString());
        }else{
            tvDiscountPrice.setText("暂无");
        }
        tvUnit.setText(info.getSpecifications());
        tvCount.setText(String.valueOf(info.getCount()));
    }
}
