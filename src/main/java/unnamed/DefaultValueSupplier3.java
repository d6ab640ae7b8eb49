/*
 * Singleton supplier that reads ObjectDetectorOptionsBase.DEFAULT_OPTIONS, which initializes that
 * class, and then returns zznl.zzd().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznl;

import java.util.List;

public final class DefaultValueSupplier3 implements ValueSupplier {
    public static final DefaultValueSupplier3 INSTANCE = new DefaultValueSupplier3();

    @Override
    public final Object get() {
        List list = ObjectDetectorOptionsBase.DEFAULT_OPTIONS;
        return zznl.zzd();
    }
}
