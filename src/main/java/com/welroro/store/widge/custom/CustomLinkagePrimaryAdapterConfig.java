/*
 * Supplies the layout, root view and title view ids for the left-hand group list of the linkage
 * widget, and styles each row by whether it is selected. onBindViewHolder reads its colors through
 * the context stored by setContext, so setContext has to run before the first bind. Clicks are
 * passed on to an optional listener, which can be given in the constructor or replaced later
 * through the chained setter.
 */
package com.welroro.store.widge.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welroro.store.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class CustomLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {
    /**
     * Passing -1 as the marquee repeat limit makes the TextView scroll without end, while 0 lets
     * it run without repeating.
     */
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;
    private OnPrimaryItemClickListener mItemClickListener;
    /**
     * Set only through setContext and used for ContextCompat color lookups while binding.
     */
    private Context mContext;

    /**
     * @param listener 一级列表Item点击事件
     */
    public CustomLinkagePrimaryAdapterConfig(OnPrimaryItemClickListener listener) {
        mItemClickListener = listener;
    }

    public CustomLinkagePrimaryAdapterConfig setOnItemClickListener(OnPrimaryItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Every visual property is set on both branches of the selected flag, so a recycled holder
     * never keeps styling from a row it showed before.
     */
    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder viewHolder, boolean selected, String title) {
        LinearLayout layoutGroup = viewHolder.getView(R.id.layout_group);
        TextView tvGroup = viewHolder.getView(R.id.tv_group);
        ImageView ivSelect = viewHolder.getView(R.id.iv_select);
        TextView tvNewProject = viewHolder.getView(R.id.tv_new_project);

        //一级列表分组标题
        tvGroup.setText(title);
        //根据选中状态，更改分组背景颜色
        layoutGroup.setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.color_FFFFFF : R.color.color_E8E8E8));
        tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        ivSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
        tvNewProject.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Only the selected row scrolls its title as a marquee, and other rows cut long titles
        // with an ellipsis. A marquee moves only while the view is focused or selected, which is
        // why focusability follows the same flag below.
        tvGroup.setEllipsize(selected? TextUtils.TruncateAt.MARQUEE: TextUtils.TruncateAt.END);
        tvGroup.setFocusable(selected);
        tvGroup.setFocusableInTouchMode(selected);
        tvGroup.setMarqueeRepeatLimit(selected?MARQUEE_REPEAT_LOOP_MODE:MARQUEE_REPEAT_NONE_MODE);
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder viewHolder, View view, String title) {
        // With a null listener the click is dropped.
        if (mItemClickListener != null) {
            mItemClickListener.onPrimaryItemClick(viewHolder, view, title);
        }
    }


    public interface OnPrimaryItemClickListener {
        /**
         * 一级列表item点击事件
         */
        void onPrimaryItemClick(LinkagePrimaryViewHolder viewHolder, View itemView, String title);
    }


}
