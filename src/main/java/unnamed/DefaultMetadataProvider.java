/*
 * A singleton ValueSupplier whose get returns the result of the measurement library's zzno.zzd on
 * every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzno;

import java.util.List;

public final class DefaultMetadataProvider implements ValueSupplier {
    public static final DefaultMetadataProvider INSTANCE = new DefaultMetadataProvider();

    @Override
    public final Object get() {
        final List values = DefaultLists.values;
        return zzno.zzd();
    }
}
