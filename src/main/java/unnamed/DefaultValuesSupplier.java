/*
 * A shared stateless supplier whose get reads ConstantsHolder.values, which makes that class
 * initialize if it has not yet, then returns zzph.zzd().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzph;

import java.util.List;

public final class DefaultValuesSupplier implements ValueSupplier {

    public static final DefaultValuesSupplier INSTANCE = new DefaultValuesSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        List list = ConstantsHolder.values;
        return zzph.zzd();
    }
}
