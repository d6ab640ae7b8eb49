/*
 * Retrofit converter factory that, for each request or response type, looks up a serializer in the
 * format's serializers module. It pairs the serializer with the format in a request converter,
 * which also gets the content type, or in a response converter. Both methods reject null arguments
 * before the lookup.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SerializationConverterFactory extends Converter.Factory {
    /**
     * Passed only to request converters, since only outgoing bodies need a media type.
     */
    public final MediaType contentType;
    public final ConverterSerializer format;

    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        NullChecks.checkNotNullParameter(type, "type");
        NullChecks.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        // Calling getClass throws a NullPointerException if the format is null, before any lookup.
        this.format.getClass();
        return new SerializationRequestConverter<>(this.contentType, SerializerLookup.serializer(this.format.getFormat().getSerializersModule(), type), this.format);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        NullChecks.checkNotNullParameter(type, "type");
        NullChecks.checkNotNullParameter(annotations, "annotations");
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        this.format.getClass();
        // Unlike requests, responses get no content type; the format alone decodes the body.
        return new DeserializationResponseConverter<>(SerializerLookup.serializer(this.format.getFormat().getSerializersModule(), type), this.format);
    }

    public SerializationConverterFactory(MediaType mediaType, ConverterSerializer.AccountSupportClickListener format) {
        this.contentType = mediaType;
        this.format = format;
    }
}
