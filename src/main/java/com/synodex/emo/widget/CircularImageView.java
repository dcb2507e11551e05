/*
 * Shows an image clipped to a circle that the user can drag around inside its parent after holding
 * a finger on it for longer than LONG_PRESS_TIMEOUT. A touch sequence moves through down, move,
 * and up or cancel. The down event records an offset and a start time. Move events switch to
 * dragging once the timeout has passed, and then clamp the view to the parent. Up either saves the
 * dragged x and y to SharedPreferences, slides a half-hidden view back to the nearest side edge,
 * or performs a normal click. After the view is attached, a posted runnable restores the saved x
 * and y, or without them can push it half past the parent's right edge.
 */
package com.synodex.emo.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.synodex.emo.myapplication.R;

public class CircularImageView extends AppCompatImageView {

    /**
     * Offset from the raw touch point to the view's position, captured on ACTION_DOWN and added to
     * each later raw point so the view keeps the same spot under the finger.
     */
    private float dX, dY;
    private float lastTouchX, lastTouchY;
    private boolean isDragging = false;
    private boolean isLongPressed = false;
    /**
     * Wall-clock time of ACTION_DOWN, compared against LONG_PRESS_TIMEOUT on each move event.
     */
    private long longPressStartTime;
    private static final long LONG_PRESS_TIMEOUT = 500; // 500ms for long press
    private static final String PREFS_NAME = "CircularImageViewPosition";
    private SharedPreferences sharedPreferences;

    private Path clipPath;
    private RectF rectF;

    /**
     * Set to true when the startup half-hidden placement is applied or disabled by attribute, and
     * set back to false once a reveal animation finishes.
     */
    private boolean defaultHalfHiddenApplied = false;
    /**
     * Stays true for the one- and three-argument constructors, because only the two-argument
     * constructor reads attributes.
     */
    private boolean startHalfHiddenEnabled = true;

    public CircularImageView(Context context) {
        super(context);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init() runs before the attribute is read, yet the startup placement still sees the
        // attribute's value because it runs in a posted runnable after the constructor returns.
        init();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
            try {
                // Reads the startHalfHidden attribute, defaulting to true when it is absent.
                startHalfHiddenEnabled =
                        a.getBoolean(R.styleable.CircularImageView_startHalfHidden, true);
                if (!startHalfHiddenEnabled) {
                    // 禁用默认半隐藏时，标记已初始化，避免后续移动位置
                    defaultHalfHiddenApplied = true;
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                a.recycle();
            }
        }
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clipPath = new Path();
        rectF = new RectF();
        // Private preferences file that receives the "x" and "y" floats written by savePosition().
        sharedPreferences = getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // 确保View可以响应点击事件
        setClickable(true);
        setFocusable(true);

        // Only schedules the startup placement; nothing moves until the posted runnable runs after
        // attachment.
        loadSavedPosition();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Calculate circle dimensions
        float radius = Math.min(w, h) / 2f;
        float centerX = w / 2f;
        float centerY = h / 2f;

        // Set the RectF for oval calculation
        rectF.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        // Create circular clip path
        clipPath.reset();
        // reset() drops the previous oval so only the circle for the current size remains.
        clipPath.addOval(rectF, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip the canvas to circular shape
        canvas.clipPath(clipPath);

        // Draw the content
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                longPressStartTime = System.currentTimeMillis();
                isLongPressed = false;
                isDragging = false;

                // Store the initial offset between touch point and view position
                dX = getX() - event.getRawX();
                dY = getY() - event.getRawY();
                // Returning true claims the gesture so the following MOVE and UP events are
                // delivered here.
                return true;

            case MotionEvent.ACTION_MOVE:
                // The timeout is checked only when a move event arrives, so drag mode starts on
                // the first move after 500 ms, not at the 500 ms mark itself.
                if (!isLongPressed && System.currentTimeMillis() - longPressStartTime > LONG_PRESS_TIMEOUT) {
                    isLongPressed = true;
                    // 长按时提供视觉反馈
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    // 降低透明度表示进入拖动状态
                    setAlpha(0.7f);
                }

                if (isLongPressed) {
                    isDragging = true;

                    // Calculate new position
                    float newX = event.getRawX() + dX;
                    float newY = event.getRawY() + dY;

                    // Get parent bounds for boundary checking
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        // Example: parent 1080 wide and view 120 wide gives maxX=960; if the view
                        // were wider than the parent, maxX would be negative and the outer max
                        // pins the position to 0.
                        float maxX = parent.getWidth() - getWidth();
                        float maxY = parent.getHeight() - getHeight();

                        // Keep the view within parent bounds
                        newX = Math.max(0, Math.min(newX, maxX));
                        newY = Math.max(0, Math.min(newY, maxY));
                    }

                    // Update position
                    setX(newX);
                    setY(newY);
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 如果正在拖动，或者处于长按状态，则不触发点击
                if (isDragging) {
                    // 保存位置并恢复视觉状态
                    savePosition();
                    setAlpha(1.0f);
                    isDragging = false;
                    isLongPressed = false;
                    return true;
                }

                // 如果没有发生拖动且未达到长按，则认为是短点击
                if (!isLongPressed) {
                    // 如果当前处于半隐藏状态：点击时先恢复到完整形状，不执行原点击逻辑
                    if (isCurrentlyHalfHidden()) {
                        revealFullyToNearestEdgeAndSave();
                        return true;
                    }
                    // 手动触发点击事件
                    performClick();
                }

                // 确保状态重置
                setAlpha(1.0f);
                isDragging = false;
                isLongPressed = false;
                return true;

            case MotionEvent.ACTION_CANCEL:
                // 处理触摸取消事件
                setAlpha(1.0f);
                isDragging = false;
                isLongPressed = false;
                return true;
        }

        // Actions not handled above fall through to the default ImageView handling.
        return super.onTouchEvent(event);
    }

