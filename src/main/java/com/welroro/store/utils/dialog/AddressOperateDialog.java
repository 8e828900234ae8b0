/*
 * Confirmation dialog built from a custom layout with a cancel button and a delete-address button.
 * A caller registers an OnClickConfirmListener before the user taps. Delete notifies that listener
 * and closes the dialog, while cancel only closes it.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class AddressOperateDialog extends CustomMaterialDialog {

    private String info;
    /**
     * May stay null. The delete button then just closes the dialog without notifying anyone.
     */
    private OnClickConfirmListener mListener;

    public AddressOperateDialog(Context context) {
        super(context);
    }

    public void setClickConfirmListener(OnClickConfirmListener listener) {
        mListener = listener;
    }

    private Activity activity;

    /**
     * Supplies the builder whose custom layout holds the tv_cancel and tv_delete_address views
     * that initViews looks up.
     */
    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_goods_address_tip, true);

        return builder;
    }

    @Override
    protected void initViews(Context context) {
        tvCancel = findViewById(R.id.tv_cancel);
        tvDelete = findViewById(R.id.tv_delete_address);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the caller acts while the dialog is still
                // on screen. The dialog closes whether or not a listener was set.
                if (null != mListener) {
                    mListener.confirmListen();
                }
                dismiss();
            }
        });
    }


    private TextView tvCancel;
    private TextView tvDelete;

    public interface OnClickConfirmListener {
        void confirmListen();
    }

}
