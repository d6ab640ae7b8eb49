/*
 * Stateless singleton supplier; every get call returns whatever zzos.zzd() from the measurement
 * library gives back.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzos;

import java.util.List;

public final class GmsFlagListSupplier implements ValueSupplier {
    public static final GmsFlagListSupplier INSTANCE = new GmsFlagListSupplier();

    @Override
    public final Object get() {
        List list = ConstantsHolder.values;
        return zzos.zzd();
    }
}
