/*
 * Card-deduction success dialog with a fixed message. Its button closes the dialog, finishes the
 * hosting activity and opens OptimizationPlanActivity for the id given in setData. setData must
 * run before the tap, or jump receives a null id.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.plan.OptimizationPlanActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class OrderSuccessDialog extends CustomMaterialDialog {
    private Activity activity;
    private TextView cardType;
    private TextView cardSount;
    private String id;

    public OrderSuccessDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    /**
     * Only id is stored. The two leading strings do not reach the views here, and cardType must
     * already be set by initViews.
     */
    public void setData(String s, String s1, String id) {
        this.id = id;
        cardType.setText("扣卡成功");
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
        cardSount = findViewById(R.id.card_sount);
        findViewById(R.id.rb_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, ends the current activity, then opens the plan screen with
                // the stored id.
                dismiss();
                activity.finish();
                OptimizationPlanActivity.jump(activity,id);
            }
        });
    }

}
