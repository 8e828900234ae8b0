/*
 * Stand-in for XUI's XUIAlphaLinearLayout, written from this app's calls: a LinearLayout used as
 * the root of a grid item layout (AdapterCommonGridItemBinding).
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUIAlphaLinearLayout extends LinearLayout {

    public XUIAlphaLinearLayout(Context context) {
        super(context);
    }

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
