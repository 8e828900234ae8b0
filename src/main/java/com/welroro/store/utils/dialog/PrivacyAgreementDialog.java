/*
 * Dialog whose content, policy link and buttons are all set up in extracted, which the constructor
 * calls after removing the title. requestWindowFeature must run before setContentView, so that
 * order in the constructor is required. Both buttons dismiss first and then notify the optional
 * DialogCallBack. A callback that opens another screen therefore starts after the dialog is gone.
 */
package com.welroro.store.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.welroro.store.R;
import com.welroro.store.activity.setting.PrivacyAgreementActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.databinding.DialogPrivacyAgreementBinding;
import com.welroro.store.utils.callback.DialogCallBack;

/**
 * First-start privacy dialog: a short summary whose policy title opens the full policy
 * (PrivacyAgreementActivity). Agreeing records it in GlobalData and calls dialogSuccess; refusing
 * calls refused. It cannot be dismissed any other way.
 */
public class PrivacyAgreementDialog extends Dialog {
    /**
     * Optional. With none set, the buttons only dismiss, and agreeing still records consent.
     */
    private DialogCallBack mCallBack;

    public PrivacyAgreementDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        extracted(activity);
    }

    public void setDialogCallBack(DialogCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Builds the dialog's content afresh (summary with its policy link, and the two buttons), so
     * the dialog can be shown again after a refusal.
     */
    public void extracted(Activity activity) {
        DialogPrivacyAgreementBinding binding = DialogPrivacyAgreementBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());

        // The policy title must appear word for word inside the summary. If it doesn't, indexOf
        // gives -1 and the text shows with no link.
        String content = activity.getString(R.string.privacy_agreement);
        String policy = activity.getString(R.string.str_privacy_agreement);
        SpannableString text = new SpannableString(content);
        int start = content.indexOf(policy);
        if (start >= 0) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the full policy without dismissing, so the dialog is still up when the
                    // user comes back.
                    activity.startActivity(new Intent(activity, PrivacyAgreementActivity.class));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Blue with no underline, styled only on the span's range.
                    ds.setColor(Color.parseColor("#2D84FC"));
                    ds.setUnderlineText(false);
                }
            }, start, start + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvContent.setText(text);
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // hides the flash on tap.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);

        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            // Consent is stored before dialogSuccess runs; refusing stores nothing.
            GlobalData.getInstance().setPrivacyAgreement();
            if (mCallBack != null) {
                mCallBack.dialogSuccess();
            }
        });
        binding.btnNoAgree.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.refused();
            }
        });

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // 17/20 of the screen width in integer math; for example, 1080 px gives 1080 * 17 / 20
            // = 918.
            params.width = activity.getResources().getDisplayMetrics().widthPixels * 17 / 20;
            window.setAttributes(params);
        }
    }
}
