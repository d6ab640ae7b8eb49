/*
 * Plugs Gson into Retrofit. For each declared type, the TypeAdapter is looked up once, when
 * Retrofit asks for a converter, and is then used for every body converted by it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that writes request bodies and reads response bodies as JSON with the given
 * Gson.
 */
public final class GsonConverter extends Converter.Factory {
    public final Gson gson;

    public GsonConverter(Gson gson) {
        // A null Gson fails here at construction rather than at the first conversion.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            JsonReader jsonReader = gson.newJsonReader(body.charStream());
            try {
                return adapter.read(jsonReader);
            } finally {
                // Closing in finally releases the body's stream even when the JSON is malformed
                // and read throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Request writing goes to GsonRequestBodyConverter with the same Gson and adapter.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
