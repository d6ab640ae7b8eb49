package unnamed;

import com.google.android.gms.internal.measurement.zznf;

/**
 * Stateless, so the one INSTANCE is shared, and each get returns what zznf.zzo gives.
 */
public final class DefaultListSupplier implements ValueSupplier {
    public static final DefaultListSupplier INSTANCE = new DefaultListSupplier();

    @Override
    public Object get() {
        return zznf.zzo();
    }
}
