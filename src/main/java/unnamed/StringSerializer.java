/*
 * Kotlin serializer that reads and writes a value through the decoder's and encoder's string
 * methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * A serializer for Strings.
 *
 * `String`s have an intrinsic kind of [PrimitiveKind.STRING].
 */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * The descriptor is taken from the library's built-in String serializer, so both report the
     * same descriptor.
     */
    public static final SerialDescriptor descriptor =
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Only String values are accepted; any other type throws on the cast before anything is
        // encoded.
        String s = (String) value;
        encoder.encodeString(s);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
