package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

/**
 * Shared singleton supplier that returns the value of zznf.zzC(), narrowed to int and boxed as an
 * Integer.
 */
public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List values = ConstantsHolder.values;
        return (int) zznf.zzC();
    }
}
