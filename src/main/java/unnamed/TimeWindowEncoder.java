/*
 * Writes a TimeSpan to a Firebase encoder context as two fields: its firstMS as startMs and its
 * lastMS as endMs. The shared INSTANCE and both field descriptors are built once when the class
 * loads, and encode only reads them.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        TimeSpan timeWindow = (TimeSpan) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(startMsDescriptor, timeWindow.firstMS);
        context.add(endMsDescriptor, timeWindow.lastMS);
    }

    static {
        // Each descriptor carries a Protobuf annotation in its property map, and tags 1 and 2 are
        // the protobuf field numbers, so changing either changes the encoded output.
        AtProtobuf startMsProtobuf = new AtProtobuf();
        startMsProtobuf.tag = 1;
        AtProtobuf.ProtobufImpl startMsAnnotation = startMsProtobuf.build();
        HashMap startMsProperties = new HashMap();
        startMsProperties.put(Protobuf.class, startMsAnnotation);
        startMsDescriptor = new FieldDescriptor("startMs", PropertyMaps.from(startMsProperties));
        AtProtobuf endMsProtobuf = new AtProtobuf();
        endMsProtobuf.tag = 2;
        AtProtobuf.ProtobufImpl endMsAnnotation = endMsProtobuf.build();
        HashMap endMsProperties = new HashMap();
        endMsProperties.put(Protobuf.class, endMsAnnotation);
        endMsDescriptor = new FieldDescriptor("endMs", PropertyMaps.from(endMsProperties));
    }
}
