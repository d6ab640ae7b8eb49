/*
 * Iterator over a MapView's entries that yields, for each index, a MapEntry bound to that map.
 */
package unnamed;

import java.util.Map;

public final class EntryIterator extends MapView<Object, Object>.Itr<Map.Entry<Object, Object>> {
    public final MapView mapView;

    public EntryIterator(MapView mapView) {
        // Itr is an inner class, so its constructor must be called through the outer MapView
        // instance.
        mapView.super();
        this.mapView = mapView;
    }

    @Override // unnamed.MapView.Itr
    public final Object entryAt(int index) {
        return this.mapView.new MapEntry(index);
    }
}
