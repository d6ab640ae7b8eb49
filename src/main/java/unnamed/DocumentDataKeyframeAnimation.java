/*
 * Keyframe animation for DocumentData values that steps between keyframes instead of blending.
 * With no value callback, it yields the start value, or the end value at progress 1. With a
 * callback, the result is whatever the callback returns, given both frames, both values and the
 * progress.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class DocumentDataKeyframeAnimation extends BaseKeyframeAnimation2 {
    public DocumentDataKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * The parameter f is the progress within this keyframe.
     */
    @Override
    public final Object interpolateValue(AnimationKeyframe keyframe, float f) {
        Float f2;
        LottieValueCallback<DocumentData> lottieValueCallback = this.valueCallback;
        Object obj = keyframe.startValue;
        if (lottieValueCallback != null) {
            float f3 = keyframe.startFrame;
            Float f4 = keyframe.endFrame;
            // A keyframe with no end frame is passed to the callback as ending at Float.MAX_VALUE,
            // so the callback always gets a number.
            if (f4 == null) {
                f2 = Float.valueOf(Float.MAX_VALUE);
            } else {
                f2 = f4;
            }
            DocumentData documentData = (DocumentData) obj;
            Object obj2 = keyframe.endValue;
            // A missing end value falls back to the start value, so the callback never receives a
            // null end.
            return lottieValueCallback.getValueInternal(f3, f2.floatValue(), documentData, obj2 == null ? documentData : (DocumentData) obj2, f, this.getCurrentProgress(), this.currentValue);
        } else if (f == 1.0f && keyframe.endValue != null) {
            return (DocumentData) keyframe.endValue;
        } else {
            return (DocumentData) obj;
        }
    }
}
