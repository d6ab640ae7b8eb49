package unnamed;

public final class ValueHolder2 {

    public int value;

    public ValueHolder2() {
    }

    /**
     * The argument is ignored; value starts at 0 with either constructor.
     */
    public ValueHolder2(int i) {
    }
}
