/*
 * Shows a guide-tips dialog through static helpers that keep the most recently created instance in
 * one static field. dissMissDialog and cancelDialog act on that last dialog and do nothing before
 * the first showTips.
 */
package com.welroro.store.widge.dialog;

import android.content.Context;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.BaseDialog;

/**
 *   引导提示
 */
public class GuideTipsDialog extends BaseDialog {
    private static GuideTipsDialog guideTipsDialog ;

    public static void showTips(Context context) {
        // Each call creates a new dialog and overwrites the stored reference, so an earlier dialog
        // still on screen can no longer be reached through the static helpers.
        guideTipsDialog = new GuideTipsDialog(context);
        guideTipsDialog.show();
    }

    public static void dissMissDialog() {
        if (guideTipsDialog != null) {
            guideTipsDialog.dismiss();
        }
    }

    public static void cancelDialog() {
        if (guideTipsDialog != null) {
            guideTipsDialog.cancel();
        }
    }



    public GuideTipsDialog(Context context) {
        super(context, R.layout.dialog_guide_tips);
        initViews(context);
    }

    private void initViews(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        setDialogSize(1000, 600);
    }
}
