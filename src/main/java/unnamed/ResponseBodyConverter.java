/*
 * Turns an HTTP response body into an object by passing the body and the stored deserializer to
 * format.parseFromBody.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Convert HTTP response to T (POJO).
 */
public final class ResponseBodyConverter<T> implements Converter {
    public final Deserializer<T> deserializer;
    public final BodySerializer format;

    public ResponseBodyConverter(KSerializer deserializer, BodySerializer format) {
        this.deserializer = deserializer;
        this.format = format;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        // The value must be a ResponseBody, or the cast throws; the parse result is returned as
        // is.
        return format.parseFromBody(deserializer, body);
    }
}
