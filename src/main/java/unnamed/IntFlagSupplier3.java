package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class IntFlagSupplier3 implements ValueSupplier {
    public static final IntFlagSupplier3 INSTANCE = new IntFlagSupplier3();

    @Override
    public final Object get() {
        // Reading the field makes sure ConstantsHolder is initialized first
        List values = ConstantsHolder.values;
        // The cast narrows the result to int, and get() then returns it boxed as an Integer.
        return (int) zznf.zzw();
    }
}
