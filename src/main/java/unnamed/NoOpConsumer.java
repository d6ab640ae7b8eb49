/*
 * Wraps a source flowable and accepts every value without doing anything with it.
 */
package unnamed;

public final class NoOpConsumer<T> extends FlowableBase<T, T> implements ReceiverCallback<T> {
    public NoOpConsumer(FlowableWrapper source) {
        super(source);
    }

    @Override
    public final void accept(T t) {
    }
}
