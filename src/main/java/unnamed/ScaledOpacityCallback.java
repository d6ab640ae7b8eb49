/*
 * Wraps a Lottie value callback and multiplies each non-null value by 2.55, mapping a 0-100
 * opacity to 0-255, so 50 becomes 127.5; null passes through unchanged.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ScaledOpacityCallback extends LottieValueCallback<Float> {
    public final LottieValueCallback<Float> callback;

    public ScaledOpacityCallback(LottieValueCallback<Float> callback) {
        this.callback = callback;
    }

    @Override
    public final Float getValue(LottieFrameInfo<Float> frameInfo) {
        Float originalValue = (Float) this.callback.getValue(frameInfo);
        if (originalValue == null) {
            return null;
        }
        return Float.valueOf(originalValue.floatValue() * 2.55f);
    }
}
