/*
 * Gives a Set view of a kotlin MapBuilder's keys, and every read and removal goes straight to that
 * map, so changes show on both sides. add and addAll throw UnsupportedOperationException, since a
 * key cannot be stored without a value. Each removal method calls d() on the map before changing
 * anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeysSet<E> extends BaseMutableSet<E> {
    public final MapBuilder<E, ?> backing;

    public MapBuilderKeysSet(MapBuilder<E, ?> backing) {
        this.backing = backing;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.backing.h;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> builder = this.backing;
        // Iteration uses the map's own key iterator over the backing map, not a copy.
        return new MapBuilder.KeysItr<>(builder);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBuilder<E, ?> builder = this.backing;
        builder.d();
        // remove returns true only when the index from i is zero or above, and in that case l is
        // called with that index first.
        int index = builder.i((E) obj);
        if (index >= 0) {
            builder.l(index);
            index = 0;
        }
        boolean removed = false;
        if (index >= 0) {
            removed = true;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        this.backing.d();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        this.backing.d();
        return super.retainAll(collection);
    }
}
