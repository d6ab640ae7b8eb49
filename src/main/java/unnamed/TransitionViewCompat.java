/*
 * Sets a view's transition visibility by the route that suits the API level. API 28 uses the
 * superclass. Other levels call PlatformCompat until it throws NoSuchMethodError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class TransitionViewCompat extends ViewTransformBase {

    /**
     * Static and shared by every instance. Once cleared it stays false for the life of the
     * process.
     */
    public static boolean canUseReflection = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionVisibility(int visibility, View view) {
        // Only exactly API 28 takes the superclass path.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(visibility, view);
        } else if (TransitionViewCompat.canUseReflection) {
            try {
                PlatformCompat.setTransitionVisibilityCompat(visibility, view);
                return;
            } catch (NoSuchMethodError error) {
                // After the first failure, later calls on non-28 levels do nothing.
                TransitionViewCompat.canUseReflection = false;
            }
        }
    }

}
