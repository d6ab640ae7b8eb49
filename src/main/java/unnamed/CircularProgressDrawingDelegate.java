/*
 * Draws a circular progress ring: a full-circle track plus indicator arcs, sized from a
 * CircularProgressIndicatorSpec. Call prepareForDrawing first on each frame. It translates,
 * scales, rotates and clips the canvas so that the origin is the ring's center and zero degrees
 * points up. It also sets the shared direction, radius, strokeWidth and capRadius fields.
 * drawTrack and drawIndicatorSegment then read those fields and draw arcs around the origin.
 * Preferred width and height both return getTotalSize, so the reported size is square.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularProgressDrawingDelegate extends IndicatorDrawer<CircularProgressIndicatorSpec> {
    /**
     * Sign applied to every drawn angle: 1 sweeps clockwise on the canvas and -1 counterclockwise.
     * It is reset from spec.i in each prepareForDrawing.
     */
    public int direction = 1;
    public float radius;
    public float strokeWidth;
    public float capRadius;

    public CircularProgressDrawingDelegate(CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void prepareForDrawing(Canvas canvas, Rect drawableBounds, float growFraction) {
        CircularProgressIndicatorSpec circularSpec = (CircularProgressIndicatorSpec) spec;

        // Compute the scale factors to keep the indicator within the bounds.
        float horizontalScale = (float) drawableBounds.width() / getTotalSize();
        float verticalScale = (float) drawableBounds.height() / getTotalSize();

        // Half of getTotalSize. For example, g=40 and h=4 give 24, half of 48, so translating by
        // it, scaled, lands on the ring's center.
        float translateOffSet = (circularSpec.g / 2f + circularSpec.h);
        // Move the canvas to coordinates in the middle of a full size indicator, then scale
        // based on the available space.
        canvas.translate(
                drawableBounds.left + translateOffSet * horizontalScale,
                drawableBounds.top + translateOffSet * verticalScale);
        canvas.scale(horizontalScale, verticalScale);
        // The progress indicator should start on top rather than the right side.
        canvas.rotate(-90);
        // Only draw within the indicator's area around the center.
        canvas.clipRect(-translateOffSet, -translateOffSet, translateOffSet, translateOffSet);

        direction = circularSpec.i == 0 ? 1 : -1;

        // Both widths scale with growFraction, so the stroke and caps thin toward zero as the
        // indicator grows in from or shrinks out to 0.
        strokeWidth = circularSpec.a * growFraction;
        capRadius = circularSpec.b * growFraction;
        // For example, g=40 and a=4 give a radius of 18, so the stroke's outer edge sits at 20,
        // which is g/2. During a grow animation at growFraction 0.5, the branches below shift this
        // radius by 1.
        radius = (circularSpec.g - circularSpec.a) / 2f;

        // Adjust the radius while the indicator grows in or shrinks out.
        if ((drawable.isShowing() && circularSpec.e == 2)
                || (drawable.isHiding() && circularSpec.f == 1)) {
            // Move the arc outward.
            radius += ((1 - growFraction) * circularSpec.a / 2);
        } else if ((drawable.isShowing() && circularSpec.e == 1)
                || (drawable.isHiding() && circularSpec.f == 2)) {
            // Move the arc inward.
            radius -= ((1 - growFraction) * circularSpec.a / 2);
        }
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint) {
        // The track color from spec.d is composited with the drawable's current alpha, so the
        // track fades along with the drawable.
        int trackColor = Exceptions.compositeWithAlpha(((CircularProgressIndicatorSpec) spec).d, drawable.alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        paint.setStrokeWidth(strokeWidth);

        RectF arcBounds = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(arcBounds, 0, 360F, false, paint);
    }

    @Override
    public final void drawIndicatorSegment(
            Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // Equal fractions are treated as an empty segment and nothing is drawn, rather than a full
        // circle.
        if (startFraction == endFraction) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // A segment that wraps past zero gets 1 added to its end. For example, start 0.9 and end
        // 0.1 give 1.1 - 0.9 = 0.2, which is 72 degrees.
        float sweepAngle =
                ((endFraction < startFraction) ? (endFraction + 1f) : endFraction) - startFraction;
        float startAngle = startFraction * 360F * direction;
        float adjustedSweepAngle = sweepAngle * 360F * direction;

        // Draw indicator arc.
        RectF arcBounds = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(arcBounds, startAngle, adjustedSweepAngle, false, paint);
        // Draw rounded caps at both ends of the arc.
        if (capRadius > 0f && Math.abs(adjustedSweepAngle) < 360F) {
            paint.setStyle(Paint.Style.FILL);
            canvas.save();
            canvas.rotate(startAngle);
            canvas.drawRoundRect(new RectF(radius - strokeWidth / 2f, capRadius, radius + strokeWidth / 2f,
                    -capRadius), capRadius, capRadius, paint);
            canvas.restore();
            canvas.save();
            canvas.rotate(startAngle + adjustedSweepAngle);
            canvas.drawRoundRect(new RectF(radius - strokeWidth / 2f, capRadius, radius + strokeWidth / 2f,
                    -capRadius), capRadius, capRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public final int getPreferredWidth() {
        return getTotalSize();
    }

    @Override
    public final int getPreferredHeight() {
        return getTotalSize();
    }

    /**
     * g plus h on both sides, which is the side length the canvas scaling in prepareForDrawing
     * divides by.
     */
    public final int getTotalSize() {
        return (((CircularProgressIndicatorSpec) spec).g + ((CircularProgressIndicatorSpec) spec).h * 2);
    }
}
