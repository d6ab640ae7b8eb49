/*
 * Supplies the result of zzpb.zzd() through ValueSupplier as an Object; INSTANCE is a shared
 * instance with no state.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class DefaultLongSupplier implements ValueSupplier {

    public static final DefaultLongSupplier INSTANCE = new DefaultLongSupplier();

    @Override
    public final Object get() {
        List values = ConstantsHolder.values;
        return zzpb.zzd();
    }
}
