/*
 * Reads a value that may be null from a tagged decoder. invoke first checks the not-null marker
 * and decodes with the stored deserializer only when the marker is set; otherwise it returns null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlin.jvm.internal.Lambda;

public final class NullableDecodeTask extends Lambda<Object> implements ZeroArgFunction<Object> {
    public final TaggedDecoder<Object> decoder;
    public final KSerializer<Object> deserializer;
    public final Object argument;

    public NullableDecodeTask(TaggedDecoder<Object> decoder, KSerializer<Object> deserializer, Object argument) {
        // The 0 passed to Lambda is the arity, since invoke takes no arguments.
        super(0);
        this.decoder = decoder;
        this.deserializer = deserializer;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        KSerializer<Object> deserializer = this.deserializer;
        if (this.decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(deserializer);
        } else {
            return null;
        }
    }
}
