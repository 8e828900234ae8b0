/*
 * Holds the views of one stock order item row, looked up once when the row view is created and
 * filled from a StockOrderItemBean on each bind.
 */
package com.welroro.store.activity.erp.stock;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.StockOrderItemBean;
import com.welroro.store.utils.FormatUtils;
import com.bumptech.glide.Glide;

class StockOrderItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvCount;
    private final TextView tvPrice;

    public StockOrderItemViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        tvCount = itemView.findViewById(R.id.tv_item_count);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
    }

    public void bindItem(StockOrderItemBean bean, Context context) {
        tvTitle.setText(bean.getSkuName());
        // The count is turned into a String first, because setText given an int would read it as a
        // string resource id.
        tvCount.setText(String.valueOf(bean.getCount()));
        tvPrice.setText(FormatUtils.formatMoney(bean.getPrice()));
        // 加载图片
        Glide.with(context).load(bean.getPic()).into(ivIcon);
    }
}
