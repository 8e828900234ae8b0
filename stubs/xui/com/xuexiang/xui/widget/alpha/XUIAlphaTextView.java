/*
 * Stand-in for XUI's XUIAlphaTextView, written from this app's calls: a TextView found by id (the
 * login screen's protocol and register links) that takes a click listener.
 */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XUIAlphaTextView extends TextView {

    public XUIAlphaTextView(Context context) {
        super(context);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
