/*
 * Configures the right-hand item list of the linkage widget: it names the layouts for linear rows,
 * headers and the footer, and fills each content row from a CustomGroupedItem.ItemInfo. Title,
 * group, content and the imgUrl field go into four text views, with the literal string "null"
 * shown as blank, and cost is mapped to a label. Each bind also attaches two click handlers, one
 * on the price area and one on the whole row, and both forward to the optional
 * OnSecondaryItemClickListener with the holder, the clicked view and the bound item.
 */
package com.welroro.store.widge.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welroro.store.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

public class CustomLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<CustomGroupedItem.ItemInfo> {
    /**
     * Column count the library reads for grid mode; getGridLayoutId returns 0, so no grid row
     * layout is named here.
     */
    private static final int SPAN_COUNT = 2;
    private OnSecondaryItemClickListener mItemClickListener;

    /**
     * @param listener 二级列表Item点击事件
     */
    public CustomLinkageSecondaryAdapterConfig(OnSecondaryItemClickListener listener) {
        mItemClickListener = listener;
    }

    public CustomLinkageSecondaryAdapterConfig setOnItemClickListener(OnSecondaryItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int getGridLayoutId() {
        return 0;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return SPAN_COUNT;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.adapter_linkage_empty_footer;
    }

    /**
     * No context is kept, because binding here only sets plain strings and listeners and looks up
     * no resources through a context.
     */
    @Override
    public void setContext(Context context) {

    }

    @Override
    public void onBindViewHolder(final LinkageSecondaryViewHolder viewHolder, final BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {

        ImageView ivCardLevel = viewHolder.getView(R.id.iv_card_level);
        TextView tvCardLevel = viewHolder.getView(R.id.tv_card_level);
        TextView tvCardEffect = viewHolder.getView(R.id.tv_card_effect);
        TextView tvCardSellCount = viewHolder.getView(R.id.tv_card_sell_count);
        TextView tvCardPrice = viewHolder.getView(R.id.tv_card_price);
        TextView tvCardName = viewHolder.getView(R.id.tv_card_name);
        // Each field is compared with the text "null", not with a null reference, so a value that
        // arrived as that string shows as blank. The getter result itself has to be non-null, or
        // equals throws.
        if (!item.info.getTitle().equals("null")) {
            tvCardLevel.setText(item.info.getTitle());
        } else {
            tvCardLevel.setText("");
        }
        if (!item.info.getGroup().equals("null")) {
            tvCardEffect.setText(item.info.getGroup());
        } else {
            tvCardEffect.setText("");
        }
        if (!item.info.getContent().equals("null")) {
            tvCardSellCount.setText(item.info.getContent());
        } else {
            tvCardSellCount.setText("");
        }
        // imgUrl is shown as text in the price view; no image is loaded from it here, and
        // ivCardLevel is left as the layout sets it.
        if (!item.info.getImgUrl().equals("null")) {
            //price
            tvCardPrice.setText(item.info.getImgUrl());
        } else {
            tvCardPrice.setText("");
        }
        // cost is a type code: "1" shows 普通, "2" shows 套餐, and anything else shows blank. When
        // cost is null or empty, tvCardName shows blank.
        if (!TextUtils.isEmpty(item.info.getCost())){
            //type
            if (item.info.getCost().equals("1")){
                tvCardName.setText("普通");
            }else if (item.info.getCost().equals("2")){
                tvCardName.setText("套餐");
            }else {
                tvCardName.setText("");
            }
        } else {
            tvCardName.setText("");
        }


        //价格点击事件
        FrameLayout flPrice = viewHolder.getView(R.id.fl_price);
        // Listeners are set anew on every bind, replacing those from the previous item, so a
        // recycled view always reports the item bound last. mItemClickListener is read when the
        // tap happens, so a listener set after binding still receives it.
        flPrice.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onPriceClick(viewHolder, flPrice, item);
            }
        });


        // The whole row reports onSecondaryItemClick with the same captured holder and item.
        LinearLayout level2Item = viewHolder.getView(R.id.level_2_item);
        level2Item.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onSecondaryItemClick(viewHolder, level2Item, item);
            }
        });
    }


    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder viewHolder, final BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {
        TextView secondaryHeader = viewHolder.getView(R.id.secondary_header);
    }

    /**
     * Footer rows get no data, and the footer layout is shown as inflated.
     */
    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder viewHolder, final BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {

    }

    public interface OnSecondaryItemClickListener {
        /**
         * 二级列表item点击事件
         *
         * @param viewHolder 二级列表ViewHolder
         * @param itemView   点击的itemView
         * @param item       二级列表item Bean
         */
        void onSecondaryItemClick(LinkageSecondaryViewHolder viewHolder, LinearLayout itemView, BaseGroupedItem<CustomGroupedItem.ItemInfo> item);

        /**
         * Fired from the fl_price area with the same holder and item as the row click, so a caller
         * can tell a price tap from a row tap.
         */
        void onPriceClick(LinkageSecondaryViewHolder viewHolder, FrameLayout itemView, BaseGroupedItem<CustomGroupedItem.ItemInfo> item);
    }
}
