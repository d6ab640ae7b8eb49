/*
 * Animator listener that sets a view to a fixed alpha when an animation ends. The view therefore
 * finishes at targetAlpha, whatever value the animation last applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FinalAlphaAnimatorListener extends AnimatorListenerAdapter {

    public final float targetAlpha;
    public final View view;

    public FinalAlphaAnimatorListener(View view, float targetAlpha) {
        this.view = view;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setAlpha(targetAlpha);
    }
}
