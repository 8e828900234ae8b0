/*
 * Holds one SKU grid cell: it binds the name, the main image via Glide and the selected state, and
 * keeps the bound item so that a click can return it.
 */
package com.welroro.store.activity.erp.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.config.CarNetConsts;
import com.bumptech.glide.Glide;

class SkuViewHolder extends RecyclerView.ViewHolder {
    /**
     * 商品主标题
     */
    private final TextView tvTitle;
    /**
     * 商品图片
     */
    private final ImageView ivIcon;
    private SingleItemSku itemData;

    public SkuViewHolder(@NonNull View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
    }

    /**
     * setSelected drives the cell's selected appearance from the item's flag; itemData is replaced
     * on every bind, so it matches the row now shown.
     */
    public void bindItem(SingleItemSku item) {
        itemData = item;
        itemView.setSelected(item.isItemSelected());
        tvTitle.setText(item.getSkuName());
        Glide.with(itemView.getContext())
                .load(CarNetConsts.getBaseUrlIcon(item.getSkuMainImg()))
                .into(ivIcon);
    }

    public SingleItemSku getItemData() {
        return itemData;
    }
}
