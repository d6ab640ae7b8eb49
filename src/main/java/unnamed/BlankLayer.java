/*
 * A Lottie layer subclass that draws nothing in k and always reports an empty rectangle from e.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public final class BlankLayer extends pc {
    public BlankLayer(LottieDrawable lottieDrawable, r01 layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public final void k(Canvas canvas, Matrix matrix, int alpha) {
    }

    @Override
    public final void e(RectF rectF, Matrix matrix, boolean z) {
        super.e(rectF, matrix, z);
        // This runs after the superclass call, so whatever super.e wrote into rectF is replaced
        // with a zero-size rectangle at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
