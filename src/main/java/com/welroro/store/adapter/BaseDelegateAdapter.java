/*
 * Base for delegate list adapters whose rows use RecyclerViewHolder. Subclasses supply a layout id
 * for each view type. getViewHolder inflates that layout through inflateView and wraps the
 * resulting view.
 */
package com.welroro.store.adapter;

import android.view.ViewGroup;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

/**
 * description: 页面的适配器基类
 */

public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {

    public BaseDelegateAdapter() {
        super();
    }

    public BaseDelegateAdapter(Collection<T> datas) {
        super(datas);
    }

    public BaseDelegateAdapter(T[] datas) {
        super(datas);
    }

    protected abstract int getItemLayoutId(int viewType);

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }


}
