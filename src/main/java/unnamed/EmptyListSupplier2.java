/*
 * Offers one shared, stateless supplier, and each get call returns a fresh result of zzop.zzf()
 * with nothing cached here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzop;

import java.util.List;

public final class EmptyListSupplier2 implements ValueSupplier {
   public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

   @Override
   public final Object get() {
      List defaults = DefaultLists.values;
      return zzop.zzf();
   }
}
