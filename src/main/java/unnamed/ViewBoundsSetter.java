/*
 * Sets all four bounds of a view in one call on platforms that provide that method.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsSetter extends MatrixTransformHelper {
    /**
     * Static, so shared by all instances: after one NoSuchMethodError, every later call does
     * nothing.
     */
    public static boolean canUseSetLeftTopRightBottom = true;

    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canUseSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                // the method is not available on this device; stop trying
                canUseSetLeftTopRightBottom = false;
            }
        }
    }
}
