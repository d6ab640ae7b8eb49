/*
 * Stateless singleton ValueSupplier whose get returns the result of zznf.zzG from the measurement
 * library.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier {

    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        List values = ConstantsHolder.values;
        return zznf.zzG();
    }
}
