/*
 * Creates the Animator used to show a view and the one used to hide it.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public interface AnimatorFactory {
    public Animator createShowAnimator(View view);

    public Animator createHideAnimator(View view);
}
