/*
 * Stand-in for XUI's RecyclerViewHolder, written from this app's calls: new RecyclerViewHolder(view),
 * text(id, CharSequence), select(id, boolean), visible(id, int), getImageView(id), and the nested
 * OnItemClickListener<T> (itemView, item, position) that BaseRecyclerAdapter reports clicks to.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder text(int viewId, CharSequence value) {
        TextView view = itemView.findViewById(viewId);
        view.setText(value);
        return this;
    }

    public RecyclerViewHolder select(int viewId, boolean isSelected) {
        itemView.findViewById(viewId).setSelected(isSelected);
        return this;
    }

    public RecyclerViewHolder visible(int viewId, int visibility) {
        itemView.findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public ImageView getImageView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
