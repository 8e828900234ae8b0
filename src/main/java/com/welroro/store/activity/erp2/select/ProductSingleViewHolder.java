/*
 * Holds the views of one grid cell for a single product and fills them from a SingleItem. The
 * product name becomes the title, and the price is formatted by FormatUtils.formatMoney. The image
 * is loaded with Glide from CarNetConsts.getBaseUrlIcon applied to the product image path.
 */
package com.welroro.store.activity.erp2.select;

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

class ProductSingleViewHolder extends RecyclerView.ViewHolder {
    /**
     * 分类图标
     */
    private final ImageView ivIcon;
    /**
     * 标题
     */
    private final TextView tvTitle;
    /**
     * 按钮：加购
     */
    protected final View btnShoppingCar;
    /**
     * 价格
     */
    private final TextView tvPrice;

    public ProductSingleViewHolder(View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        // Left non-private so ProxyProductSingleAdapter, in the same package, can set the
        // add-to-cart listener; binding here never touches it.
        btnShoppingCar = itemView.findViewById(R.id.iv_shopping_car);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
    }

    /**
     * 绑定数据item数据
     *
     * @param item item数据
     * @param context 上下文
     */
    public void bindItem(SingleItem item, Context context) {
        tvTitle.setText(item.getProductName());
        tvPrice.setText(FormatUtils.formatMoney(item.getPrice()));
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.getProductImg())).into(ivIcon);
    }
}
