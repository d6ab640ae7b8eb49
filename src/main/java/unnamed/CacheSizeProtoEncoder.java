/*
 * Writes a ProviderType's current and maximum cache sizes as two protobuf fields through an
 * EncodingContext, using one shared encoder instance.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeProtoEncoder implements ResultCallback4 {
    public static final CacheSizeProtoEncoder INSTANCE = new CacheSizeProtoEncoder();
    public static final EncoderField currentCacheSizeDescriptor;
    public static final EncoderField maxCacheSizeDescriptor;

    static {
        final AtProtobuf atProtobuf = new AtProtobuf();
        atProtobuf.tag = 1;
        final AtProtobuf.ProtobufImpl protobuf = atProtobuf.build();
        final HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(com.google.firebase.encoders.proto.Protobuf.class, protobuf);
        currentCacheSizeDescriptor = new EncoderField("currentCacheSizeBytes", MapUtils.toReadOnly(properties));
        final AtProtobuf atProtobuf2 = new AtProtobuf();
        atProtobuf2.tag = 2;
        final AtProtobuf.ProtobufImpl protobuf2 = atProtobuf2.build();
        final HashMap<Class<?>, Object> properties2 = new HashMap<>();
        properties2.put(com.google.firebase.encoders.proto.Protobuf.class, protobuf2);
        maxCacheSizeDescriptor = new EncoderField("maxCacheSizeBytes", MapUtils.toReadOnly(properties2));
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // The casts assume this encoder receives a ProviderType and an EncodingContext; any other
        // argument types throw ClassCastException.
        final ProviderType providerType = (ProviderType) o;
        final EncodingContext encodingContext = (EncodingContext) o2;
        encodingContext.add(currentCacheSizeDescriptor, providerType.currentCacheSize);
        encodingContext.add(maxCacheSizeDescriptor, providerType.maxCacheSize);
    }
}
