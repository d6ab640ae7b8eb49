/*
 * Immutable description of a star or polygon shape in a Lottie animation: point count, position,
 * rotation, inner and outer radius and roundedness as keyframe lists, plus reversed and hidden
 * flags. It has no drawing logic of its own; createContent hands the whole shape to a new
 * PolystarContent built for the given drawable and container.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class PolystarShape implements ContentFactory {
    public final String name;
    public final PolystarType type;
    public final FloatKeyframeList points;
    public final AnimatablePoint<PointF, PointF> position;
    public final FloatKeyframeList innerRadius;
    public final FloatKeyframeList innerRoundedness;
    public final boolean reversed;
    public final FloatKeyframeList rotation;
    public final FloatKeyframeList outerRadius;
    public final FloatKeyframeList outerRoundedness;
    public final boolean hidden;

    public enum PolystarType {
        STAR(1),
        POLYGON(2);
        
        private final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants by their stored number: 1 gives STAR, 2 gives POLYGON,
         * and any other value, such as 3, gives null, which callers must handle.
         */
        public static PolystarType forValue(int i) {
            for (PolystarType polystarType : values()) {
                if (polystarType.value == i) {
                    return polystarType;
                }
            }
            return null;
        }
    }

    /**
     * Rotation is the fifth argument, ahead of the radii, so the parameter order differs from the
     * field order; keep every caller in step when editing this list.
     */
    public PolystarShape(String name, PolystarType type, FloatKeyframeList points, AnimatablePoint<PointF, PointF> position, FloatKeyframeList rotation, FloatKeyframeList innerRadius, FloatKeyframeList outerRadius, FloatKeyframeList innerRoundedness, FloatKeyframeList outerRoundedness, boolean reversed, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentFactory
    public final Content createContent(LottieDrawable lottieDrawable, AnimationContainer animationContainer) {
        return new PolystarContent(lottieDrawable, animationContainer, this);
    }
}
