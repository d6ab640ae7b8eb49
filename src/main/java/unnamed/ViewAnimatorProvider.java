/*
 * Supplies the animators to run when a given view enters and when it exits.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public interface ViewAnimatorProvider {
    Animator getEnterAnimator(View view);
    Animator getExitAnimator(View view);
}
