/*
 * Counterpart of the fail dialog that shows the add-success layout as a scrollable custom view.
 * Its initViews is empty, so no button in that layout gets a click listener.
 */
package com.welroro.store.activity.customer.add.dialog;

import android.content.Context;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class CustomerSuccessDialog extends CustomMaterialDialog {
    public CustomerSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_customer_add_success, true);
        return builder;
    }

    @Override
    protected void initViews(Context dialogContext) {

    }
}
