/*
 * Singleton ValueSupplier whose get returns zznf.zzi() cast to int and boxed as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

public final class MeasurementFlagSupplierTwo implements ValueSupplier {
    public static final MeasurementFlagSupplierTwo INSTANCE = new MeasurementFlagSupplierTwo();

    @Override
    public final Object get() {
        return Integer.valueOf((int) zznf.zzi());
    }
}
