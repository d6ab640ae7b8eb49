/*
 * Exposes one shared instance whose get returns the result of zzpk.zzc; reading
 * DefaultLists.values first makes that class initialize.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpk;

import java.util.List;

public final class EmptyListSupplier3 implements ValueSupplier {
    public static final EmptyListSupplier3 instance = new EmptyListSupplier3();

    @Override
    public final Object get() {
        List list = DefaultLists.values;
        return zzpk.zzc();
    }
}
