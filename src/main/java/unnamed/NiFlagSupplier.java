/*
 * Shared single instance whose get converts zzni.zzb() to int and boxes it as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzni;

public final class NiFlagSupplier implements ValueSupplier {
    public static final NiFlagSupplier INSTANCE = new NiFlagSupplier();

    public NiFlagSupplier() {
    }

    @Override
    public final Object get() {
        return (int) zzni.zzb();
    }
}
