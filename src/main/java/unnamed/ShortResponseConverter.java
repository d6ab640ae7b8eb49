/*
 * Serves two roles through two shared instances. As a Retrofit converter, it reads the whole
 * response body as text and parses it with Short.valueOf. As a Supplier, it returns zznf.zzd().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShortResponseConverter implements Converter, Supplier {
    public static final ShortResponseConverter FALLBACK_INSTANCE = new ShortResponseConverter();
    public static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // Text that is not a number, or is out of the short range such as "40000", throws a
        // NumberFormatException. string() consumes the body.
        return Short.valueOf(((ResponseBody) value).string());
    }

    @Override
    public Object zza() {
        // Reading the list makes sure its class is initialized first
        List flags = MeasurementFlags.flags;
        return zznf.zzd();
    }
}
