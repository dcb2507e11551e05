/*
 * Button whose background color cycles through a rainbow in an endless loop that starts as soon as
 * the button is built. Every constructor calls init after the superclass has applied its
 * attributes.
 */
package com.synodex.emo.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.synodex.newweb.R;

public class RainbowButton extends AppCompatButton {
    private ValueAnimator valueAnimator;

    public RainbowButton(Context context) {
        super(context);
        init();
    }

    public RainbowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RainbowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces any background set from attributes with the rounded drawable; the animator is
     * started here and kept in a field, so detaching stops it and attaching starts it again.
     */
    private void init() {
        // 设置按钮的背景为圆角矩形
        setBackgroundResource(R.drawable.rounded_button);
        // mutate gives this button its own copy, so the colours do not reach other users of it.
        getBackground().mutate();

        // 创建一个颜色渐变动画
        valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN,
                Color.GREEN, Color.YELLOW, Color.RED);
        // Seven keyframes give six segments of 500 ms each; starting and ending on red makes each
        // restart seamless.
        valueAnimator.setDuration(3000); // 3秒循环一次
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Read on every frame, so a later background change is picked up; types other than
                // ShapeDrawable and GradientDrawable are left unchanged.
                Drawable background = getBackground();
                // 把当前颜色设置到背景上
                if (background instanceof ShapeDrawable) {
                    ((ShapeDrawable)background).getPaint().setColor((int)animation.getAnimatedValue());
                } else if (background instanceof GradientDrawable) {
                    ((GradientDrawable)background).setColor((int)animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.start(); // 开始动画
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 重新附加到窗口时再次开始动画
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口时停止无限动画，避免持有已关闭的界面
        valueAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
