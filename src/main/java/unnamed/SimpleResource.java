/*
 * Resource wrapper around one object checked at construction: get returns it, getResourceClass its
 * runtime class, getSize always 1, and recycle does nothing.
 */
package unnamed;

public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(T t) {
        ChannelConstants.checkNotNull(t);
        this.data = t;
    }

    @Override
    public final Class<T> getResourceClass() {
        return (Class<T>) this.data.getClass();
    }

    @Override
    public final T get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
