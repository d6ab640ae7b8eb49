package unnamed;

import com.google.android.gms.internal.measurement.zznf;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {
  public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
    // Reading the list forces its holder class to be initialized.
    List values = ConfigValueRegistry.VALUES;
    // The (int) cast means get always yields a boxed Integer.
    return (int) zznf.zzc();
  }
}
