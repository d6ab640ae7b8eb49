/*
 * A single shared stateless instance whose get returns the result of zzog.zzc() anew on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzog;

public final class EmptyListSupplier4 implements ValueSupplier {
    public static final EmptyListSupplier4 INSTANCE = new EmptyListSupplier4();

    @Override
    public final Object get() {
        return zzog.zzc();
    }
}
