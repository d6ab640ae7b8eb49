/*
 * Callback for logging a named event with its source, parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
  void logEvent(String source,
      String name, Bundle params, long timestamp);
}
