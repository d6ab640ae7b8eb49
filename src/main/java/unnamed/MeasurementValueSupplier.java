/*
 * Shared single instance whose get calls zzmt.zzi() afresh on each call rather than caching the
 * result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmt;

public final class MeasurementValueSupplier implements ValueSupplier {
    public static final MeasurementValueSupplier INSTANCE = new MeasurementValueSupplier();

    public MeasurementValueSupplier() {
    }

    @Override
    public final Object get() {
        return zzmt.zzi();
    }
}
