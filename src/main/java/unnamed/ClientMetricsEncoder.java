/*
 * Encodes a ClientMetricsData object into a Firebase ObjectEncoderContext as four named fields.
 * The static block gives each field a FieldDescriptor that carries a protobuf tag annotation:
 * window 1, logSourceMetrics 2, globalMetrics 3, appNamespace 4. encode casts its arguments and
 * adds the fields in tag order. A single shared INSTANCE is exposed.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ResultCallback4 {

    public static final ClientMetricsEncoder INSTANCE;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;
    public static final FieldDescriptor windowDescriptor;

    static {
        INSTANCE = new ClientMetricsEncoder();
        // Each of the four blocks follows the same steps. It sets the tag number on a fresh
        // AtProtobuf builder and builds the annotation. It stores the annotation in a map keyed by
        // the annotation class, then wraps an unmodifiable copy of that map in the descriptor.
        AtProtobuf protobuf = new AtProtobuf();
        // Tag numbers identify fields in protobuf output, so each one must stay unique and must
        // not change once data has been written with it.
        protobuf.a = 1;
        AtProtobuf.a_2 annotation = protobuf.a();
        HashMap map = new HashMap<>();
        map.put(com.google.firebase.encoders.proto.a_2.class, annotation);
        windowDescriptor = new FieldDescriptor("window", Utils.unmodifiableCopy(map));
        AtProtobuf protobuf1 = new AtProtobuf();
        protobuf1.a = 2;
        AtProtobuf.a_2 annotation1 = protobuf1.a();
        HashMap map1 = new HashMap<>();
        map1.put(com.google.firebase.encoders.proto.a_2.class, annotation1);
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", Utils.unmodifiableCopy(map1));
        AtProtobuf protobuf2 = new AtProtobuf();
        protobuf2.a = 3;
        AtProtobuf.a_2 annotation2 = protobuf2.a();
        HashMap map2 = new HashMap<>();
        map2.put(com.google.firebase.encoders.proto.a_2.class, annotation2);
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", Utils.unmodifiableCopy(map2));
        AtProtobuf protobuf3 = new AtProtobuf();
        protobuf3.a = 4;
        AtProtobuf.a_2 annotation3 = protobuf3.a();
        HashMap map3 = new HashMap<>();
        map3.put(com.google.firebase.encoders.proto.a_2.class, annotation3);
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", Utils.unmodifiableCopy(map3));
    }

    /**
     * Both casts fail with ClassCastException if value is not a ClientMetricsData or output is not
     * an ObjectEncoderContext. No field has been added when that happens.
     */
    @Override
    public final void encode(Object value, Object output) throws IOException {
        ClientMetricsData metrics = (ClientMetricsData)value;
        ((ObjectEncoderContext)output).add(ClientMetricsEncoder.windowDescriptor, metrics.window);
        ((ObjectEncoderContext)output).add(ClientMetricsEncoder.logSourceMetricsDescriptor, metrics.logSourceMetrics);
        ((ObjectEncoderContext)output).add(ClientMetricsEncoder.globalMetricsDescriptor, metrics.globalMetrics);
        ((ObjectEncoderContext)output).add(ClientMetricsEncoder.appNamespaceDescriptor, metrics.appNamespace);
    }
}
