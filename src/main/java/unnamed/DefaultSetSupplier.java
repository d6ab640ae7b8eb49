package unnamed;

import com.google.android.gms.internal.measurement.zzom;

/**
 * Stateless, so the one INSTANCE is shared, and each get returns what zzom.zzc gives.
 */
public final class DefaultSetSupplier implements ValueSupplier {
   public static final DefaultSetSupplier INSTANCE = new DefaultSetSupplier();

   @Override
   public final Object get() {
      return zzom.zzc();
   }
}
