/*
 * Stand-in for XUI's CustomMaterialDialog, written from this app's calls (its nine subclasses): the
 * constructor builds the MaterialDialog from getDialogBuilder(context).build() and then calls
 * initViews(context), so the views of the builder's custom layout can be found with findViewById
 * there (before any subclass field initialiser has run). show() returns this dialog wrapper
 * (StorePackageAdapter casts it back), dismiss(), and getDialog() for the underlying Dialog.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.view.View;

public abstract class CustomMaterialDialog {

    private final MaterialDialog mDialog;

    public CustomMaterialDialog(Context context) {
        mDialog = getDialogBuilder(context).build();
        initViews(context);
    }

    protected abstract MaterialDialog.Builder getDialogBuilder(Context context);

    protected abstract void initViews(Context context);

    public <T extends View> T findViewById(int id) {
        return mDialog.findViewById(id);
    }

    public CustomMaterialDialog show() {
        mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public MaterialDialog getDialog() {
        return mDialog;
    }
}
