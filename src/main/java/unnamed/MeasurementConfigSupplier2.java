/*
 * Single shared ValueSupplier whose get returns the result of zzmw.zzc(), called again on each
 * request rather than cached.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmw;

public final class MeasurementConfigSupplier2 implements ValueSupplier {
    public static final MeasurementConfigSupplier2 INSTANCE = new MeasurementConfigSupplier2();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return getSupplied();
    }

    public final Object getSupplied() {
        return zzmw.zzc();
    }
}
