/*
 * Produces a rounded copy of the bitmap through ImageUtils and wraps the result, which may be
 * null, with FutureUtils.fromNullable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.image.store.ImageUtils;

public final class RoundedBitmapCallable implements ThrowingSupplier {

    public final int roundMode;
    public final Bitmap bitmap;

    public RoundedBitmapCallable(Bitmap bitmap, int roundMode) {
        this.roundMode = roundMode;
        this.bitmap = bitmap;
    }

    @Override
    public final ApiResponse call() {

        // Mode 0 and every other mode run the same rounding call, so roundMode does not change the
        // output.
        switch (roundMode) {
            case 0: {
                final Bitmap output = ImageUtils.getRoundedShape(bitmap);
                return FutureUtils.fromNullable(output);
            }
        }

        final Bitmap output = ImageUtils.getRoundedShape(bitmap);
        return FutureUtils.fromNullable(output);
    }
}
