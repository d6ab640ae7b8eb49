/*
 * Stateless singleton Supplier2 whose get returns the value of zzoy.zzc on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoy;

import java.util.List;

public final class ZeroValueSupplier2 implements Supplier2 {
    public static final ZeroValueSupplier2 INSTANCE = new ZeroValueSupplier2();

    @Override // unnamed.Supplier2
    public final Object get() {
        List list = DefaultLists.values;
        return zzoy.zzc();
    }
}
