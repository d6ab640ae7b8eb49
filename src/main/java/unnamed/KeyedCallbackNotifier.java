package unnamed;

import java.util.ArrayList;
import androidx.databinding.CallbackRegistry;

// perform a callback notification for the key
public final class KeyedCallbackNotifier implements ConfigurationConsumer {
    public final String localToken;

    @Override
    public final void accept(Object o) {
        CallbackRegistry.Result registration = (CallbackRegistry.Result) o;
        ArrayList<ConfigurationConsumer<CallbackRegistry.Result>> storedCallbacks;
        // take a lock and remove the list of callback associated with the key
        synchronized (CallbackRegistry.lock) {
            storedCallbacks = CallbackRegistry.pendingCallbacks.getOrDefault(localToken, null);
            // Nothing is registered under this token, so there is no one to notify.
            if (storedCallbacks == null) return;
            CallbackRegistry.pendingCallbacks.remove(localToken);
        }
        // Callbacks run after the lock is released, so they do not block other registry users.
        // Because the list was removed, it is delivered at most once.
        for (int i = 0; i < storedCallbacks.size(); ++i) {
            storedCallbacks.get(i).accept(registration);
        }
    }

    public KeyedCallbackNotifier(String token) {
        this.localToken = token;
    }
}
