/*
 * When an animation starts, passes the start event to the bar's own listener in field E, then
 * moves the bar's floating action button horizontally by the value BottomAppBar.a gives for this
 * bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.E.onAnimationStart(animator);
        FloatingActionButton fab = this.bottomAppBar.f();
        // If the bar has no floating action button, no translation is applied.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.a(this.bottomAppBar));
        }
    }
}
