package com.misarix.gs.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

/**
 * Countdown for a resend button. The caller must call start(), and the view stays unclickable
 * until onFinish.
 */
public class TimerDown extends CountDownTimer {
    TextView tvTarget;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimerDown(long millisInFuture, long countDownInterval, @NonNull TextView tvTarget) {
        super(millisInFuture, countDownInterval);
        this.tvTarget = tvTarget;
        // Disabled from construction, so the button cannot be pressed again before the first tick.
        tvTarget.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvTarget.setTextColor(Color.parseColor("#999999"));
        tvTarget.setClickable(false);
        // Shows remaining whole seconds, truncated. For example, 59999 ms shows 59.
        tvTarget.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
    }

    @Override
    public void onFinish() {
        tvTarget.setTextColor(Color.parseColor("#666666"));
        // Re-enables the view and restores the original label.
        tvTarget.setClickable(true);
        tvTarget.setText("获取验证码");
    }
}
