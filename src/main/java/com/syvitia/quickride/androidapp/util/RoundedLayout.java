/*
 * Draws the children of a RelativeLayout inside a rounded rectangle the size of the view, then
 * strokes a light gray rounded outline on top when the border is on. The two setters only store a
 * value and invalidate. dispatchDraw rebuilds the clip path from the current size and radius on
 * every draw, so a new size, radius or border setting shows on the next draw.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to a rounded rectangle, with an optional thin
 * border along the rounded edge.
 */
public class RoundedLayout extends RelativeLayout {

    public float cornerRadius;
    public boolean borderShown;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedLayout(Context context) {
        this(context, null);
    }

    public RoundedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one density unit wide in pixels, so a screen with density 2 gets a 2 px
        // line.
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.LTGRAY);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void showBorder(boolean show) {
        this.borderShown = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip is undone by restoreToCount before the border is drawn, so the path does not
        // cut the stroke.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        if (borderShown) {
            // A stroke is centred on its path, so insetting by half its width (1 px for a 2 px
            // stroke) keeps the whole line inside the view; bounds is set again at the next draw.
            float inset = borderPaint.getStrokeWidth() / 2;
            bounds.inset(inset, inset);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
