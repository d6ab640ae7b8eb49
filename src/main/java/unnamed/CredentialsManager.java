/*
 * Reads and writes credentials through a PrefsStore built from shared preferences and an executor.
 * initStore must run before getCredentials or saveCredentials, because both use the store field it
 * sets.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class CredentialsManager {

    public static WeakReference<CredentialsManager> instanceRef;

    public final Executor executor;
    public final SharedPreferences preferences;
    public PrefsStore store;

    public CredentialsManager(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    public final synchronized Credentials getCredentials() {
        Credentials credentials;
        String read = this.store.read();
        Pattern pattern = Credentials.pattern;
        credentials = null;
        if (!TextUtils.isEmpty(read)) {
            // The limit of -1 keeps empty parts. Only exactly two parts yield Credentials, so
            // "a!b" gives (a, b). "a!b!c" gives null, and so does an empty or null stored value.
            String[] split = read.split("!", -1);
            if (split.length == 2) {
                credentials = new Credentials(split[0], split[1]);
            }
        }
        return credentials;
    }

    public final synchronized void initStore() {
        this.store = PrefsStore.create(this.preferences, this.executor);
    }

    public final synchronized void saveCredentials(Credentials credentials) {
        this.store.write(credentials.password);
    }
}
