/*
 * A shared singleton supplier. get() returns the value of zznf.zzy(), narrowed to int by the cast
 * and boxed as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class CachedIntFlagSupplier implements ValueSupplier {

    public static final CachedIntFlagSupplier instance;

    static {
        instance = new CachedIntFlagSupplier();
    }

    @Override
    public final Object get() {
        List flags = MeasurementFlagRegistry.flags;
        return (int) zznf.zzy();
    }
}
