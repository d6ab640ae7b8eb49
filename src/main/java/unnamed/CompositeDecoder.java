/*
 * Declares how a decoder reads the elements of one structured value: an index lookup, typed reads
 * by element position, an end call and access to a serializer registry. Primitive reads take a
 * SerialDescriptor2, while string and serializable reads take a SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract interface CompositeDecoder {
  public abstract void clearState();
  
  public abstract void endStructure(SerialDescriptor paramSerialDescriptor);
  
  /**
   * Returns an int position among the descriptor's elements; the element methods below take such a
   * position as their int argument.
   */
  public abstract int decodeElementIndex(SerialDescriptor paramSerialDescriptor);
  
  public abstract boolean decodeBooleanElement(SerialDescriptor2 paramSerialDescriptor2,
                                               int paramInt);
  
  public abstract byte decodeByteElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract short decodeShortElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract int decodeIntElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract long decodeLongElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract float decodeFloatElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract double decodeDoubleElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract char decodeCharElement(SerialDescriptor2 paramSerialDescriptor2, int paramInt);
  
  public abstract String decodeStringElement(SerialDescriptor paramSerialDescriptor, int paramInt);
  
  /**
   * Decodes the element at the given position with the supplied serializer, also receiving a
   * previous value for that element.
   */
  public abstract Object decodeSerializableElement(SerialDescriptor paramSerialDescriptor,
                                                   int paramInt, KSerializer paramKSerializer,
                                                   Object paramObject);
  
  /**
   * Generic counterpart of the method above that reads through a DecodingStrategy and returns a
   * value of the strategy's type.
   */
  public abstract <T> T decodeNullableSerializableElement(SerialDescriptor paramSerialDescriptor,
                                                          int paramInt, DecodingStrategy<T> paramStrategy, T paramT);
  
  /**
   * Exposes the serializer registry available while decoding elements.
   */
  public abstract SerializerRegistry getSerializersModule();
}
