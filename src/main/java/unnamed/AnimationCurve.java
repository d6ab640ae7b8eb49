package unnamed;

/**
 * Defines the parameters and the shape of an animation.
 */
public interface AnimationCurve {

    /**
     * Maps the given progress to its corresponding animation value based on the curve.
     *
     * @param progress the current progress of the animation.
     * @return the animation value at the given {@code progress}.
     */
    float getInterpolation(float progress);

    /**
     * Returns current animation value.
     *
     * @return current animation value
     */
    float getValue();

    /**
     * Queries whether animation curve is already reached its final value.
     *
     * @return {@code true} if curve is already reached its final value, {@code false} otherwise.
     */
    boolean isFinished();
}
