/*
 * Base for kotlinx serializers of collections whose elements all use one element serializer.
 * Writing emits a collection header with the size, each element at indices 0 to size-1, then the
 * end marker. Reading decodes one nullable element at a given index and hands it to the subclass's
 * insertElement.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class ElementCollectionSerializer<Element, Collection, Builder> extends CollectionSerializerBase<Element, Collection, Builder> {
    public final KSerializer<Element> elementSerializer;

    public ElementCollectionSerializer(KSerializer<Element> serializer) {
        this.elementSerializer = serializer;
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    public abstract void insertElement(int index, Object builder, Object element);

    @Override
    public void readElements(StructureDecoder decoder, int index, Builder builder, boolean checkIndex) {
        // checkIndex is not consulted; the decoded value, possibly null, goes straight to
        // insertElement.
        insertElement(index, builder, decoder.decodeNullableSerializableElement(getDescriptor(), index, this.elementSerializer, null));
    }

    @Override
    public void serialize(Encoder encoder, Collection collection) {
        ParameterChecks.checkNotNullParameter(encoder, "encoder");
        int size = size(collection);
        StructureEncoder collectionEncoder = encoder.beginCollection(getDescriptor(), size);
        Iterator<Element> elementIterator = iterator(collection);
        // For size 0 nothing is read from the iterator, but the begin and end markers are still
        // written; otherwise the iterator must yield at least size elements.
        if (size > 0) {
            int i = 0;
            while (true) {

                collectionEncoder.encodeSerializableElement(getDescriptor(), i, this.elementSerializer, elementIterator.next());
                int i2 = i + 1;
                if (i2 >= size) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        collectionEncoder.endStructure(getDescriptor());
    }
}