    private boolean isCurrentlyHalfHidden() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return false;
        float maxX = parent.getWidth() - getWidth();
        // 水平方向超出父容器边界即视为半隐藏
        return getX() < 0 || getX() > maxX;
    }

    private void revealFullyToNearestEdgeAndSave() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;

        float maxX = parent.getWidth() - getWidth();
        float targetX;
        // 根据中心点所在半屏选择回到左或右边缘
        if (getX() + getWidth() / 2f <= parent.getWidth() / 2f) {
            targetX = 0;
        } else {
            // max(0, …) keeps the target at 0 when the view is wider than its parent.
            targetX = Math.max(0, maxX);
        }

        // Saving in the end action stores the final edge position rather than the position at the
        // start of the 200 ms slide.
        animate().x(targetX).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                savePosition();
                defaultHalfHiddenApplied = false;
            }
        }).start();
    }

    private void savePosition() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat("x", getX());
        editor.putFloat("y", getY());
        // apply() queues the write asynchronously and reports no success or failure.
        editor.apply();
    }

    private void loadSavedPosition() {
        // 使用post在View布局完成后执行
        post(new Runnable() {
            @Override
            public void run() {
                if (sharedPreferences.contains("x")) {
                    // 恢复用户拖动后保存的位置
                    setX(sharedPreferences.getFloat("x", 0));
                    setY(sharedPreferences.getFloat("y", 0));
                } else if (startHalfHiddenEnabled) {
                    // 启用半隐藏功能，直接移动到屏幕右侧超出一半
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        // 将View的一半移动到屏幕之外
                        float maxX = parent.getWidth() - getWidth() / 2f;
                        setX(maxX);
                        defaultHalfHiddenApplied = true;
                    }
                }
            }
        });
    }

    public void resetPosition() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("x");
        editor.remove("y");
        editor.apply();
        // Removes the stored keys and requests layout; this method does not itself change the
        // current x or y of the view.
        requestLayout();
    }
}
