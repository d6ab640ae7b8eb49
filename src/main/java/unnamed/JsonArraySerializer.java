/*
 * Serializes kotlinx JsonArray values as a list of JSON elements. In both directions the arguments
 * are checked, a JSON-specific encoder or decoder is required, and the work is delegated to an
 * ElementListSerializer over ElementSerializer. Decoding wraps the resulting list in a new
 * JsonArray. The nested descriptor reports the JsonArray serial name but forwards every other
 * query to a list descriptor built from the element descriptor, so the schema it describes matches
 * a plain list of elements.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer
{
    /**
     * One shared instance; the serializer keeps no per-call state.
     */
    public static final JsonArraySerializer INSTANCE;
    public static final JsonArrayDescriptor descriptor;

    static {
        INSTANCE = new JsonArraySerializer();
        descriptor = JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.requireParam(decoder, "decoder");
        Exceptions.requireJsonDecoder(decoder);
        // The whole element list is decoded first, and only then is the JsonArray created around
        // it.
        final List list = (List)new ElementListSerializer(ElementSerializer.INSTANCE, 0).deserialize(decoder);
        return new JsonArray(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JsonArraySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final JsonArray array = (JsonArray)o;
        NullChecks.requireParam(encoder, "encoder");
        NullChecks.requireParam(array, "value");
        Exceptions.requireJsonEncoder(encoder);
        // The array is given directly to the list serializer, since JsonArray is itself a List of
        // elements.
        new ElementListSerializer(ElementSerializer.INSTANCE, 0).serialize(encoder, array);
    }

    public static final class JsonArrayDescriptor implements SerialDescriptor
    {
        public static final JsonArrayDescriptor INSTANCE;
        /**
         * The only answer not taken from the wrapped list descriptor; it is returned by i().
         */
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
        public final SerialDescriptor elementDescriptor;

        static {
            INSTANCE = new JsonArrayDescriptor();
        }

        @Override
        public final boolean b() {
            return this.elementDescriptor.b();
        }

        @Override
        public final int c(final String s) {
            // The only forwarding method that checks its argument for null before delegating.
            NullChecks.requireParam(s, "name");
            return this.elementDescriptor.c(s);
        }

        @Override
        public final DescriptorKind d() {
            return this.elementDescriptor.d();
        }

        @Override
        public final int e() {
            return this.elementDescriptor.e();
        }

        @Override
        public final String f(final int n) {
            return this.elementDescriptor.f(n);
        }

        @Override
        public final List<Annotation> g(final int n) {
            return this.elementDescriptor.g(n);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            return this.elementDescriptor.getAnnotations();
        }

        @Override
        public final SerialDescriptor h(final int n) {
            return this.elementDescriptor.h(n);
        }

        @Override
        public final String i() {
            return JsonArrayDescriptor.SERIAL_NAME;
        }

        @Override
        public final boolean isInline() {
            return this.elementDescriptor.isInline();
        }

        @Override
        public final boolean j(final int n) {
            return this.elementDescriptor.j(n);
        }

        /**
         * Built once, for INSTANCE, by wrapping ElementSerializer's descriptor in a list
         * descriptor.
         */
        public JsonArrayDescriptor() {
            final KSerializer elementSerializer = ElementSerializer.INSTANCE;
            this.elementDescriptor = new ElementListDescriptor(elementSerializer.getDescriptor(), 0);
        }
    }
}
