/*
 * Singleton supplier that reads ObjectDetectorOptionsBase.DEFAULT_OPTIONS, which initializes that
 * class, and then returns zzmt.zze().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmt;

import java.util.List;

public final class DefaultListSupplier2 implements ValueSupplier {
    public static final DefaultListSupplier2 INSTANCE = new DefaultListSupplier2();

    @Override
    public final Object get() {
        List list = ObjectDetectorOptionsBase.DEFAULT_OPTIONS;
        return zzmt.zze();
    }
}
