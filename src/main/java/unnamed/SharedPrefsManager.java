/*
 * Lazily creates one process-wide manager over a PrefsStore, reading the stored account and
 * options once at construction. getInstance hands the application context to getOrCreate; once the
 * instance exists, later calls get it back whatever context they pass. clearAll empties the
 * preferences while holding the store's lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public final class SharedPrefsManager {
    public final PrefsStore store;
    public static SharedPrefsManager instance;

    public SharedPrefsManager(Context context) {
        this.store = PrefsStore.from(context);
        store.readStoredAccount();
        store.readStoredOptions();
    }

    public static synchronized SharedPrefsManager getInstance(Context c) {
        return getOrCreate(c.getApplicationContext());
    }

    public static synchronized SharedPrefsManager getOrCreate(Context c) {
        if (instance != null) {
            return instance;
        }
        instance = new SharedPrefsManager(c);
        return instance;
    }

    public final synchronized void clearAll() {
        ReentrantLock lock = this.store.lock;
        lock.lock();
        try {
            // apply() schedules the write asynchronously, so the lock orders only the clear itself
            // against other users of that lock.
            this.store.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }
}
