/*
 * Drives a WaveView by animating its wave shift, water level and wave amplitude together in one
 * AnimatorSet. Callers store a new level with setLevelRatio, then call initAnimation to build the
 * set from the previous level to the new one, then call start to show the wave and play it.
 * Calling start before initAnimation only turns the wave on. cancel ends the set.
 */
package com.misarix.gs.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private WaveView mWaveView;
    private AnimatorSet mAnimatorSet;
    private float waterLevelRatio = 0;    //波的高度
    private float lastLevelRatio = 0; //上次波高

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;

    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    public void setLevelRatio(float ratio) {
        // Keeps the previous target so the level animation rises or falls from it instead of from
        // zero.
        lastLevelRatio = waterLevelRatio;
        waterLevelRatio = ratio;
    }

    //三个动画集合播放
    //lastLevelRatio 表示播放动画起始值,waterLevelRatio 表示播放动画结束值
    public void initAnimation() {
        List<Animator> animators = new ArrayList<>();
        //水波的属性动画(波浪位移动画)，从0到1表示一个周期的波形
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        //水面高度属性动画(即上升或下降动画)，时长与水位变化量成正比
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", lastLevelRatio, waterLevelRatio);
        // Duration scales with the size of the change: going from 0.3 to 0.5 gives 10000 × 0.2 =
        // 2000 ms, and an unchanged level gives 0 ms, so the level jumps at once.
        waterLevelAnim.setDuration((int) (10000 * (Math.abs(waterLevelRatio - lastLevelRatio))));
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);
        //水波的振动幅度的属性动画（即波浪振幅动画），往复变化
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);
        // Each call builds a fresh set, so a level stored by setLevelRatio only takes effect after
        // initAnimation runs again.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);   //同时播放
    }


    public void cancel() {
        if (mAnimatorSet != null) {
            // end() rather than cancel() leaves each animator at its end value.
            mAnimatorSet.end();
        }
    }
}
