/*
 * Holds a float array and an int array together, storing both references as given.
 */
package unnamed;

public final class FloatIntArrayPair {
    public final float[] floats;
    public final int[] ints;

    public FloatIntArrayPair(float[] floats, int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }
}
