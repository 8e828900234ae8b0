/*
 * Payment confirmation dialog with a prompt line and cancel and confirm buttons. The caller sets
 * an OnClickConfirmListener, which gets cancelListen or confirmListen depending on the tapped
 * button, and the dialog then closes either way. showTip changes the prompt once the views are
 * bound.
 */
package com.welroro.store.utils.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class PayQrCodeDialog extends CustomMaterialDialog {

    private String info;
    private OnClickConfirmListener mListener;

    public PayQrCodeDialog(Context context) {
        super(context);
    }

    public void setClickConfirmListener(OnClickConfirmListener listener) {
        mListener = listener;
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_goods_pay_qrcode, true);
        return builder;
    }

    @Override
    protected void initViews(Context context) {
        tvTipMessage = findViewById(R.id.tv_tip_message);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a plain dismiss, cancel also reports to the listener, so callers can tell
                // a deliberate refusal from the confirm path.
                if (null != mListener) {
                    mListener.cancelListen();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.confirmListen();
                }
                dismiss();
            }
        });
    }

    private TextView tvTipMessage;
    private TextView tvCancel;
    private TextView tvConfirm;

    /**
     * Does nothing while tvTipMessage is still null, that is, before initViews has bound it. A
     * null or empty str, such as "", falls back to the built-in default question, and any other
     * text is shown as given.
     */
    public void showTip(String str) {
        if (null != tvTipMessage) {
            if (TextUtils.isEmpty(str)) {
                tvTipMessage.setText("确认使用该支付吗?");
            } else {
                tvTipMessage.setText(str);
            }
        }
    }


    public interface OnClickConfirmListener {
        void cancelListen();
        void confirmListen();
    }

}
