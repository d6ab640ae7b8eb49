/*
 * Serializes Float values for kotlinx.serialization through one shared instance and a primitive
 * descriptor named kotlin.Float, both built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer instance;
   public static final PrimitiveSerialDescriptor descriptor;

   public FloatSerializer() {
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.f(decoder, "decoder");
      return decoder.decodeFloat();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast runs before the encoder null check, so a value that is not a Number fails with
      // ClassCastException and a null value with NullPointerException.
      float floatValue = ((Number) value).floatValue();
      Intrinsics.f(encoder, "encoder");
      encoder.encodeFloat(floatValue);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FloatSerializer serializer = new FloatSerializer();
      instance = serializer;
      descriptor = new PrimitiveSerialDescriptor("kotlin.Float", SerialKinds.FLOAT.INSTANCE);
   }
}
