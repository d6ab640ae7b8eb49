/*
 * Holds one animation segment, made of a start and end value, optional interpolators and a frame
 * range, and turns that frame range into a 0 to 1 progress range within its composition. Both
 * progress values are computed lazily and cached in mutable fields, with Float.MIN_VALUE marking a
 * value not yet computed. getEndProgress calls getStartProgress, so the first call to it fills
 * both caches. The constructors cover a single interpolator, separate x and y interpolators with
 * no end frame, all three interpolators, and a static value with no composition.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class AnimationKeyframe<T> {

    public final LottieComposition composition;
    public final T startValue;
    /**
     * Not final, unlike startValue, so it can be reassigned after construction.
     */
    public T endValue;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;

    /**
     * Boxed so it can be null, meaning the segment runs to the end; getEndProgress then returns 1.
     */
    public Float endFrame;

    /**
     * Cache for getStartProgress; while it equals Float.MIN_VALUE the getter recomputes and stores
     * it.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;

    public AnimationKeyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets no single interpolator and a null endFrame; the untyped values are cast to T unchecked,
     * so a wrong type only fails where they are read.
     */
    public AnimationKeyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public AnimationKeyframe(LottieComposition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe with the same start and end value; with no composition getStartProgress
     * returns 0 and getEndProgress returns 1, and hasNoInterpolator is true.
     */
    public AnimationKeyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as the static constructor leaves them.
     */
    public final boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // For a composition spanning frames 0 to 60 and startFrame 15, this gives 15 / 60 =
            // 0.25.
            startProgress = (startFrame - composition.getStartFrame())
                    / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float keyframeLength = endFrame - startFrame;
                float animationLength = composition.getEndFrame() - composition.getStartFrame();
                // Continuing the example, endFrame 45 gives 0.25 + (45 - 15) / 60 = 0.75.
                endProgress = startProgress + (keyframeLength / animationLength);
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue +
                ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator +
                '}';
    }

}
