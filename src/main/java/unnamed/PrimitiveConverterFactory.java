/*
 * Retrofit converter factory that sends and receives String and primitive values, or their boxed
 * forms, as plain text bodies. requestBodyConverter returns the shared TextRequestConverter for
 * all of these types. responseBodyConverter picks a ScalarResponseConverter keyed on the boxed
 * class, except for Integer, which uses ResponseBodyIntConverter. Both methods return null for any
 * other type, which Retrofit reads as "not handled" before asking the next registered factory.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PrimitiveConverterFactory extends Converter.Factory {
    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The checks compare exact identity, so parameterized types such as List<String> never
        // match here.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return TextRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // The primitive and boxed forms of a type map to the same boxed class; for example, a
        // method returning long or Long both get a Long converter.
        if (type == String.class) {
            return new ScalarResponseConverter(String.class);
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return new ScalarResponseConverter(Boolean.class);
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return new ScalarResponseConverter(Byte.class);
        }
        if (type == Character.class || type == Character.TYPE) {
            return new ScalarResponseConverter(Character.class);
        }
        if (type == Double.class || type == Double.TYPE) {
            return new ScalarResponseConverter(Double.class);
        }
        if (type == Float.class || type == Float.TYPE) {
            return new ScalarResponseConverter(Float.class);
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return ResponseBodyIntConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return new ScalarResponseConverter(Long.class);
        }
        if (type == Short.class || type == Short.TYPE) {
            return new ScalarResponseConverter(Short.class);
        }
        return null;
    }

    /**
     * Sends a String or primitive body as plain UTF-8 text.
     */
    public static final class TextRequestConverter implements Converter<Object, RequestBody> {
        public static final TextRequestConverter INSTANCE = new TextRequestConverter();
        private static final MediaType TEXT_PLAIN = MediaType.get("text/plain; charset=UTF-8");

        @Override
        public RequestBody convert(Object value) {
            // String.valueOf turns true into "true" and 'x' into "x"; a null value is sent as the
            // text "null".
            return RequestBody.create(TEXT_PLAIN, String.valueOf(value));
        }
    }

    /**
     * Reads the whole body as text and parses it into the given boxed type. Text that does not
     * parse throws NumberFormatException; a Character body must be exactly one character long.
     */
    public static final class ScalarResponseConverter implements Converter<ResponseBody, Object> {
        public final Class<?> type;

        public ScalarResponseConverter(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object convert(ResponseBody body) throws IOException {
            // The entire body is read into one string before parsing. The text is not trimmed, so
            // " 42" fails to parse as a Long.
            String text = body.string();
            if (type == String.class) {
                return text;
            }
            if (type == Boolean.class) {
                // Yields true only for "true" in any letter case; any other text, including "1",
                // gives false rather than an exception.
                return Boolean.valueOf(text);
            }
            if (type == Byte.class) {
                return Byte.valueOf(text);
            }
            if (type == Character.class) {
                // For example, "ab" throws with length 2, and an empty body throws with length 0.
                if (text.length() != 1) {
                    throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
                }
                return text.charAt(0);
            }
            if (type == Double.class) {
                return Double.valueOf(text);
            }
            if (type == Float.class) {
                return Float.valueOf(text);
            }
            if (type == Long.class) {
                return Long.valueOf(text);
            }
            // Within this factory, this last branch is reached only for Short.class; for example,
            // "12" becomes 12.
            return Short.valueOf(text);
        }
    }
}
