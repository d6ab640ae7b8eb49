/*
 * Adapts an androidx ArraySet to the keyed operations of ArrayCollectionHelper by treating each
 * set element as both key and value; getMap and setValue throw UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.Map;

public final class ArraySetMapView extends ArrayCollectionHelper<Object, Object> {

    public final ArraySet set;

    public ArraySetMapView(ArraySet arraySet) {
        super();
        this.set = arraySet;
    }

    @Override
    public final void removeAt(int i) {
        this.set.removeAt(i);
    }

    @Override
    public final void put(Object key, Object value) {
        this.set.add(key);
    }

    @Override
    public final int getSize() {
        return set.c;
    }

    @Override
    public final int indexOfValue(Object object) {
        return set.indexOf(object);
    }

    @Override
    public final int indexOfKey(Object object) {
        return set.indexOf(object);
    }

    @Override
    public final Object getEntry(int i, int offset) {
        return set.b[i];
    }

    @Override
    public final Map<Object, Object> getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final void clear() {
        set.clear();
    }

    @Override
    public final Object setValue(int i, Object object) {
        throw new UnsupportedOperationException("not a map");
    }
}
