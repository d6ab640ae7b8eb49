package unnamed;

/**
 * Two horizontal directions, each with a signed value: 1 for RIGHT, -1 for LEFT.
 */
public enum Direction {
    RIGHT(1),
    LEFT(-1);

    private final int value;

    Direction(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }
}
