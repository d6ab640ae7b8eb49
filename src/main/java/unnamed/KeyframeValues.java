/*
 * Holds parallel arrays of integer values and the fractions at which each applies. Both arrays
 * always have equal length. The short constructors place two values at 0 and 1, or three values at
 * 0, 0.5 and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyframeValues {

    public final int[] values;

    public final float[] fractions;

    public KeyframeValues(ArrayList<Integer> values, ArrayList<Float> fractions) {
        super();
        int length = values.size();
        this.values = new int[length];
        this.fractions = new float[length];

        // fractions needs at least as many entries as values or get throws
        // IndexOutOfBoundsException; extra fractions are dropped and null entries throw on
        // unboxing.
        for (int i = 0; i < length; i++) {
            this.values[i] = values.get(i);
            this.fractions[i] = fractions.get(i);
        }
    }

    public KeyframeValues(int start, int end) {
        super();
        this.values = new int[] { start, end };
        this.fractions = new float[] { 0.0f, 1.0f };
    }

    public KeyframeValues(int start, int half, int end) {
        super();
        this.values = new int[] { start, half, end };
        this.fractions = new float[] { 0.0f, 0.5f, 1.0f };
    }
}
