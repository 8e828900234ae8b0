/*
 * Stand-in for Linkage's LinkageSecondaryHeaderViewHolder, written from this app's calls (the Custom*AdapterConfig classes and
 * ShoppingActivity): the RecyclerView holder of a group header row of the secondary list; getView(id) finds a view in it.
 */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageSecondaryHeaderViewHolder extends RecyclerView.ViewHolder {

    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
