/*
 * Live entry-set view over a Kotlin MapBuilder. Lookups, size, clear and iteration go straight to
 * the backing builder, and changes made through the view change the map. add and addAll always
 * throw. Each removal path calls the builder's d before touching its storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.AbstractMapBuilderEntrySet;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderEntrySet<K, V> extends AbstractMapBuilderEntrySet {

    public final MapBuilder<K, V> mapBuilder;

    public MapBuilderEntrySet(MapBuilder<K, V> mapBuilder) {
        super();
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.mapBuilder = mapBuilder;
    }

    @Override
    public final boolean c(Map.Entry element) {
        // Membership is decided by the builder's g on the whole entry, not by this set's own
        // storage.
        Intrinsics.checkNotNullParameter(element, "element");
        return this.mapBuilder.g(element);
    }

    @Override
    public final boolean d(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.mapBuilder.d();
        int index = this.mapBuilder.i((K) element.getKey());
        // A negative index means the key is absent, and false is returned.
        if (index >= 0) {
            V[] values = this.mapBuilder.b;
            Intrinsics.checkNotNull(values);
            if (Intrinsics.areEqual(values[index], element.getValue())) {
                this.mapBuilder.l(index);
                return true;
            }
        }

        return false;
    }

    @Override
    public final int b() {
        return this.mapBuilder.h;
    }

    @Override
    public final boolean add(Object element) {
        Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.mapBuilder.clear();
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.mapBuilder.e(elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.mapBuilder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapBuilder builder = this.mapBuilder;
        builder.getClass();
        return new MapBuilder.b(builder);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.mapBuilder.d();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.mapBuilder.d();
        return super.retainAll(elements);
    }
}
