/*
 * Stand-in for XUI's BaseRecyclerAdapter, written from this app's calls (the Flexbox*Adapter
 * classes): a RecyclerView adapter over a list of T that inflates getItemLayoutId(viewType) into a
 * RecyclerViewHolder and binds it with bindData; refresh(Collection) replaces the data; getData();
 * getItem(int); a single selected position (getSelectPosition/setSelectPosition, -1 for none, the
 * rows rebound when it changes) and getSelectItem(); setOnItemClickListener for row clicks.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final List<T> mData = new ArrayList<>();
    private int mSelectPosition = -1;
    private RecyclerViewHolder.OnItemClickListener<T> mClickListener;

    public BaseRecyclerAdapter() {
    }

    /**
     * @return the layout inflated for rows of this view type
     */
    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                    mClickListener.onItemClick(v, getItem(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the data with the collection (null clears it) and rebinds the list.
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Selects the position (-1 for none) and rebinds the old and the new selected rows.
     */
    public BaseRecyclerAdapter<T> setSelectPosition(int selectPosition) {
        int old = mSelectPosition;
        mSelectPosition = selectPosition;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (selectPosition != old && selectPosition >= 0 && selectPosition < getItemCount()) {
            notifyItemChanged(selectPosition);
        }
        return this;
    }

    /**
     * @return the item at the selected position, or null when nothing is selected
     */
    public T getSelectItem() {
        return getItem(mSelectPosition);
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        mClickListener = listener;
        return this;
    }
}
