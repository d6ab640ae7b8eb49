/*
 * Four constants, declared in the order NONE, FIRST, MIDDLE, LAST; their ordinals follow this
 * order.
 */
package unnamed;

public enum StopPosition {
    NONE,
    FIRST,
    MIDDLE,
    LAST;
}
