/*
 * Draws an indeterminate progress ring: an arc in the current colour, a transparent-by-default
 * full circle under it, and an optional triangular arrowhead at the arc's end. One repeating
 * ValueAnimator runs from 0 to 1, and its update and cycle listeners each get this drawable and
 * the shared RingState. RingState keeps the arc ends and ring rotation as fractions of a full
 * turn, and draw() turns them into degrees. start() snapshots the visible arc into the trim
 * fields, then runs either a 666 ms sweep (when an arc is showing) or a 1332 ms cycle from zero.
 * stop() resets everything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.Objects;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    /**
     * Default palette with a single entry, so blending in updateColor starts and ends on the same
     * colour until the colors array is replaced.
     */
    public static final int[] colors = {ViewCompat.MEASURED_STATE_MASK};

    /**
     * Whole-canvas rotation in degrees that draw() applies around the bounds centre, on top of the
     * arc's own progressRotation.
     */
    public float rotation;
    public final Resources resources;
    public ValueAnimator animator;
    public float rotationOffset;

    public final RingState state;

    /**
     * Chooses the branch in applyAnimationFrame; start() sets it when an arc is already visible.
     */
    public boolean animatingSweep;

    public CircularProgressDrawable(Context context) {
        Objects.requireNonNull(context);
        resources = context.getResources();

        RingState ringState = new RingState();
        this.state = ringState;
        // The palette must be assigned before setColorIndex, which reads colors[index].
        ringState.colors = colors;
        ringState.setColorIndex(0);
        // Raw pixels here, unlike setStrokeDimensions, which scales by display density.
        ringState.strokeWidth = 2.5f;
        ringState.paint.setStrokeWidth(2.5f);
        invalidateSelf();

        // The animator only produces a fraction in [0, 1] on a linear timeline; start() sets its
        // duration, and the listeners turn each fraction into ring state.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new RingUpdateListener(this, ringState));
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.addListener(new RingCycleListener(this, ringState));
        animator = valueAnimator;
    }

    /**
     * Sets currentColor from the palette: the entry at colorIndex for fractions up to 0.75. Above
     * 0.75, each ARGB channel is blended linearly toward the next entry, wrapping to index 0 after
     * the last. Example: fraction 0.875 gives colorFraction 0.5, so a channel going from 0 to 255
     * becomes (int) 127.5 = 127. The int cast truncates toward zero.
     */
    public static void updateColor(float fraction, RingState ringState) {
        if (fraction > 0.75f) {
            // Blend toward the next color during the last quarter of the cycle.
            float colorFraction = (fraction - 0.75f) / 0.25f;
            int[] palette = ringState.colors;
            int index = ringState.colorIndex;
            int startColor = palette[index];
            int endColor = palette[(index + 1) % palette.length];
            int startA = startColor >> 24 & 255;
            int startR = startColor >> 16 & 255;
            int startG = startColor >> 8 & 255;
            int startB = startColor & 255;
            int red = (startR + ((int) ((((endColor >> 16) & 255) - startR) * colorFraction))) << 16;
            ringState.currentColor = (red | (startA + ((int) ((((endColor >> 24) & 255) - startA) * colorFraction))) << 24 | (startG + ((int) ((((endColor >> 8) & 255) - startG) * colorFraction))) << 8) | (startB + ((int) (((endColor & 255) - startB) * colorFraction)));
        } else {
            ringState.currentColor = ringState.colors[ringState.colorIndex];
        }
    }

    /**
     * Updates the arc from one animator fraction. In sweep mode, startAngle moves from startTrim
     * toward endTrim - 0.01 while endAngle stays fixed. Otherwise the arc grows in the first half
     * and shrinks in the second.
     */
    public final void applyAnimationFrame(float fraction, RingState ringState, boolean force) {
        if (this.animatingSweep) {
            updateColor(fraction, ringState);
            // Target rotation: the next whole step of 0.8 above the snapshot rotation, plus one.
            // For example, rotation 0.5 gives floor(0.625) + 1 = 1.0.
            float floor = (float) (Math.floor(ringState.rotation / 0.8f) + 1.0d);
            float startTrim = ringState.startTrim;
            float endTrim = ringState.endTrim;
            float ringRotation = ringState.rotation;
            ringState.startAngle = ((endTrim - 0.01f) - startTrim) * fraction + startTrim;
            ringState.endAngle = endTrim;
            ringState.progressRotation = CommonUtils2.lerpScaled(floor, ringRotation, fraction, ringRotation);
            return;
        }
        // A fraction of exactly 1.0 is skipped unless force is set, so the end of a cycle does not
        // overwrite state.
        if (fraction != 1.0f || force) {
            float ringRotation = ringState.rotation;
            float endAngle;
            float startAngle;
            // First half: the start stays at startTrim and the eased end grows the arc from 0.01
            // to 0.80 of a turn. At fraction 0.25 the interpolator gets 0.5.
            if (fraction < 0.5f) {
                float startTrim = ringState.startTrim;
                startAngle = startTrim;
                endAngle = (fastOutSlowInInterpolator.getInterpolation(fraction / 0.5f) * 0.79f) + 0.01f + startTrim;
            } else {
                // Second half: the end is fixed at startTrim + 0.79, and the start catches up
                // until the arc is 0.01 of a turn long at fraction 1. At fraction 0.5 the length
                // is still 0.80, so the arc does not jump between the two halves.
                endAngle = ringState.startTrim + 0.79f;
                startAngle = endAngle - ((1.0f - fastOutSlowInInterpolator.getInterpolation((fraction - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // Adds about 0.21 of a turn to the arc over one cycle. Separately, the canvas turns
            // 216 degrees per unit of (fraction + rotationOffset).
            float progressRotation = (fraction * 0.20999998f) + ringRotation;
            float newRotation = (fraction + this.rotationOffset) * 216.0f;
            ringState.startAngle = startAngle;
            ringState.endAngle = endAngle;
            ringState.progressRotation = progressRotation;
            this.rotation = newRotation;
        }
    }

    /**
     * Scales density-independent sizes to pixels. At density 2, stroke 3 becomes 6 px and padding
     * 11 becomes 22 px. Arrow sizes are truncated to int after scaling. colorIndex is also reset
     * to 0, which needs a non-null palette.
     */
    public final void setStrokeDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        float density = this.resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        RingState ringState = this.state;
        ringState.strokeWidth = scaledStrokeWidth;
        ringState.paint.setStrokeWidth(scaledStrokeWidth);
        ringState.ringPadding = centerRadius * density;
        ringState.setColorIndex(0);
        ringState.arrowWidth = (int) (arrowWidth * density);
        ringState.arrowHeight = (int) (density * arrowHeight);
    }

    public final void setSize(int size) {
        // A size of 0 selects the larger preset (padding 11, stroke 3, arrow 12 by 6); any other
        // value selects the smaller one.
        if (size == 0) {
            setStrokeDimensions(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setStrokeDimensions(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // Balanced by the final canvas.restore(); everything below is drawn in the rotated frame.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ringState = this.state;
        RectF rectF = ringState.bounds;
        float padding = ringState.ringPadding;
        // With positive padding the radius is padding plus half the stroke, so the ring's size
        // does not depend on the bounds.
        float radius = (ringState.strokeWidth / 2.0f) + padding;
        if (padding <= 0.0f) {
            // Without padding, fit the ring and its arrow inside the bounds.
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float startAngle = ringState.startAngle;
        float progressRotation = ringState.progressRotation;
        // Angles are stored as fractions of a turn. Start 0.1, end 0.5 and progress 0.25 give
        // arcStart 126 degrees and a sweep of 144.
        float arcStart = (startAngle + progressRotation) * 360.0f;
        float arcSweep = ((ringState.endAngle + progressRotation) * 360.0f) - arcStart;
        Paint paint = ringState.paint;
        paint.setColor(ringState.currentColor);
        paint.setAlpha(ringState.alpha);
        float halfStroke = ringState.strokeWidth / 2.0f;
        // The background circle is drawn half a stroke inside the arc's rectangle. The inset is
        // then undone so drawArc uses the full rectangle.
        rectF.inset(halfStroke, halfStroke);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ringState.circlePaint);
        float outset = -halfStroke;
        rectF.inset(outset, outset);
        canvas.drawArc(rectF, arcStart, arcSweep, false, paint);
        if (ringState.showArrow) {
            Path path = ringState.arrowPath;
            // The arrow path is allocated once, with EVEN_ODD fill, and reset on later frames so
            // no Path is created per draw.
            if (path == null) {
                Path newPath = new Path();
                ringState.arrowPath = newPath;
                newPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float halfSize = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float halfArrowWidth = (ringState.arrowWidth * ringState.arrowScale) / 2.0f;
            // Triangle with its top edge arrowWidth * arrowScale wide and its tip arrowHeight *
            // arrowScale below. It is shifted to be horizontally centred on the ring's rightmost
            // point and half a stroke below the centre line.
            ringState.arrowPath.moveTo(0.0f, 0.0f);
            ringState.arrowPath.lineTo(ringState.arrowWidth * ringState.arrowScale, 0.0f);
            ringState.arrowPath.lineTo((ringState.arrowWidth * ringState.arrowScale) / 2.0f, ringState.arrowHeight * ringState.arrowScale);
            ringState.arrowPath.offset(rectF.centerX() + halfSize - halfArrowWidth, rectF.centerY() + (ringState.strokeWidth / 2.0f));
            ringState.arrowPath.close();
            Paint arrowPaint = ringState.arrowPaint;
            arrowPaint.setColor(ringState.currentColor);
            arrowPaint.setAlpha(ringState.alpha);
            canvas.save();
            // Rotating by arcStart + arcSweep carries the arrow from the zero-degree position to
            // the arc's end. The inner save/restore keeps this rotation away from the outer frame.
            canvas.rotate(arcStart + arcSweep, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ringState.arrowPath, arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.state.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, the value for drawables with partial transparency.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on the arc paint only; arrowPaint and circlePaint keep their colours
        // unfiltered.
        this.state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        // Cancelling first lets the trims below capture the arc exactly as it was last drawn.
        this.animator.cancel();
        RingState ringState = this.state;
        ringState.startTrim = ringState.startAngle;
        ringState.endTrim = ringState.endAngle;
        ringState.rotation = ringState.progressRotation;
        // A non-empty arc is swept from where it is in 666 ms. An empty one resets colour and
        // geometry to zero and runs a full 1332 ms cycle.
        if (ringState.endTrim != ringState.startTrim) {
            this.animatingSweep = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        ringState.setColorIndex(0);
        RingState ringState2 = this.state;
        ringState2.startTrim = 0.0f;
        ringState2.endTrim = 0.0f;
        ringState2.rotation = 0.0f;
        ringState2.startAngle = 0.0f;
        ringState2.endAngle = 0.0f;
        ringState2.progressRotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override
    public final void stop() {
        // Resets rotation, arrow, colour and all angles to zero, then redraws, so a stopped
        // drawable shows no arc.
        this.animator.cancel();
        this.rotation = 0.0f;
        RingState ringState = this.state;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.setColorIndex(0);
        RingState ringState2 = this.state;
        ringState2.startTrim = 0.0f;
        ringState2.endTrim = 0.0f;
        ringState2.rotation = 0.0f;
        ringState2.startAngle = 0.0f;
        ringState2.endAngle = 0.0f;
        ringState2.progressRotation = 0.0f;
        invalidateSelf();
    }

    /**
     * Mutable geometry and paint state for the ring, shared by the drawable and its animator
     * listeners. startTrim, endTrim and rotation are the snapshot taken in start(); startAngle,
     * endAngle and progressRotation are what draw() renders, all in turns.
     */
    public static final class RingState {
        public final RectF bounds;
        public int[] colors;
        public int colorIndex;
        public int currentColor;
        public float endAngle;
        public float endTrim;
        public final Paint paint;
        public final Paint arrowPaint;
        public Path arrowPath;
        public float progressRotation;
        public float rotation;
        public float startAngle;
        public float startTrim;
        public float strokeWidth;
        public boolean showArrow;
        public float arrowScale;
        public float ringPadding;
        public int arrowWidth;
        public int arrowHeight;
        public int alpha;
        public final Paint circlePaint;

        public RingState() {
            RectF rectF = new RectF();
            this.bounds = rectF;
            Paint paint = new Paint();
            this.paint = paint;
            Paint arrowFill = new Paint();
            this.arrowPaint = arrowFill;
            Paint circleFill = new Paint();
            this.circlePaint = circleFill;
            this.startAngle = 0.0f;
            this.endAngle = 0.0f;
            this.progressRotation = 0.0f;
            // Default stroke, overridden to 2.5 by the drawable's constructor.
            this.strokeWidth = 5.0f;
            this.arrowScale = 1.0f;
            this.alpha = 255;
            // The arc is stroked with square caps and antialiasing, while the arrow is filled. The
            // background circle's colour is 0, so it draws nothing visible unless recoloured.
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            arrowFill.setStyle(Paint.Style.FILL);
            arrowFill.setAntiAlias(true);
            circleFill.setColor(0);
        }

        /**
         * index must be within colors. currentColor is set at once so draw() shows the new entry
         * before the next animation frame.
         */
        public final void setColorIndex(int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[index];
        }
    }
}
