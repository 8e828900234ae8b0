/*
 * A loading dialog that touching outside does not close; updateMessage shows a message, or hides
 * the message view when the text is empty.
 */
package com.obdator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** A small dark loading dialog: a spinner and an optional message. */
public class MiniLoadingDialog extends Dialog {
    private final TextView tipMessage;

    public MiniLoadingDialog(Context context) {
        super(context, R.style.UIBaseDialogStyle_Custom_MiniLoading);
        setContentView(R.layout.dialog_loading_mini);
        setCanceledOnTouchOutside(false);
        // Looked up after setContentView, because before it the view would not be found.
        tipMessage = findViewById(R.id.tv_tip_message);
    }

    public void updateMessage(String message) {
        tipMessage.setText(message);
        // Both null and "" count as empty and hide the view.
        tipMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public boolean isLoading() {
        return isShowing();
    }
}
