/*
 * Shared stateless supplier: every call to get() calls zzov.zzc() and returns its result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzov;

import java.util.List;

public final class EmptyListProvider implements ValueSupplier {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        List values;
        values = ConstantsHolder.values;
        return zzov.zzc();
    }
}
