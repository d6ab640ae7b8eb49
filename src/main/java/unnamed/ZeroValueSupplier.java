/*
 * Shared singleton supplier whose get returns the result of zznf.zzq() each time it is called.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class ZeroValueSupplier implements ValueSupplier {
    /**
     * The class holds no state, so this one instance can be shared by all callers.
     */
    public static final ZeroValueSupplier INSTANCE = new ZeroValueSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        List list = FlagRegistry.values;
        return zznf.zzq();
    }
}
