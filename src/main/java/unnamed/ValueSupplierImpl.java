package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

/**
 * Holds no state, so the single INSTANCE can be shared by all callers.
 */
public final class ValueSupplierImpl implements ValueSupplier {
    public static final ValueSupplierImpl INSTANCE = new ValueSupplierImpl();

    @Override
    public final Object get() {
        // Reads the flag list so its holder class is loaded first
        List flags = FlagRegistry.ALL_FLAGS;
        return zznf.zzp();
    }
}
