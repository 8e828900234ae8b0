/*
 * Stand-in for XUI's BaseDialog, written from this app's calls (GuideTipsDialog): a Dialog built
 * with (Context, layoutId) that shows that layout, plus setDialogSize(width, height) in pixels.
 */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    public void setDialogSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }
}
