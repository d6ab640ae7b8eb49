/*
 * Animator listener that makes a view invisible when an animation finishes, unless that run was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewHideAnimatorListener extends AnimatorListenerAdapter {

    public final View view;
    public boolean cancelled;

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!this.cancelled) {
            this.view.setVisibility(View.INVISIBLE);
        }

        // The flag is reset after every end, cancelled or not, so a cancel affects only its own
        // run and the listener can be reused.
        this.cancelled = false;
    }

    public ViewHideAnimatorListener(final View view) {
          this.view=view;

    }

}
