/*
 * Only onAnimationEnd is overridden, so the stored int reaches the bar's c method when the
 * animation ends, which Android also reports after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Passes the dismiss event to the bar once the animation ends.
 */
public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar<?> snackbar;
    public final int dismissEvent;

    public SnackbarDismissListener(BaseTransientBottomBar<?> snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        snackbar.c(dismissEvent);
    }
}
