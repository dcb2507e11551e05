/*
 * Draws a faint full-circle track with a progress arc on top, starting at startAngle and sweeping
 * progress/max of 360 degrees. The arc is stroked with a sweep gradient centred on the view.
 * onSizeChanged builds the arc bounds, stroke widths and gradient, and the stroke-width and colour
 * setters call it again once the view has a size. startSpinning drives an ObjectAnimator on the
 * "gradientRotation" property, which reaches setGradientRotation. onDraw turns the gradient by
 * that angle through its local matrix, so the colours rotate while the arc length stays fixed.
 */
package com.synodex.emo.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RadialGradientProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private SweepGradient sweepGradient;
    /**
     * The first and last colours are equal, so the gradient meets itself at 360 degrees without a
     * hard colour edge.
     */
    private int[] gradientColors = new int[]{
            Color.parseColor("#FF3D00"),
            Color.parseColor("#FFEA00"),
            Color.parseColor("#00E676"),
            Color.parseColor("#00B0FF"),
            Color.parseColor("#7C4DFF"),
            Color.parseColor("#FF3D00")
    };
    private float strokeWidthDp = 8f;
    private float startAngle = -90f; // start at 12 o'clock
    private int max = 100;
    private int progress = 0;

    private final Matrix gradientMatrix = new Matrix();
    private float gradientRotation = 0f;
    private ObjectAnimator colorAnimator;

    public RadialGradientProgressView(Context context) {
        super(context);
        init();
    }

    public RadialGradientProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadialGradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(0x22FFFFFF); // subtle track
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 8 dp at density 3 is 24 px.
        float strokeWidthPx = dp(strokeWidthDp);
        backgroundPaint.setStrokeWidth(strokeWidthPx);
        progressPaint.setStrokeWidth(strokeWidthPx);

        // The stroke is centred on the arc, so half the stroke plus a 2 dp margin keeps it inside
        // the view: 12 + 6 = 18 px inset, so a 300 px view gets bounds 18 to 282.
        float pad = strokeWidthPx / 2f + dp(2f);
        arcRect.set(pad, pad, w - pad, h - pad);

        // Create sweep gradient that wraps around the circle to make a colorful ring
        sweepGradient = new SweepGradient(w / 2f, h / 2f, gradientColors, null);
        progressPaint.setShader(sweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // background ring
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);

        // progress arc
        if (sweepGradient != null) {
            gradientMatrix.reset();
            // The rotation is applied to the shader's matrix on every draw, so each
            // setGradientRotation call followed by invalidate shows the new angle.
            gradientMatrix.postRotate(gradientRotation, getWidth() / 2f, getHeight() / 2f);
            sweepGradient.setLocalMatrix(gradientMatrix);
        }

        // Example: progress 25 with max 100 sweeps 90 degrees, from 12 o'clock to 3 o'clock;
        // Math.max guards against dividing by zero.
        float sweep = 360f * progress / Math.max(1, max);
        canvas.drawArc(arcRect, startAngle, sweep, false, progressPaint);
    }

    public void setProgress(int progress) {
        // Clamps to the range 0 to max, so 150 with max 100 draws a full ring.
        this.progress = Math.max(0, Math.min(this.max, progress));
        invalidate();
    }

    public void setMax(int max) {
        // Values below 1 become 1, which keeps the sweep division defined.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setStrokeWidthDp(float widthDp) {
        this.strokeWidthDp = widthDp;
        // rebuild paints and bounds when already laid out
        if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
        invalidate();
    }

    public void setGradientColors(int[] colors) {
        // Arrays shorter than two colours are ignored, because a sweep gradient needs at least two
        // colours; the array is kept by reference, not copied.
        if (colors != null && colors.length >= 2) {
            this.gradientColors = colors;
            // rebuild the gradient when already laid out
            if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            requestLayout();
            invalidate();
        }
    }

    public void startSpinning() {
        if (colorAnimator != null && colorAnimator.isRunning()) return;
        // ObjectAnimator finds setGradientRotation by its property name, so renaming that method
        // breaks spinning; each turn takes 1500 ms, repeats forever, and runs at constant speed.
        colorAnimator = ObjectAnimator.ofFloat(this, "gradientRotation", 0f, 360f);
        colorAnimator.setDuration(1500);
        colorAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    public void stopSpinning() {
        if (colorAnimator != null) {
            // cancel() leaves gradientRotation at its current angle; clearing the field lets
            // startSpinning create a fresh animator from 0.
            colorAnimator.cancel();
            colorAnimator = null;
        }
    }

    // called by ObjectAnimator through the "gradientRotation" property
    @SuppressWarnings("unused")
    public void setGradientRotation(float degrees) {
        this.gradientRotation = degrees;
        invalidate();
    }

    private float dp(float value) {
        // Converts dp to pixels by multiplying by the display density.
        return value * getResources().getDisplayMetrics().density;
    }
}
