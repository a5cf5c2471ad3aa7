/*
 * Draws a countdown ring: a grey full circle as the track, and a purple arc over it whose sweep is
 * the fraction of seconds still left, with the remaining time as m:ss in the middle. start sets
 * both the total and the remaining count and posts a one-second tick on the view's queue. Each
 * tick takes off a second, redraws, and reposts until zero. stop and detaching remove the pending
 * tick but keep the remaining count.
 */
package com.torvenex.tacobell.support.circularTimerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular countdown: a ring whose arc shrinks as the time runs out, with the remaining seconds
 * in the middle.
 */
public class CircleTimeView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalSeconds;
    private int remainingSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reposts only while time is left, so the tick ends by itself after 0:00 is drawn.
            if (remainingSeconds > 0) {
                remainingSeconds--;
                invalidate();
                if (remainingSeconds > 0) {
                    postDelayed(this, 1000);
                }
            }
        }
    };

    public CircleTimeView(Context context) {
        this(context, null);
    }

    public CircleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x68, 0x2A, 0x8D));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
        textPaint.setColor(Color.BLACK);
    }

    /**
     * Starts counting down from the given number of seconds.
     */
    public void start(int seconds) {
        // Dropping any pending tick first keeps a restart from running two countdowns at once.
        removeCallbacks(tick);
        totalSeconds = seconds;
        remainingSeconds = seconds;
        invalidate();
        // A count of zero or less is drawn as given and never ticks.
        if (seconds > 0) {
            postDelayed(tick, 1000);
        }
    }

    public void stop() {
        removeCallbacks(tick);
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2;
        // Largest square inside the padding, centred along the longer axis; the oval is then inset
        // by half the stroke so the ring is not clipped at the edges.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, trackPaint);
        if (totalSeconds > 0) {
            // Starts at 12 o'clock and sweeps clockwise; with 90 of 120 seconds left the sweep is
            // 270 degrees.
            canvas.drawArc(oval, -90, 360f * remainingSeconds / totalSeconds, false, arcPaint);
        }
        String text = String.format(java.util.Locale.US, "%d:%02d", remainingSeconds / 60, remainingSeconds % 60);
        // ascent is negative, so this shifts the baseline to put the text's vertical middle on the
        // circle's centre.
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, oval.centerX(), baseline, textPaint);
    }
}
