/*
 * Holds one shared executor service, built once when the class loads, whose threads come from a
 * factory named GAC_Executor.
 */
package unnamed;

import com.google.android.gms.internal.base.zat;

import java.util.concurrent.ExecutorService;

public final class GacExecutorHolder {
  public static final ExecutorService EXECUTOR =
      zat.zaa().zac(
           2,
          new NamedThreadFactory4("GAC_Executor"),
          2);
}
