/*
 * Supplies, through one shared instance, the value returned by zzop.zzg() unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzop;

import java.util.List;

public final class MeasurementFlagSupplier implements ValueSupplier {
    public static final MeasurementFlagSupplier INSTANCE = new MeasurementFlagSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlagRegistry.flags;
        return zzop.zzg();
    }
}
