/*
 * Launches a request through an ActivityResultRegistry for the contract registered under a key.
 * The method a looks up the key's request code in registry.c and adds the key to registry.e. It
 * then calls registry.b with the code, contract and input, and takes the key back out only if that
 * call throws.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher<Object> {
    public final String key;
    public final ActivityResultRegistry registry;
    public final ActivityResultContract contract;

    @Override
    public void a(Object input) {
        ActivityResultRegistry registry = this.registry;
        String key = this.key;

        // A null code means the key has no entry in registry.c. Nothing is launched in that case
        // and the IllegalStateException below is thrown.
        Integer requestCode = (Integer) registry.c.get(key);
        ActivityResultContract contract = this.contract;
        if (requestCode != null) {
            registry.e.add(key);

            try {
                registry.b(requestCode, contract, input);
            } catch (Exception e) {
                // The key comes out of registry.e before the same exception is rethrown, so a
                // launch that threw does not leave it recorded.
                registry.e.remove(key);
                throw e;
            }
        } else {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }

    }

    public ActivityResultLauncherImpl(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
