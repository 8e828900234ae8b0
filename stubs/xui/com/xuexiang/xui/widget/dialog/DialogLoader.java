/*
 * Stand-in for XUI's DialogLoader, written from this app's calls (EditNotePadActivity):
 * DialogLoader.getInstance().showConfirmDialog(context, title, content, positiveText,
 * positiveListener, negativeText, negativeListener) shows a confirm dialog with those texts and
 * buttons and returns it (the caller keeps it and shows it again later).
 */
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public Dialog showConfirmDialog(Context context, String title, String content,
                                    String positiveText, DialogInterface.OnClickListener positiveListener,
                                    String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
        dialog.show();
        return dialog;
    }
}
