package unnamed;

/**
 * Interface for transforming an I object into an O object.
 *
 * @param <I> An input class.
 * @param <O> An output class.
 */
public interface Transformer2<I, O> {

    /**
     * It transforms the given I object into an O instance.
     * @param i An input instance.
     *
     * @return An output instance based on the given input instance.
     */
    O apply(I i);
}
