/*
 * Supplies the result of zznf.zzD() cast to int and boxed as an Integer; INSTANCE is a shared
 * instance with no state.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class DefaultIntSupplier implements ValueSupplier {

    public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object get() {
        List values = ConstantsHolder.values;
        return (int) zznf.zzD();
    }
}
