/*
 * Stand-in for Linkage's ILinkagePrimaryAdapterConfig, written from this app's calls
 * (CustomLinkagePrimaryAdapterConfig): how LinkageRecyclerView builds and binds a row of the
 * primary (group title) list and reports a tap on it.
 */
package com.kunminx.linkage.contract;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {

    void setContext(Context context);

    /** layout of a primary row */
    int getLayoutId();

    /** id of the view in that layout that takes the row's clicks */
    int getRootViewId();

    /** id of the TextView in that layout that shows the group title */
    int getGroupTitleViewId();

    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
