/*
 * Launcher tied to one key in an ActivityResultRegistry: launching looks up the key's request code
 * and hands it, with the contract and input, to the registry, while b passes the key to
 * registry.f.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class RegisteredActivityResultLauncher extends ActivityResultLauncher<Object> {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public RegisteredActivityResultLauncher(
            ActivityResultRegistry activityResultRegistry, String key,
            ActivityResultContract contract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(Object input) {
        // A null here means the key has no request code, which ends in the IllegalStateException
        // below.
        Integer requestCode = (Integer) this.registry.c.get(this.key);
        if (requestCode != null) {
            // The key is added to registry.e before b runs and removed again if b throws, so a
            // failed launch does not leave it there.
            this.registry.e.add(this.key);
            try {
                this.registry.b(requestCode, this.contract, input);
                return;
            } catch (Exception e) {
                this.registry.e.remove(this.key);
                throw e;
            }
        }
        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    public final void b() {
        this.registry.f(this.key);
    }
}
