/*
 * Corner-size operator that turns any corner size other than a PercentCornerSize into one relative
 * to the bounds' height, and returns percent sizes unchanged. Example: a size mapping to 20 on
 * bounds 100 tall becomes 0.2.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAspectRatioTransform implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final RectF bounds;

    public ShapeAspectRatioTransform(RectF deltaAspectRatioBounds) {
        bounds = deltaAspectRatioBounds;
    }

    @Override
    public final BoundsMapper a(BoundsMapper cornerSize) {
        return !(cornerSize instanceof PercentCornerSize) ? new PercentCornerSize(cornerSize.map(bounds) / bounds.height()) : cornerSize;
    }
}
