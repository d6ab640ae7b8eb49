package unnamed;

import com.google.android.gms.internal.measurement.zznu;

import java.util.List;

/**
 * Shared singleton supplier that returns whatever zznu.zzd() gives, unchanged, each time get() is
 * called.
 */
public final class MeasurementConfigSupplier implements ValueSupplier {
    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public final Object get() {
        List values = ConstantsHolder.values;
        return zznu.zzd();
    }
}
