/*
 * Stateless singleton supplier; every get call returns the value of zznl.zze() from the
 * measurement library.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznl;

import java.util.List;

public final class GmsFlagSupplier implements ValueSupplier {
    public static final GmsFlagSupplier INSTANCE = new GmsFlagSupplier();

    @Override
    public final Object get() {
        List list = ConstantsHolder.values;
        return zznl.zze();
    }
}
