/*
 * Stand-in for XUI's MaterialDialog, written from this app's calls: a Dialog made by
 * MaterialDialog.Builder(context) with title, content (text or string res), customView(layout,
 * wrapInScroll), positiveText/negativeText (text or string res), positiveColor/negativeColor,
 * onPositive(SingleButtonCallback), an input field (inputType, inputRange(min, max),
 * input(hint, prefill, allowEmpty, InputCallback)), cancelable, build() and show().
 * Its views are built in code: title and content TextViews, the custom layout, an EditText, and a
 * row with the negative and positive Buttons. The positive button calls onPositive, then the input
 * callback, then closes the dialog; the negative one closes it. With an input field the positive
 * button is enabled only while the text is allowed (not empty unless allowEmpty, and its length
 * within inputRange). getInputEditText() returns the field.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    private final Builder mBuilder;
    private EditText mInputEditText;
    private TextView mInputCounter;
    private Button mPositiveButton;

    protected MaterialDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.mCancelable);
        setContentView(createContentView());
    }

    public EditText getInputEditText() {
        return mInputEditText;
    }

    private View createContentView() {
        Context context = getContext();
        int padding = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        if (mBuilder.mTitle != null) {
            TextView title = new TextView(context);
            title.setText(mBuilder.mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(padding, dp(20), padding, 0);
            root.addView(title, matchWrap());
        }
        if (mBuilder.mContent != null) {
            TextView content = new TextView(context);
            content.setText(mBuilder.mContent);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setPadding(padding, dp(16), padding, 0);
            root.addView(content, matchWrap());
        }
        if (mBuilder.mCustomViewRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mBuilder.mCustomViewRes, root, false);
            if (mBuilder.mWrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                root.addView(scroll, matchWrap());
            } else {
                root.addView(custom);
            }
        }
        if (mBuilder.mInputCallback != null) {
            mInputEditText = new EditText(context);
            mInputEditText.setInputType(mBuilder.mInputType);
            mInputEditText.setHint(mBuilder.mInputHint);
            if (mBuilder.mInputPrefill != null) {
                mInputEditText.setText(mBuilder.mInputPrefill);
                mInputEditText.setSelection(mInputEditText.length());
            }
            LinearLayout.LayoutParams lp = matchWrap();
            lp.setMargins(padding, dp(8), padding, 0);
            root.addView(mInputEditText, lp);
            if (mBuilder.mInputMaxLength > 0) {
                mInputCounter = new TextView(context);
                mInputCounter.setGravity(Gravity.END);
                mInputCounter.setPadding(padding, 0, padding, 0);
                root.addView(mInputCounter, matchWrap());
            }
        }
        if (mBuilder.mPositiveText != null || mBuilder.mNegativeText != null) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            buttons.setPadding(dp(8), dp(8), dp(8), dp(8));
            if (mBuilder.mNegativeText != null) {
                Button negative = new Button(context, null, android.R.attr.borderlessButtonStyle);
                negative.setText(mBuilder.mNegativeText);
                if (mBuilder.mNegativeColor != null) {
                    negative.setTextColor(mBuilder.mNegativeColor);
                }
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                buttons.addView(negative);
            }
            if (mBuilder.mPositiveText != null) {
                mPositiveButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
                mPositiveButton.setText(mBuilder.mPositiveText);
                if (mBuilder.mPositiveColor != null) {
                    mPositiveButton.setTextColor(mBuilder.mPositiveColor);
                }
                mPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPositiveClick();
                    }
                });
                buttons.addView(mPositiveButton);
            }
            root.addView(buttons, matchWrap());
        }
        if (mInputEditText != null) {
            mInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkInput();
                }
            });
            checkInput();
        }
        return root;
    }

    private void onPositiveClick() {
        if (mBuilder.mOnPositive != null) {
            mBuilder.mOnPositive.onClick(this, DialogAction.POSITIVE);
        }
        if (mBuilder.mInputCallback != null) {
            mBuilder.mInputCallback.onInput(this, mInputEditText.getText());
        }
        dismiss();
    }

    /**
     * Enables the positive button only for allowed input, and updates the length counter.
     */
    private void checkInput() {
        int length = mInputEditText.length();
        boolean valid;
        // Empty text is judged by allowEmpty alone in this stub, so with a minimum length above
        // zero and empty input allowed, the positive button stays enabled on an empty field. The
        // library also counts an empty field as shorter than the minimum and disables the button.
        if (length == 0) {
            valid = mBuilder.mInputAllowEmpty;
        } else {
            valid = length >= mBuilder.mInputMinLength
                    && (mBuilder.mInputMaxLength <= 0 || length <= mBuilder.mInputMaxLength);
        }
        if (mInputCounter != null) {
            // This stub only writes "length/max" into the counter. The library also turns the
            // counter and the field to an error colour while the length is out of range.
            mInputCounter.setText(length + "/" + mBuilder.mInputMaxLength);
        }
        if (mPositiveButton != null) {
            mPositiveButton.setEnabled(valid);
        }
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private int mCustomViewRes;
        private boolean mWrapInScroll;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private Integer mPositiveColor;
        private Integer mNegativeColor;
        private SingleButtonCallback mOnPositive;
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        private int mInputMinLength;
        private int mInputMaxLength;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mInputAllowEmpty = true;
        private InputCallback mInputCallback;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(mContext.getText(contentRes));
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomViewRes = layoutRes;
            mWrapInScroll = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(mContext.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(mContext.getText(textRes));
        }

        public Builder positiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder inputType(int type) {
            mInputType = type;
            return this;
        }

        /**
         * Allowed length of the input; maxLength 0 or less means no upper limit.
         */
        public Builder inputRange(int minLength, int maxLength) {
            mInputMinLength = minLength;
            mInputMaxLength = maxLength;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            mInputHint = hint;
            mInputPrefill = prefill;
            mInputAllowEmpty = allowEmptyInput;
            mInputCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
