/*
 * Shared ValueSupplier whose get delegates to getValues, which returns the result of zzoj.zzc().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoj;

import java.util.List;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier DEFAULT = new DefaultValueSupplier();

    @Override
    public final Object get() {
        return getValues();
    }

    public final Object getValues() {
        List list = DefaultLists.values;
        return zzoj.zzc();
    }
}
