package unnamed;

import com.google.android.gms.internal.measurement.zzoa;

import java.util.List;

/**
 * Stateless, so the one shared instance serves every caller of get.
 */
public final class MeasurementEventSupplier implements ValueSupplier {
    public static final MeasurementEventSupplier instance = new MeasurementEventSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure ListHolder is initialized first.
        List list = ListHolder.list;
        return zzoa.zze();
    }
}
