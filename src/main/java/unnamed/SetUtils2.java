/*
 * Set helpers: a base set class whose removeAll picks the cheaper of two strategies, an
 * order-independent hash of a set's elements, and a HashSet factory sized so the expected number
 * of elements fits without resizing.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SetUtils2 {

    public static abstract class ImprovedAbstractSet<E> extends AbstractSet<E> {
        @Override
        public boolean removeAll(Collection<?> collection){
            collection.getClass();
            if(collection instanceof ElementCollection)
                collection = ((ElementCollection) collection).asSet();
            boolean z = collection instanceof Set;
            boolean z2 = false;
            if (z && collection.size() > ((AbstractMapHolder) this).size()) {
                Iterator<Map.Entry<Object, Object>> it = ((EntryIterable) this).iterator();
                while (true) {
                    TransformingIterator transformingIterator = (TransformingIterator) it;
                    if (!transformingIterator.hasNext()) {
                        break;
                    } else if (collection.contains(transformingIterator.next())) {
                        transformingIterator.remove();
                        z2 = true;
                    }
                }
            } else {
                for (Object obj : collection) {
                    z2 |= ((AbstractMapHolder) this).remove(obj);
                }
            }
            return z2;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            // Adds only the null check before the standard AbstractSet behaviour.
            collection.getClass();
            return super.retainAll(collection);
        }
    }

    public static int unorderedHash(Set<?> set) {
        int i = 0;
        for (Object obj : set) {
            // ~(~x) equals x, so the result is the sum of the element hash codes with int overflow
            // wrapping; a null element adds 0 and order does not matter.
            i = ~(~((obj != null ? obj.hashCode() : 0) + i));
        }
        return i;
    }

    public static <E> HashSet<E> newHashSetWithExpectedSize(int size){
        int i;
        // The capacity keeps the expected size under the default 0.75 load factor. Example: size 2
        // gives 3, size 12 gives 12 / 0.75 + 1 = 17, and 2^30 or more gives Integer.MAX_VALUE. A
        // negative size is below 3, so checkNonNegative rejects it.
        if (size < 3) {
            EventNameConstants.checkNonNegative(size, "expectedSize");
            i = size + 1;
        } else {
            i = size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return new HashSet<>(i);
    }
}
