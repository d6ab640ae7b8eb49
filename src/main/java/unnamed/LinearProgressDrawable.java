/*
 * Draws a linear progress track and its coloured segments for an IndicatorDrawer. prepareCanvas
 * must run before drawTrack and drawSegment in each draw: it moves the origin to the track centre,
 * applies mirroring and show/hide flips, and clips. It also stores the width, thickness and corner
 * radius that the drawing methods read.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDrawable extends IndicatorDrawer<LinearProgressIndicatorSpec> {

    public float trackThickness;

    public float cornerRadius;

    public float width;

    public LinearProgressDrawable(LinearProgressIndicatorSpec spec) {
        super(spec);
        // Placeholder width until prepareCanvas copies the real bounds width.
        this.width = 300.0F;
    }

    @Override
    public final void prepareCanvas(Canvas canvas, Rect bounds, float progressFraction) {
        this.width = bounds.width();
        float indicatorHeight = ((LinearProgressIndicatorSpec) this.spec).trackThickness;
        // The max term sits the track at the bottom of taller bounds: height 20 with thickness 4
        // puts the centre at top plus 18, so the track spans 16 to 20.
        canvas.translate(bounds.left + (bounds.width() / 2.0F), bounds.top + (bounds.height() / 2.0F) + Math.max(0.0F, (bounds.height() - ((LinearProgressIndicatorSpec) this.spec).trackThickness) / 2.0F));
        if (((LinearProgressIndicatorSpec) this.spec).drawHorizontallyInverse) {
            canvas.scale(-1.0F, 1.0F);
        }
        // The vertical flip reverses which edge the partly shown track is anchored to for these
        // show and hide behaviours.
        if ((this.indicatorDrawable.isShowing() && ((LinearProgressIndicatorSpec) this.spec).showAnimationBehavior == 1) || (this.indicatorDrawable.isHiding() && ((LinearProgressIndicatorSpec) this.spec).hideAnimationBehavior == 2)) {
            canvas.scale(1.0F, -1.0F);
        }
        if (this.indicatorDrawable.isShowing() || this.indicatorDrawable.isHiding()) {
            // During show or hide the track is shifted toward its edge: thickness 4 at fraction
            // 0.5 moves it by -1.
            canvas.translate(0.0F, (((LinearProgressIndicatorSpec) this.spec).trackThickness * (progressFraction - 1.0F)) / 2.0F);
        }
        canvas.clipRect(-this.width / 2.0F, -indicatorHeight / 2.0F, this.width / 2.0F, indicatorHeight / 2.0F);
        // Thickness and corner radius scale with the fraction, so fraction 0 gives a zero-height
        // track.
        this.trackThickness = ((LinearProgressIndicatorSpec) this.spec).trackThickness * progressFraction;
        this.cornerRadius = ((LinearProgressIndicatorSpec) this.spec).trackCornerRadius * progressFraction;
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float start, float end, int color) {
        if (start == end) {
            // An empty segment has nothing to draw.
            return;
        }

        float startX = -this.width / 2.0F;
        // Segment ends are mapped onto the width minus both corner radii so the rounded caps stay
        // inside: width 300, radius 5, start 0 and end 1 give -150 to 150.
        float totalWidth = this.width - this.cornerRadius * 2.0F;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        RectF segmentRect = new RectF(startX + start * totalWidth, -this.trackThickness / 2.0F, startX + end * totalWidth + this.cornerRadius * 2.0F, this.trackThickness / 2.0F);
        canvas.drawRoundRect(segmentRect, this.cornerRadius, this.cornerRadius, paint);
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint) {
        // The track colour's alpha is combined with the drawable's overall alpha so fades apply to
        // the track too.
        int trackColor = Exceptions.compositeWithAlpha(((LinearProgressIndicatorSpec) this.spec).trackColor, this.indicatorDrawable.totalAlpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);

        RectF outerRect = new RectF(-this.width / 2.0F, -this.trackThickness / 2.0F, this.width / 2.0F, this.trackThickness / 2.0F);
        canvas.drawRoundRect(outerRect, this.cornerRadius, this.cornerRadius, paint);
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final int getPreferredHeight() {
        return ((LinearProgressIndicatorSpec) this.spec).trackThickness;
    }
}
