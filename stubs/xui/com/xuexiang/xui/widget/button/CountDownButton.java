/*
 * Stand-in for XUI's CountDownButton, written from this app's calls (AddCodeActivity): a button
 * whose click listener runs first; if count-down is still enabled after it (the listener turns it
 * off with isEnableCountDown = false when the phone number is wrong), the button is disabled and
 * counts down 60 s ("60s", "59s", ...), then gets its text back and is enabled again.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CountDownButton extends Button {

    private static final int COUNT_DOWN_SECONDS = 60;

    private boolean mEnableCountDown = true;
    private CountDownTimer mTimer;
    private CharSequence mOriginalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableCountDown() {
        return mEnableCountDown;
    }

    public void setEnableCountDown(boolean enableCountDown) {
        mEnableCountDown = enableCountDown;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mEnableCountDown && mTimer == null) {
            startCountDown();
        }
        return handled;
    }

    private void startCountDown() {
        mOriginalText = getText();
        setEnabled(false);
        setText(COUNT_DOWN_SECONDS + "s");
        mTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        mTimer.start();
    }

    private void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mOriginalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
