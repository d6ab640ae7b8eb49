/*
 * Pairs a serial descriptor with writing values of type T to an encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract interface ValueSerializer<T> {
  public abstract SerialDescriptor getDescriptor();
  
  public abstract void serialize(Encoder paramEncoder, T paramT);
}
