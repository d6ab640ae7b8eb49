/*
 * Keeps the container's fullScale flag in step with its scale animation and asks the drawable to
 * redraw when that flag flips.
 */
package unnamed;

public final class DrawableStateSync implements AnimatedValue.DrawableCallback {
    public final AnimationContainer pages;

    public DrawableStateSync(AnimationContainer animationContainer) {
        pages = animationContainer;
    }

    @Override
    public final void syncFullScaleState() {
        AnimationContainer container = this.pages;
        // Full scale means the animated value is exactly 1.0; any other value, such as 0.99,
        // counts as not full.
        boolean fullScale = container.scaleAnimation.getFloatValue() == 1.0F;
        // Redraw only when the full-scale state actually changes
        if (fullScale != container.fullScale) {
            container.fullScale = fullScale;
            container.drawable.invalidateSelf();
        }
    }
}
