/*
 * Stand-in for XUI's CountDownButtonHelper, written from this app's calls:
 * new CountDownButtonHelper(button, 60), start() once the code is requested, recycle() in
 * onDestroy. While counting the button is disabled and shows the seconds left ("60s"); at the end
 * (or on recycle) its text and enabled state come back.
 */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {

    private final TextView mButton;
    private final int mCountDownSeconds;
    private CountDownTimer mTimer;
    private CharSequence mOriginalText;

    public CountDownButtonHelper(TextView button, int countDownSeconds) {
        mButton = button;
        mCountDownSeconds = countDownSeconds;
    }

    public void start() {
        if (mTimer != null) {
            return;
        }
        mOriginalText = mButton.getText();
        mButton.setEnabled(false);
        mButton.setText(mCountDownSeconds + "s");
        mTimer = new CountDownTimer(mCountDownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        mTimer.start();
    }

    /**
     * Stops a running countdown and gives the button back its text and enabled state.
     */
    public void recycle() {
        if (mTimer != null) {
            mTimer.cancel();
            restore();
        }
    }

    private void restore() {
        mTimer = null;
        mButton.setText(mOriginalText);
        mButton.setEnabled(true);
    }
}
