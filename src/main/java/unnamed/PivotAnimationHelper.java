/*
 * Inflates two animator sets that target one view. One of them starts after a 1000 ms delay and
 * has a ViewHideAnimatorListener attached. The view's pivot is set as fractions of its measured
 * size.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

public final class PivotAnimationHelper {
	public final AnimatorSet animator;
	public final AnimatorSet delayedAnimator;
	public final View view;
	public final float pivotXFraction;
	public final float pivotYFraction;

	public PivotAnimationHelper(
		View view,
		int animatorRes,
		int delayedAnimatorRes,
		float pivotXFraction,
		float pivotYFraction
	) {
		this.view = view;
		this.pivotXFraction = pivotXFraction;
		this.pivotYFraction = pivotYFraction;
		// Both resources must inflate to AnimatorSet; any other animator type fails with
		// ClassCastException.
		delayedAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), delayedAnimatorRes);
		delayedAnimator.setStartDelay(1000);
		delayedAnimator.setTarget(view);
		animator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), animatorRes);
		animator.setTarget(view);
		delayedAnimator.addListener(new ViewHideAnimatorListener(view));
		updatePivot();
	}

	/**
	 * The pivot comes from the measured size, for example a width of 200 with a fraction of 0.5
	 * gives pivotX 100; before measurement both sizes are 0, so call this again after layout.
	 */
	public final void updatePivot() {
		view.setPivotX(view.getMeasuredWidth() * pivotXFraction);
		view.setPivotY(view.getMeasuredHeight() * pivotYFraction);
	}
}
