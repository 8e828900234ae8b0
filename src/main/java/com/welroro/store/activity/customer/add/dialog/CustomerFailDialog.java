/*
 * A one-button notice for a failed member add. getDialogBuilder supplies the add-fail layout as
 * the custom content, and initViews wires the tv_know button to dismiss the dialog.
 */
package com.welroro.store.activity.customer.add.dialog;

import android.content.Context;
import android.view.View;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class CustomerFailDialog extends CustomMaterialDialog {
    public CustomerFailDialog(Context context) {
        super(context);
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // The second argument asks the builder to wrap the custom layout in a scroll view.
        builder.customView(R.layout.dialog_customer_add_fail, true);
        return builder;
    }

    @Override
    protected void initViews(Context dialogContext) {
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this dialog, and nothing is reported back to the activity.
                dismiss();
            }
        });
    }
}
