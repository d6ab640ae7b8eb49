/*
 * Single shared supplier whose get returns zznf.zzr().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class ZznfSupplier implements ValueSupplier {
  public static final ZznfSupplier instance = new ZznfSupplier();

  @Override
  public final Object get() {
    // Reading this static field first initializes ConstantsHolder, if that has not happened yet.
    List values = ConstantsHolder.values;
    return zznf.zzr();
  }
}
