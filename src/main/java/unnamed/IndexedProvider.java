package unnamed;

/**
 * Provides a data source for each index.
 */
public interface IndexedProvider<T> extends DataSource2<T> {

    /**
     * Returns the {@link DataSource2} for the provided index.
     *
     * @param index the position to look up
     * @return the data source
     */
    DataSource2<T> sourceAt(int index);
}
