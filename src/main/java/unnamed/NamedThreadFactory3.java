/*
 * Creates threads from the platform default thread factory. Each task is wrapped in a
 * MessageDispatchRunnable, and every thread gets the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
   public final ThreadFactory delegate = Executors.defaultThreadFactory();
   public final String name;

   public NamedThreadFactory3(String name) {
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      runnable = new MessageDispatchRunnable(runnable);
      // The runnable variable is reused to hold the created Thread, which is why the casts follow.
      runnable = runnable = this.delegate.newThread((Runnable)runnable);
      ((Thread)runnable).setName(this.name);
      return (Thread)runnable;
   }
}
