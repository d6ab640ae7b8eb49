/*
 * A shared ThreadFactory that names every thread it creates "UpdateListenerExecutor" and sets
 * nothing else.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
  public static final UpdateListenerThreadFactory INSTANCE =
      new UpdateListenerThreadFactory();
  @Override
  public Thread newThread(Runnable r) {
    return new Thread(r, "UpdateListenerExecutor");
  }
}
