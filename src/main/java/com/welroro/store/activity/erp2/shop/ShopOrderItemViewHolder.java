/*
 * Holds one order line item's row views, looked up once when the row is created, and fills them
 * from a detail bean on each bind. Prices are formatted with FormatUtils.formatMoney. The image
 * path is turned into a full URL by CarNetConsts before Glide loads it into the icon.
 */
package com.welroro.store.activity.erp2.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ProxyShopOrderItemDetail;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.utils.FormatUtils;
import com.bumptech.glide.Glide;

class ShopOrderItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvSpecification;
    private final TextView tvCount;
    private final TextView tvPrice;
    private final TextView tvTotalPrice;
    /**
     * Left visible to the adapters so they can toggle the divider themselves; bindItem never
     * touches it.
     */
    protected final View vLine;

    public ShopOrderItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        tvSpecification = itemView.findViewById(R.id.tv_item_specification);
        tvCount = itemView.findViewById(R.id.tv_item_count);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
        tvTotalPrice = itemView.findViewById(R.id.tv_item_total_price);
        vLine = itemView.findViewById(R.id.v_line);
    }

    /**
     * 绑定数据
     */
    public void bindItem(ProxyShopOrderItemDetail data, Context context) {
        tvTitle.setText(data.getProductName());
        // The quantity is converted to a String first, because passing an int to setText would be
        // treated as a string resource id.
        tvCount.setText(String.valueOf(data.getPurchaseQuantity()));
        tvPrice.setText(FormatUtils.formatMoney(data.getProductAmount()));
        tvTotalPrice.setText(FormatUtils.formatMoney(data.getTotalAmountOfGoods()));
        tvSpecification.setText(data.getSpecifications());
        // Glide is tied to the given context, the adapter's activity, so the image load follows
        // that activity's lifecycle.
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(data.getProductImg())).into(ivIcon);
    }
}
