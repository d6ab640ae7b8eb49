/*
 * Supplier2 singleton whose create returns the result of zzpn.zzc(); INSTANCE is the shared
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpn;

import java.util.List;

public final class DefaultValueSupplier2 implements Supplier2 {
    public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();

    @Override
    public final Object create() {
        List defaultLists = DefaultLists.values;
        return zzpn.zzc();
    }
}
