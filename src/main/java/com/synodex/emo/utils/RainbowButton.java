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
     * started here and is not kept in a field.
     */
    private void init() {
        // 设置按钮的背景为圆角矩形
        setBackgroundResource(R.drawable.rounded_button);

        // 创建一个颜色渐变动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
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
}
