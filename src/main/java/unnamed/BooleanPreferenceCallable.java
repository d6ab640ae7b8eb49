/*
 * Wraps a boolean SharedPreferences read in a Callable so it can run later or on another thread;
 * call returns the stored value for key, or defaultValue when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPreferenceCallable implements Callable {
  public final SharedPreferences preferences;
  public final String key;public final Boolean defaultValue;

  public BooleanPreferenceCallable(final SharedPreferences preferences, final String key, final Boolean defaultValue) {
    this.preferences = preferences;
    this.key = key;this.defaultValue = defaultValue;
  }

  @Override
  public final Object call() throws Exception {
    // getBoolean takes a primitive default, so defaultValue is unboxed here and must not be null.
    return this.preferences.getBoolean(this.key, this.defaultValue);
  }
}
