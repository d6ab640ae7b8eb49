/*
 * Supplies, through one shared instance, the value of zznf.zzA() cast to int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();

    @Override
    public final Object get() {
        List flags = MeasurementFlagRegistry.flags;
        return (int) zznf.zzA();
    }
}
