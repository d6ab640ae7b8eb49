/*
 * Fades in a snackbar's content when its animation starts. It forwards the end of the animation to
 * the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // d_3 is cast to SnackbarContentLayout, so the bar must hold that layout type.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.bar.d_3;
        contentLayout.a.setAlpha(0.0f);
        // Both views fade from 0 to 1 over 180 ms, starting 70 ms after the animation starts.
        long duration = 180;
        long delay = 70;
        contentLayout.a.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();
        // 0 is View.VISIBLE, so b fades only when shown. A hidden b keeps its alpha.
        if (contentLayout.b.getVisibility() == 0) {
            contentLayout.b.setAlpha(0.0f);
            contentLayout.b.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }
}
