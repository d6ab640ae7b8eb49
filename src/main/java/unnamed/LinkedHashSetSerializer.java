/*
 * Serializes sets and decodes them into insertion-ordered LinkedHashSets on top of the s21 base.
 * a() makes an empty set, i() adds each decoded element to it, and h() returns that same set as
 * the result. The size comes from size() and iteration from iterator(). The descriptor is a b21
 * built from the element serializer's descriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetSerializer<E> extends s21 {
    public final b21 descriptor;

    public LinkedHashSetSerializer(KSerializer eSerializer) {
        super(eSerializer);
        this.descriptor = new b21(eSerializer.getDescriptor());
    }

    @Override
    public final int b(Object o) {
        LinkedHashSet set = (LinkedHashSet) o;
        return set.size();
    }

    @Override
    public final Iterator c(Object o) {
        Set set = (Set) o;
        return set.iterator();
    }

    @Override
    public final int d(Object o) {
        Set set = (Set) o;
        return set.size();
    }

    @Override
    public final Object g(Object o) {
        throw new NullPointerException();
    }

    @Override
    public final Object h(Object o) {
        LinkedHashSet set = (LinkedHashSet) o;
        return set;
    }

    @Override
    public final void i(int i, Object o, Object element) {
        LinkedHashSet set = (LinkedHashSet) o;
        // The index is ignored, and a duplicate decoded element is kept only once, in the position
        // where it first appeared.
        set.add(element);
    }

    @Override
    public final Object a() {
        return new LinkedHashSet<>();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
