package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Restarts the owner's animator each time an animation ends. updateState runs first, so the next
 * run starts from the new state.
 */
public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final DropdownIconController owner;


    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.updateState();
        this.owner.animator.start();
    }

    public TransitionEndListener(DropdownIconController owner) {
        this.owner = owner;
    }
}
