/*
 * Extends the simple delegate adapter so that subclasses bind rows through onBindData and the
 * adapter notes when data has arrived. refresh sets a loaded flag and then hands the list to the
 * parent. bindData forwards each row to onBindData, with the item placed before its position.
 */
package com.welroro.store.adapter.broccoli;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.welroro.store.adapter.SimpleDelegateAdapter;
import com.welroro.store.adapter.XDelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

/**
 * 记录数据是否已加载的容器Adapter
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    /**
     * 是否已经加载数据
     */
    private boolean mHasLoad = false;

    public BroccoliSimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper helper) {
        super(layoutId, helper);
    }

    public BroccoliSimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper helper, @NonNull Collection<T> dataList) {
        super(layoutId, helper, dataList);
    }

    public BroccoliSimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper helper, @NonNull T[] datas) {
        super(layoutId, helper, datas);
    }


    @Override
    protected void bindData(RecyclerViewHolder holder, int position, T item) {
        onBindData(holder, item, position);
    }

    @Override
    public XDelegateAdapter refresh(@NonNull Collection<T> dataList) {
        // The flag is set before the parent call, so it becomes true even when the refreshed
        // collection is empty.
        mHasLoad = true;
        return super.refresh(dataList);
    }

    /**
     * 绑定数据
     *
     * @param holder   viewHolder
     * @param item     数据项
     * @param position 位置
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T item, int position);

}
