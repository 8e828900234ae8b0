/*
 * Order-verification dialog offering two actions: a stock-order choice and a confirm choice. Each
 * button calls its own method on the registered OnClickConfirmListener and then dismisses. When no
 * listener is set, both buttons simply close the dialog.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class StockOrderDialog extends CustomMaterialDialog {

    private OnClickConfirmListener mListener;
    private Activity activity;

    public StockOrderDialog(Context context) {
        super(context);
    }

    public void setClickConfirmListener(OnClickConfirmListener listener) {
        mListener = listener;
    }


    /**
     * Uses the layout that must contain tv_stock_order and tv_confirm, since initViews sets click
     * handlers on both without null checks.
     */
    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_goods_verify_order_tip, true);

        return builder;
    }

    @Override
    protected void initViews(Context context) {
        tvStockOrder = findViewById(R.id.tv_stock_order);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvStockOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies before dismiss, so the listener runs while the dialog is still showing.
                if (null != mListener) {
                    mListener.onStockOrder();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });

    }

    private TextView tvStockOrder;
    private TextView tvConfirm;

    /**
     * Each button maps to exactly one callback: tv_stock_order calls onStockOrder and tv_confirm
     * calls onConfirm.
     */
    public interface OnClickConfirmListener {

        void onStockOrder();

        void onConfirm();
    }

}
