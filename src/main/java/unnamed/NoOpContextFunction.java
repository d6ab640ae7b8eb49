/*
 * Single-argument function that ignores its argument and always returns SerialKind.INSTANCE;
 * callers share the one INSTANCE instead of allocating a new function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpContextFunction extends Lambda implements Function1 {
  public static final NoOpContextFunction INSTANCE = new NoOpContextFunction();

  public NoOpContextFunction() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return SerialKind.INSTANCE;
  }
}
