/*
 * Animation layer that fills a rectangle of the model's solid width and height with its solid
 * color. On each draw the paint alpha is recomputed from the color's own alpha, the transform
 * opacity and the parent alpha. An optional color-filter callback, registered through
 * addValueCallback, is applied before drawing. Bounds and drawing map the same rectangle, through
 * boundsMatrix for bounds and through the passed matrix for drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.value.LottieValueCallback;

public final class SolidColorLayer extends AnimationContainer {
    public CallbackAnimatedValue colorFilterCallback;
    public final RectF bounds = new RectF();
    public final LPaint paint = new LPaint();
    public final LayerModel layer;
    public final float[] points = new float[8];
    public final Path path = new Path();

    public SolidColorLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.layer = layerModel;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.solidColor);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        // The output rectangle ends up holding only the solid area mapped through boundsMatrix,
        // replacing whatever super.getBounds wrote there.
        this.bounds.set(0.0f, 0.0f, (float)this.layer.solidWidth, (float)this.layer.solidHeight);
        this.boundsMatrix.mapRect(this.bounds);
        rectF.set(this.bounds);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object property) {
        super.addValueCallback(lottieValueCallback, property);
        // Only the temporary color-filter property is kept here. A null callback clears it, after
        // which drawLayer stops setting a filter on the paint.
        if (property == ViewConstants.TEMP_COLOR_FILTER) {
            if (lottieValueCallback == null) {
                this.colorFilterCallback = null;
            } else {
                this.colorFilterCallback = new CallbackAnimatedValue<>(lottieValueCallback, null);
            }
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        int alpha = Color.alpha((int)this.layer.solidColor);
        // A fully transparent model color skips drawing and leaves the paint untouched.
        if (alpha == 0) {
            return;
        }
        AnimatedValue<Integer, Integer> opacity = this.transform.opacity;
        // Scales the color alpha by the opacity percent (100 when there is no opacity animation)
        // and by parentAlpha out of 255. For example, alpha 200, opacity 50 and parent 255 give
        // 200/255 × 0.5 × 1 × 255 = 100.
        alpha = (int)((float)alpha / 255.0f * (float)(opacity == null ? 100 : opacity.getValue().intValue()) / 100.0f * ((float)parentAlpha / 255.0f) * 255.0f);
        this.paint.setAlpha(alpha);
        CallbackAnimatedValue filterCallback = this.colorFilterCallback;
        if (filterCallback != null) {
            this.paint.setColorFilter((ColorFilter) filterCallback.getValue());
        }
        // Low opacity can truncate alpha to 0, in which case no path is drawn.
        if (alpha > 0) {
            // Corners go in the order (0,0), (w,0), (w,h), (0,h) as x,y pairs. They are then
            // mapped by the draw matrix, so the path follows rotation or skew.
            this.points[0] = 0.0f;
            this.points[1] = 0.0f;
            float width = this.layer.solidWidth;
            this.points[4] = width;
            this.points[2] = width;
            float height = this.layer.solidHeight;
            this.points[7] = height;
            this.points[5] = height;
            this.points[6] = 0.0f;
            this.points[3] = 0.0f;
            matrix.mapPoints(this.points);
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
