package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

/**
 * Stateless singleton. Each get() reads zznf.zzh() afresh.
 */
public final class ZeroValueSupplier3 implements ValueSupplier {
    public static final ZeroValueSupplier3 INSTANCE = new ZeroValueSupplier3();

    @Override
    public final Object get() {
        // Reading the field makes sure ConstantsHolder is initialized first.
        List values = ConstantsHolder.values;
        // Casting to int truncates any wider result.
        return Integer.valueOf((int) zznf.zzh());
    }
}
