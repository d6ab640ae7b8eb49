/*
 * A live view of a Kotlin MapBuilder's values. Reads and removals go straight to the backing
 * builder, so changes made through the view show up in the map. Adding is rejected because a value
 * alone has no key. Each mutating method calls d() on the builder before it touches it, and remove
 * scans the value slots from the end.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderValues<V> extends AbstractCollection<V> implements Collection<V>, MutableValuesMarker {
    public final MapBuilder<?, V> builder;

    public MapBuilderValues(MapBuilder<?, V> builder) {
        super();
        Intrinsics.checkNotNullParameter(builder, "backing");
        this.builder = builder;
    }

    @Override
    public final boolean addAll(Collection<? extends V> elements) {
        // The null check runs first, so a null argument raises Kotlin's null-parameter error
        // instead of UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole builder, keys included.
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return builder.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        MapBuilder<?, V> builder = this.builder;
        // The iterator is built on the builder itself rather than on a copy of the values.
        return new MapBuilder.f<>(builder);
    }

    @Override
    public final boolean remove(Object element) {
        MapBuilder<?, V> builder = this.builder;
        // d() is called before f, c and b are read, matching the other mutating methods.
        builder.d();
        // The scan starts at f and walks down. With f = 3 and matching values in slots 0 and 2,
        // slot 2 is found first and only that entry is removed.
        int index = builder.f;
        int found;
        // Scan slots from the end, skipping removed ones, for the first matching value
        while (true) {
            found = -1;
            if (--index < 0) {
                break;
            }
            if (builder.c[index] < 0) {
                continue;
            }
            V[] values = builder.b;
            Intrinsics.checkNotNull(values);
            if (Intrinsics.areEqual(values[index], element)) {
                found = index;
                break;
            }
        }
        boolean removed = false;
        if (found >= 0) {
            // l removes the whole entry at that slot, so its key goes too.
            builder.l(found);
            removed = true;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.builder.d();
        // AbstractCollection.removeAll walks this view's iterator and removes each element
        // contained in the argument, so every matching value is removed, not just one.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.builder.d();
        return super.retainAll(elements);
    }

    @Override
    public final int size() {
        // The size is the builder's h as it stands, with no counting through the iterator.
        return this.builder.h;
    }
}
