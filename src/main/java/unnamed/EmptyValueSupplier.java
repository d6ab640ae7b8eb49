package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

/**
 * Stateless, so the shared INSTANCE can be reused.
 */
public final class EmptyValueSupplier implements Supplier2 {

    @Override
    public final Object getValue() {
        // Reading the field makes sure its holder class is initialized first.
        List<Object> list = DefaultLists.BACKING_ARRAY;
        // Returns whatever zznf.zzs() returns, on every call.
        return zznf.zzs();
    }

    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

}
