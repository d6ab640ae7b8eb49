/*
 * Thread factory that names each thread from the shipbook prefix and marks it as a daemon, so it
 * does not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShipBookThreadFactory implements ThreadFactory {
  public final int namingMode = 1;

  public final String namePrefix = "shipbook";

  public final AtomicInteger counter;

  public ShipBookThreadFactory(AtomicInteger counter) {
    this.counter = counter;
  }

  @Override
  public final Thread newThread(Runnable r) {
    // With namingMode fixed at 1, every thread is named shipbook. Only another mode would produce
    // a numbered name such as shipbook-3.
    String name = namingMode == 1 ? namePrefix : namePrefix + "-" + counter.incrementAndGet();

    Thread thread = new Thread(r, name);
    thread.setDaemon(true);
    return thread;
  }
}
