/*
 * Stand-in for XUI's XUIFrameLayout, written from this app's calls: a FrameLayout used as a card
 * container in item layouts (held by the committed ViewBinding classes).
 */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XUIFrameLayout extends FrameLayout {

    public XUIFrameLayout(Context context) {
        super(context);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
