package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

/**
 * Supplies the result of zznf.zzg(), cast to int and boxed as an Integer.
 */
public final class ZeroSupplier implements ValueSupplier {
    public static final ZeroSupplier instance = new ZeroSupplier();

    @Override
    public final Object get() {
        // Touches FlagList so that it is initialized first
        List entries = FlagList.entries;
        return Integer.valueOf((int) zznf.zzg());
    }
}
