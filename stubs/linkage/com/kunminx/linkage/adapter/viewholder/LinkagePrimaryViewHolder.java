/*
 * Stand-in for Linkage's LinkagePrimaryViewHolder, written from this app's calls (the Custom*AdapterConfig classes and
 * ShoppingActivity): the RecyclerView holder of a row of the primary (group title) list; getView(id) finds a view in it.
 */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {

    public LinkagePrimaryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
