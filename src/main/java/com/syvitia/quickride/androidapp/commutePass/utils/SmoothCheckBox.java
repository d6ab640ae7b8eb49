/*
 * Draws a Checkable round box whose look depends on its checked state and on the time since the
 * last change. setChecked records the change time and invalidates. onDraw derives a 0 to 1
 * progress from that time and, while it is below 1, posts another SmoothCheckBoxInvalidator after
 * one frame interval, so drawing repeats until the animation ends. Clicking the view toggles it.
 */
package com.syvitia.quickride.androidapp.commutePass.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import unnamed.SmoothCheckBoxInvalidator;

/**
 * A round check box: a grey ring when unchecked; when checked a green disc whose white tick is
 * drawn in over a short animation. Each animation frame is a redraw posted through
 * SmoothCheckBoxInvalidator.
 */
public class SmoothCheckBox extends View implements Checkable {
    /**
     * A 300 ms animation redrawn about every 16 ms gives roughly 19 frames.
     */
    private static final long ANIMATION_DURATION_MS = 300;
    private static final long FRAME_MS = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private boolean checked;
    /**
     * uptimeMillis of the last state change, the origin of the progress.
     */
    private long animationStart;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are given in dp: at density 3 the ring is 6 px wide and the tick 9 px.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#DFDFDF"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#00B557"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(3 * density);
        tickPaint.setColor(Color.WHITE);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does not restart the animation.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        animationStart = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * How far the check animation has gone, from 0 to 1.
     */
    public float getAnimationProgress() {
        // 150 ms after a change gives 0.5; before the start or after 300 ms it is clamped to 0 or
        // 1.
        float progress = (SystemClock.uptimeMillis() - animationStart) / (float) ANIMATION_DURATION_MS;
        return Math.max(0f, Math.min(1f, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - ringPaint.getStrokeWidth();
        float progress = getAnimationProgress();
        if (!checked) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
            if (progress < 1f) {
                // Unchecking shrinks the green disc away over the whole animation while the ring
                // stays.
                canvas.drawCircle(cx, cy, radius * (1f - progress), fillPaint);
                postDelayed(new SmoothCheckBoxInvalidator(this), FRAME_MS);
            }
            return;
        }
        // The disc reaches full size at half-way (150 ms); the tick uses the second half, so
        // tickProgress 0 to 1 spans 150 to 300 ms.
        canvas.drawCircle(cx, cy, radius * Math.min(1f, progress * 2f), fillPaint);
        // The tick: from the left point down to the bottom, then up to the right, drawn in
        // proportion to the animation's second half.
        float tickProgress = Math.max(0f, progress * 2f - 1f);
        float x0 = cx - size * 0.22f, y0 = cy;
        float x1 = cx - size * 0.06f, y1 = cy + size * 0.16f;
        float x2 = cx + size * 0.24f, y2 = cy - size * 0.14f;
        tickPath.reset();
        tickPath.moveTo(x0, y0);
        // The first 40% of tickProgress draws the short leg and the rest the long one:
        // tickProgress 0.7 gives t = 0.5, with the second leg half drawn.
        if (tickProgress <= 0.4f) {
            float t = tickProgress / 0.4f;
            tickPath.lineTo(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
        } else {
            float t = (tickProgress - 0.4f) / 0.6f;
            tickPath.lineTo(x1, y1);
            tickPath.lineTo(x1 + (x2 - x1) * t, y1 + (y2 - y1) * t);
        }
        // Before the second half the path is a bare point, so it is not drawn.
        if (tickProgress > 0f) {
            canvas.drawPath(tickPath, tickPaint);
        }
        // Posts the next frame until progress reaches 1.
        if (progress < 1f) {
            postDelayed(new SmoothCheckBoxInvalidator(this), FRAME_MS);
        }
    }
}
