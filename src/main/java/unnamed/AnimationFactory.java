/*
 * Declares one factory method that builds a ColorResult from three float coordinates.
 */
package unnamed;

public interface AnimationFactory {
    ColorResult createInterpolator(float startX, float startY, float endX);
}
