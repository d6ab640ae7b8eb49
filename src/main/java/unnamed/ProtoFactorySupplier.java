package unnamed;

import com.google.android.gms.internal.measurement.zzpe;

import java.util.List;

/**
 * One shared instance; every get call returns the result of zzpe.zzc.
 */
public final class ProtoFactorySupplier implements ValueSupplier {
  public static final ProtoFactorySupplier INSTANCE = new ProtoFactorySupplier();

  @Override
  public final Object get() {
    List values = ConstantsHolder.values;
    return zzpe.zzc();
  }
}
