package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the view out of the layout (GONE) once its fade-out animation has finished.
 */
public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
