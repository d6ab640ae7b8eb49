/*
 * Signals a failure to read stored preferences as an IOException, either wrapping the parse error
 * as its cause or carrying only a message.
 */
package unnamed;

import java.io.IOException;

public final class PreferencesParseException extends IOException {
  public PreferencesParseException(
      androidx.datastore.preferences.protobuf.n cause) {
    super(
        "Unable to parse preferences proto.",
        cause);
  }

  public PreferencesParseException(String message) {
    super(message, null);
  }
}
