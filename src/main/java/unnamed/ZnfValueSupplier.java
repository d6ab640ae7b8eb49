/*
 * A singleton supplier returning zznf.zzu() as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class ZnfValueSupplier implements ValueSupplier {
    public static final ZnfValueSupplier INSTANCE = new ZnfValueSupplier();

    @Override
    public final Object get() {
        List list = ConstantsHolder.values;
        // The int cast narrows the returned value before boxing.
        return Integer.valueOf((int) zznf.zzu());
    }
}
