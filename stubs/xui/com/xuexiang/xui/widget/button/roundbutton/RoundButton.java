/*
 * Stand-in for XUI's RoundButton, written from this app's calls: a Button found by id (and held by
 * the committed ViewBinding classes) that takes click listeners, text and enabled state, and is
 * driven by CountDownButtonHelper.
 */
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundButton extends Button {

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
