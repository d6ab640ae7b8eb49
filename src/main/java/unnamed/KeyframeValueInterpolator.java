/*
 * Interpolates keyframe values for a Lottie animation. Each call fills the same reusableValue
 * object in place and returns it, so a caller that keeps a frame must copy it. For gradients, each
 * position is interpolated linearly and each color through GammaEvaluator. Scale values come from
 * the value callback when it returns non-null, and otherwise by linear interpolation of x and y.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/**
 * Keyframe animation that interpolates gradient colors (kind 0) or scale values (other kinds).
 */
public final class KeyframeValueInterpolator extends BaseKeyframeAnimation1 {

    public final int kind;

    /**
     * Output holder. It starts as a ScaleXY and is replaced in the constructor unless kind is 1.
     */
    public Object reusableValue;

    public KeyframeValueInterpolator(List keys, int kind) {
        super(keys);
        reusableValue = new ScaleXY();
        this.kind = kind;
        // The gradient holder's arrays are sized from the first keyframe's color count, or 0 when
        // its start value is null, so that every later keyframe must have the same count.
        if (kind != 1) {
            int i = 0;
            FloatIntArrayPair colorFrame = (FloatIntArrayPair) ((AnimationKeyframe) keys.get(0)).startValue;
            if (colorFrame != null) {
                i = colorFrame.ints.length;
            }
            reusableValue = new FloatIntArrayPair(new float[i], new int[i]);
        }
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        int i = kind;
        Object reusableValue = this.reusableValue;
        Object startValue = keyframe.startValue;
        switch (i) {
            case 0 : {
                FloatIntArrayPair result = (FloatIntArrayPair) reusableValue;
                FloatIntArrayPair gradientColor1 = (FloatIntArrayPair) startValue;
                FloatIntArrayPair gradientColor2 = (FloatIntArrayPair) keyframe.endValue;
                int[] colors1 = gradientColor1.ints;
                int[] colors2 = gradientColor2.ints;
                // Start and end color arrays must match in length, or interpolation stops with an
                // exception.
                if (colors1.length != colors2.length) {
                    throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                            + colors1.length + " vs " + colors2.length + ")");
                }
                for (int index = 0; index < colors1.length; index++) {
                    // Linear interpolation: stop positions 0.2 and 0.6 at progress 0.5 give 0.4.
                    result.floats[index] = MiscUtils.lerp(gradientColor1.floats[index], gradientColor2.floats[index], keyframeProgress);
                    result.ints[index] = GammaEvaluator.c(colors1[index], keyframeProgress, colors2[index]);
                }
                return result;
            }
            default:
                // Both ends are needed; a keyframe missing either one throws
                // IllegalStateException.
                if (startValue != null && keyframe.endValue != null) {
                    ScaleXY s1 = (ScaleXY) startValue;
                    ScaleXY s2 = (ScaleXY) keyframe.endValue;
                    LottieValueCallback callback = valueCallback;
                    if (callback != null) {
                        // A non-null value from the registered callback takes precedence over the
                        // built-in interpolation.
                        ScaleXY callbackValue = (ScaleXY) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, s1, s2, keyframeProgress, getInterpolatedProgress(), overallProgress);
                        if (callbackValue != null) {
                            return callbackValue;
                        }
                    }
                    ScaleXY value = (ScaleXY) reusableValue;
                    // Scales (1, 1) to (2, 3) at progress 0.5 give (1.5, 2).
                    value.set(MiscUtils.lerp(s1.getScaleX(), s2.getScaleX(), keyframeProgress),
                            MiscUtils.lerp(s1.getScaleY(), s2.getScaleY(), keyframeProgress));
                    return value;
                }
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }

}
