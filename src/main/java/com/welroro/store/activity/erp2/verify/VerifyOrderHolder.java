/*
 * Shows one shopping-cart item as a row in an order-confirmation list. The constructor looks up
 * the six row views once. bindItem fills them from a ProxyShoppingCarItem each time the row is
 * bound, computing the line total itself from quantity and unit amount.
 */
package com.welroro.store.activity.erp2.verify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.config.CarNetConsts;
import com.welroro.store.utils.FormatUtils;
import com.bumptech.glide.Glide;

class VerifyOrderHolder extends RecyclerView.ViewHolder {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvSpecification;
    private final TextView tvCount;
    private final TextView tvPrice;
    private final TextView tvTotalPrice;

    public VerifyOrderHolder(View itemView) {
        super(itemView);

        ivIcon = itemView.findViewById(R.id.iv_item_icon);
        tvTitle = itemView.findViewById(R.id.tv_item_title);
        tvSpecification = itemView.findViewById(R.id.tv_item_specification);
        tvCount = itemView.findViewById(R.id.tv_item_count);
        tvPrice = itemView.findViewById(R.id.tv_item_price);
        tvTotalPrice = itemView.findViewById(R.id.tv_item_total_price);

    }

    public void bindItem(ProxyShoppingCarItem shoppingCarItem, Context context) {
        tvTitle.setText(shoppingCarItem.getProductName());
        // String.valueOf is needed because passing the numeric quantity straight to setText would
        // make TextView read it as a string resource id.
        tvCount.setText(String.valueOf(shoppingCarItem.getPurchaseQuantity()));
        tvPrice.setText(FormatUtils.formatMoney(shoppingCarItem.getProductAmount()));
        // FormatUtils.getDouble turns the unit amount into a double before multiplying; for
        // example, quantity 3 and amount 12.5 give 37.5, which formatMoney renders.
        tvTotalPrice.setText(FormatUtils.formatMoney(shoppingCarItem.getPurchaseQuantity() * FormatUtils.getDouble(shoppingCarItem.getProductAmount())));
        tvSpecification.setText(shoppingCarItem.getSpecifications());

        // The image URL is built from productImg by CarNetConsts.getBaseUrlIcon, and Glide loads
        // it into the row's icon scoped to the given context.
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(shoppingCarItem.getProductImg())).into(ivIcon);

    }
}
