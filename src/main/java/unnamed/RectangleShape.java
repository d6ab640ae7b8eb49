/*
 * Describes a rectangle in a Lottie animation by its name, animated position, size and corner
 * radius, and a reversed flag. createContent builds a RectangleContent from the given drawable and
 * container, passing this object as its model.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class RectangleShape implements ContentFactory {
    public final FloatKeyframeList cornerRadius;
    public final String name;
    public final boolean reversed;
    public final AnimatablePoint<PointF, PointF> position;
    public final AnimatablePoint<PointF, PointF> size;

    public RectangleShape(String str, AnimatablePoint<PointF, PointF> animatablePoint, AnimatablePointValue animatablePoint2, FloatKeyframeList floatKeyframeList, boolean z) {
        this.name = str;
        this.position = animatablePoint;
        this.size = animatablePoint2;
        this.cornerRadius = floatKeyframeList;
        this.reversed = z;
    }

    @Override
    public String toString() {
        // Only position and size appear; name, corner radius and reversed are left out of the
        // text.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }

    @Override
    public Content createContent(LottieDrawable lottieDrawable, AnimationContainer animationContainer) {
        return new RectangleContent(lottieDrawable, animationContainer, this);
    }
}
