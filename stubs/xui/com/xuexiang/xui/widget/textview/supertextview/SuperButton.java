/*
 * Stand-in for XUI's SuperButton, written from this app's calls: the sign-in button, a Button
 * found by id (held as a TextView or SuperButton) that takes a click listener and is switched on
 * and off through ViewUtils.setEnabled.
 */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
