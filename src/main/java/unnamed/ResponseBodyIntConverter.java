/*
 * Retrofit converter that reads a whole response body as text and parses it as a decimal Integer.
 * Both shared instances behave the same.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyIntConverter implements Converter {
    public static final ResponseBodyIntConverter INSTANCE = new ResponseBodyIntConverter();
    public static final ResponseBodyIntConverter SECOND_INSTANCE = new ResponseBodyIntConverter();

    @Override
    public Object convert(Object body) throws IOException {
        // Text that is not a bare integer, including text with surrounding whitespace, throws
        // NumberFormatException.
        return Integer.valueOf(((ResponseBody) body).string());
    }

}
