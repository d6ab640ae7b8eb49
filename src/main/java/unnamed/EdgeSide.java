package unnamed;

/**
 * Sides of an edge.
 */
public enum EdgeSide {
    /**
     * Ordinals follow declaration order, so reordering changes stored ordinals.
     */
    LEFT, RIGHT, START, END, TOP, BOTTOM;
}
