/*
 * Shows delegate.x anchored to delegate.w, then brings w to full opacity and makes it visible. It
 * fades w in when B is set and C passes the ViewCompat check, and otherwise shows it at once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowRunnable implements Runnable {
    public PopupShowRunnable(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    public final void run() {
        AppCompatDelegateImpl impl = this.delegate;
        impl.x.showAtLocation(this.delegate.w, 55, 0, 0);
        ViewCompatInfo currentAnimator = this.delegate.z;
        // Cancels any animator still stored in z before a new one may replace it, so two fades
        // never drive w at the same time.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        // C is tested for null before the ViewCompat check so that the check never receives null.
        boolean shouldAnimate = this.delegate.B && this.delegate.C != null && ViewCompat.g.c(this.delegate.C);
        if (shouldAnimate) {
            this.delegate.w.setAlpha(0.0F);
            ViewCompatInfo animator = ViewCompat.animate(this.delegate.w);
            animator.alpha(1.0F);
            this.delegate.z = animator;
            animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                public void onAnimationStart(View view) {
                    delegate.w.setVisibility(View.VISIBLE);
                }

                // Clears the listener and z once the fade ends, so the next run finds no animator
                // to cancel.
                public void onAnimationEnd(View view) {
                    delegate.w.setAlpha(1.0F);
                    delegate.z.setListener(null);
                    delegate.z = null;
                }
            });
        } else {
            // The non-animated path sets alpha to 1 because an earlier cancelled fade may have
            // left w partly transparent.
            this.delegate.w.setAlpha(1.0F);
            this.delegate.w.setVisibility(View.VISIBLE);
        }

    }

    public final AppCompatDelegateImpl delegate;
}
