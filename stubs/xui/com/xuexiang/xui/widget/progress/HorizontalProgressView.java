/*
 * Stand-in for XUI's HorizontalProgressView, written from this app's calls: only a field type of
 * ActivityMachineDetailBinding; no method of it is called.
 */
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {

    public HorizontalProgressView(Context context) {
        super(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
