/*
 * Static one-line helpers that forward to Android framework calls: the keyboard-cluster focus
 * order of a view, starting a foreground service, the preferred color space for decoding bitmaps,
 * and clipping a path or rectangle out of a canvas.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class GraphicsViewHelper {
    public static void setNextClusterForward(int nextClusterForwardId, View view) {
        view.setNextClusterForwardId(nextClusterForwardId);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Takes effect only for bitmaps decoded later with these options.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

}
