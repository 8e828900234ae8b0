/*
 * Stand-in for Linkage's ILinkageSecondaryAdapterConfig, written from this app's calls
 * (CustomLinkageSecondaryAdapterConfig): how LinkageRecyclerView builds and binds the rows of the
 * secondary list: group headers (layout and the TextView that shows the group title), items (the
 * linear layout), and a footer after the last item. getGridLayoutId and getSpanCountOfGridMode
 * belong to a grid mode that this app never switches on; LinkageRecyclerView lists items linearly.
 */
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    void setContext(Context context);

    int getLinearLayoutId();

    int getGridLayoutId();

    int getSpanCountOfGridMode();

    int getHeaderLayoutId();

    int getHeaderTextViewId();

    /** layout of the row after the last item; 0 for none */
    int getFooterLayoutId();

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> item);
}
