/*
 * Four sides, whose ordinals are BOTTOM 0, TOP 1, LEFT 2 and RIGHT 3.
 */
package unnamed;

public enum Side {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT
}
