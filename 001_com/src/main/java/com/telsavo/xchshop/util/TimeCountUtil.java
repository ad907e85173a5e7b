/*
 * Extends CountDownTimer to drive a TextView. onTick locks the view and shows the whole seconds
 * left, and onFinish unlocks it with the resend text. The caller gives the total and the tick
 * length in milliseconds and then calls start.
 */
package com.telsavo.xchshop.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "send code" countdown: while it runs the view shows the seconds left and takes no clicks;
 * at the end it offers to send again.
 */
public class TimeCountUtil extends CountDownTimer {

    private final TextView textView;

    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setClickable(false);
        // Rounds up so the label never reads 0s: 59987 ms left gives (59987 + 999) / 1000 = 60,
        // and 1 ms gives 1.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setClickable(true);
        textView.setText("重新获取");
    }
}
