/*
 * Submission success dialog that shows caller-supplied text through setData. Its only button
 * closes the dialog without finishing any activity or notifying anyone.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class SummitSuccessDialog extends CustomMaterialDialog {
    private Activity activity;
    private TextView cardType;
    private String info;
    private TextView cardSount;

    public SummitSuccessDialog(Context context) {
        super(context);
    }

    /**
     * Writes straight into cardType, which initViews assigns, so this needs the views bound first.
     * The text is also kept in info.
     */
    public void setData(String info) {
        this.info = info;
        cardType.setText(info);
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_summit_success, true);

        return builder;
    }

    @Override
    protected void initViews(Context context) {
        // card_sount is looked up but never given text here, so it keeps whatever the layout
        // defines.
        cardType = findViewById(R.id.card_type);
        cardSount = findViewById(R.id.card_sount);
        findViewById(R.id.rb_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
