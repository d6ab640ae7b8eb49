package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class MeasurementFlagsProvider implements ValueSupplier
{
    /**
     * The class holds no state, so every caller can share one INSTANCE.
     */
    public static final MeasurementFlagsProvider INSTANCE = new MeasurementFlagsProvider();

    @Override
    public final Object get() {
        // reading the list makes sure the registry class is initialized
        List flags = MeasurementFlagRegistry.flags;
        return zznf.zzI();
    }
}
