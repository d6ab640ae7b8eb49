/*
 * Joins two separately animated float values into one point value. createAnimation wraps the x and
 * y float animations in a single split-dimension point animation. The point counts as static only
 * when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatablePoint<PointF, PointF> {
    public final AnimatableFloat xValue;
    public final AnimatableFloat yValue;

    public AnimatableSplitDimensionPathValue(AnimatableFloat xValue, AnimatableFloat yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // The casts assume that each axis's createAnimation returns a FloatKeyframeAnimation; any
        // other type throws ClassCastException here.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) this.xValue.createAnimation(), (FloatKeyframeAnimation) this.yValue.createAnimation());
    }

    @Override
    public final List<AnimationKeyframe<PointF>> getKeyframes() {
        // Keyframes exist only on each axis, so there is no combined point keyframe list; use
        // createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
