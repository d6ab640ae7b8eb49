/*
 * kotlinx serialization support for maps that uses a HashMap as both the builder and the final
 * result. empty supplies the builder, collectionIterator walks map entries, and toResult hands
 * that same builder back without copying. The descriptor pairs the key and value serializers'
 * descriptors.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapLikeSerializer<K, V> extends CollectionLikeSerializer {
    public final MapSerialDescriptor descriptor;

    public MapLikeSerializer(final KSerializer<K> kSerializer, final KSerializer<V> vSerializer) {
        super(kSerializer, vSerializer);
        // The descriptor is built once here from both element serializers and reused by every
        // getDescriptor call.
        this.descriptor = new MapSerialDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor());

    }
    @Override
    public int size(Object obj) {
        Map map = (Map) obj;
        return map.size();
    }

    @Override
    public int getSize(Object obj) {
        // The cast only accepts the HashMap built by empty; any other Map type throws
        // ClassCastException.
        HashMap hashMap = (HashMap) obj;
        return hashMap.size();
    }

    @Override
    public HashMap<K, V> empty() {
        return new HashMap<>();
    }

    @Override
    public Iterator collectionIterator(Object obj) {
        Map map = (Map) obj;
        // Each element is a Map.Entry, so key and value are visited together.
        return map.entrySet().iterator();
    }

    @Override
    public HashMap toResult(Object obj) {
        // The builder object itself becomes the result; no copy is made.
        return (HashMap) obj;
    }

    @Override
    public Object toBuilder(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
