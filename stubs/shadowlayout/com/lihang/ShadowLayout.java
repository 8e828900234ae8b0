/*
 * Stand-in for ShadowLayout, written from this app's calls: only the root view type of
 * AdapterStockListBinding (a FrameLayout holding the stock list item).
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
