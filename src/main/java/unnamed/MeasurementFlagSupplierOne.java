/*
 * Singleton ValueSupplier whose get returns zznf.zze() unchanged on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

public final class MeasurementFlagSupplierOne implements ValueSupplier {
    public static final MeasurementFlagSupplierOne INSTANCE = new MeasurementFlagSupplierOne();

    @Override
    public final Object get() {
        return zznf.zze();
    }
}
