/*
 * Wraps three View matrix methods so that they degrade quietly. On a platform that lacks a method,
 * the first NoSuchMethodError turns the matching flag off, and later calls do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class MatrixTransformHelper extends ViewAlphaUtils {

    /**
     * The flags are static, so one failure disables that call for every instance in the process.
     * Each flag starts true.
     */
    public static boolean matrixAnimationSupported = true;
    public static boolean transformGlobalSupported = true;
    public static boolean transformLocalSupported = true;

    @SuppressLint("NewApi")
    public void applyAnimationMatrix(View view, Matrix matrix) {
        if (matrixAnimationSupported) {
            try {
                view.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                matrixAnimationSupported = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformToGlobal(View parent, Matrix child) {
        if (transformGlobalSupported) {
            try {
                // Rewrites the matrix in place so it maps from the view's local coordinates to
                // screen coordinates. transformMatrixToLocal below does the reverse.
                parent.transformMatrixToGlobal(child);
            } catch (NoSuchMethodError e) {
                transformGlobalSupported = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformToLocal(View parent, Matrix child) {
        if (transformLocalSupported) {
            try {
                parent.transformMatrixToLocal(child);
            } catch (NoSuchMethodError e) {
                transformLocalSupported = false;
            }
        }
    }
}
