/*
 * Success dialog that shows a fixed success message. Its single button closes the dialog, finishes
 * the hosting activity and then opens ConditioningSubmitActivity from that activity.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.conditioning.submit.ConditioningSubmitActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class OrderStoreSuccessDialog extends CustomMaterialDialog {
    private Activity activity;
    private TextView cardType;
    private String id;

    /**
     * An Activity is required rather than a plain Context, because the button handler finishes it
     * and uses it to start the next screen.
     */
    public OrderStoreSuccessDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * cardType is assigned only in initViews, so this must run after the views exist. The id is
     * kept but not shown.
     */
    public void setData(String id) {
        this.id = id;
        cardType.setText("使用成功");
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_order_success, true);

        return builder;
    }

    @Override
    protected void initViews(Context context) {
        cardType = findViewById(R.id.card_type);
        findViewById(R.id.rb_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so it does not outlive its activity. The
                // finishing activity is still passed to jump as the launch context.
                dismiss();
                activity.finish();
                ConditioningSubmitActivity.jump(activity);
            }
        });
    }

}
