/*
 * Accepts long values one at a time through add, with flush as a separate call.
 */
package unnamed;

public interface LongSink {

  void flush();
  void add(long value);
}
