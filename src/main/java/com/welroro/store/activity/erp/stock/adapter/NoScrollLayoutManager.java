package com.welroro.store.activity.erp.stock.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list for the goods of one order row, nested inside the scrolling order list: it never
 * scrolls itself, so the outer list takes every drag and the inner one shows all its items.
 */
public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
