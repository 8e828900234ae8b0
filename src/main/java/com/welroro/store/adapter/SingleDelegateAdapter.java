/*
 * Adapter for a block that shows exactly one item from one layout, placed by a SingleLayoutHelper.
 * getItemCount is fixed at 1. onCreateViewHolder inflates mLayoutId whatever the view type, and
 * binding that single position is left to subclasses.
 */
package com.welroro.store.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * description: 单布局适配器
 */

public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private int mLayoutId;

    public SingleDelegateAdapter(final int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    protected View inflateView(ViewGroup parent, int layout) {
        // attachToRoot is false because the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, mLayoutId));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

}
