package unnamed;

import com.google.android.gms.internal.measurement.zzoa;

import java.util.List;

/**
 * A stateless singleton. Each get() reads the value fresh and caches nothing.
 */
public final class ListFlagSupplier implements ValueSupplier {
    public static final ListFlagSupplier INSTANCE = new ListFlagSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure ConstantsHolder is initialized first
        List values = ConstantsHolder.values;
        return zzoa.zzf();
    }
}
