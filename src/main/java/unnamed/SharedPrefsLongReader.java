/*
 * Callable that reads a long preference under the stored key each time it is called, returning the
 * default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class SharedPrefsLongReader implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;


    public SharedPrefsLongReader(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object call() throws Exception {
        // The Long default is unboxed for getLong, so a null default throws NullPointerException;
        // the result is boxed back to Long.
        return this.preferences.getLong(this.key, this.defaultValue);
    }
}
