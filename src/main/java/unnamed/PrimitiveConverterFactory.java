package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory for String and the eight primitive types, both boxed and unboxed.
 */
public final class PrimitiveConverterFactory extends Converter.Factory {
    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next registered factory, so every other body
        // type passes through untouched.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return PrimitiveRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // Types are compared by identity, so a parameterized or wildcard type never matches and
        // falls through to null. Each supported type gets its own response converter.
        if (type == String.class) {
            return StringResponseConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return GlTextureUtils.BOOLEAN_INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return Exceptions.BYTE_INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return EventNameConstants.CHAR_INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return CameraUpdates.DOUBLE_INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return ChannelConstants.FLOAT_INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return ResponseBodyIntConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return TaskFailureListener.LONG_INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ShortResponseConverter.INSTANCE;
        }
        return null;
    }
}
