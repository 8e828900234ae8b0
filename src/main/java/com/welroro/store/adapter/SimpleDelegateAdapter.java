/*
 * Delegate adapter with one fixed item layout and a caller-chosen LayoutHelper, both set at
 * construction. onCreateLayoutHelper returns that same helper instance on every call rather than
 * building a new one.
 */
package com.welroro.store.adapter;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collection;

public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {

    private LayoutHelper mLayoutHelper;

    private int mLayoutId;

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        super();
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @SuppressWarnings("unused")
    public SimpleDelegateAdapter(final int layoutId, LayoutHelper layoutHelper, Collection<T> datas) {
        super(datas);
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @SuppressWarnings("unused")
    public SimpleDelegateAdapter(final int layoutId, LayoutHelper layoutHelper, T[] datas) {
        super(datas);
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }

}
