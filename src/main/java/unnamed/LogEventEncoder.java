/*
 * Encoder that writes an item group as two protobuf-tagged fields: its name under logSource with
 * tag 1, and its items under logEventDropped with tag 2. A static block builds both field
 * descriptors once, each carrying a Protobuf annotation with its tag. encode then adds the two
 * fields to the encoder context in that order, and one shared INSTANCE is exposed.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an ItemGroup and the context an ObjectEncoderContext; any other type
        // fails with ClassCastException.
        ItemGroup group = (ItemGroup) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(LOG_SOURCE_DESCRIPTOR, group.name);
        encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, group.items);
    }

    static {
        AtProtobuf logSourceProtobuf = new AtProtobuf();
        // The tag is set before build, so the built annotation carries tag 1; the second
        // descriptor repeats the same steps with tag 2.
        logSourceProtobuf.tag = 1;
        AtProtobuf.ProtobufImpl logSourceTag = logSourceProtobuf.build();
        HashMap logSourceProperties = new HashMap();
        logSourceProperties.put(Protobuf.class, logSourceTag);
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", ImageUtils2.copyOf(logSourceProperties));
        AtProtobuf logEventDroppedProtobuf = new AtProtobuf();
        logEventDroppedProtobuf.tag = 2;
        AtProtobuf.ProtobufImpl logEventDroppedTag = logEventDroppedProtobuf.build();
        HashMap logEventDroppedProperties = new HashMap();
        logEventDroppedProperties.put(Protobuf.class, logEventDroppedTag);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", ImageUtils2.copyOf(logEventDroppedProperties));
    }
}
