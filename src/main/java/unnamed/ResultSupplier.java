package unnamed;

import com.google.android.gms.internal.measurement.zznr;

import java.util.List;

/**
 * Stateless, and the shared instance returns zznr.zzc() on every get call.
 */
public final class ResultSupplier implements ValueSupplier {
    public static final ResultSupplier instance = new ResultSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure ListHolder is initialized first.
        List list = ListHolder.list;
        return zznr.zzc();
    }
}
