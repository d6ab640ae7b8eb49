/*
 * Immutable description of one mask: its combine mode (add, subtract, intersect or none), a
 * primary and a secondary ListSource path, and whether the mask is inverted.
 */
package unnamed;

public final class MaskSpec {
    public enum MaskMode { MASK_MODE_ADD, MASK_MODE_SUBTRACT, MASK_MODE_INTERSECT, MASK_MODE_NONE }

    public final MaskMode mode;
    public final ListSource primaryPath;
    public final ListSource secondaryPath;
    public final boolean inverted;

    public MaskSpec(MaskMode mode, ListSource primaryPath, ListSource secondaryPath, boolean inverted) {
        this.mode = mode;
        this.primaryPath = primaryPath;
        this.secondaryPath = secondaryPath;
        this.inverted = inverted;
    }
}
