/*
 * Resolves the data store's file and claims its absolute path in the shared activePaths set under
 * activePathsLock, so only one claim per path gets through. Nothing here removes a path.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreFileLocker extends Lambda implements ZeroArgFunction {
    public final FileDataStore<Object> dataStore;

    public DataStoreFileLocker(FileDataStore<Object> dataStore) {
        super(0);
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke() {
        File file = this.dataStore.fileProducer.invoke();
        String absolutePath = file.getAbsolutePath();
        synchronized (FileDataStore.activePathsLock) {
            Set set = FileDataStore.activePaths;
            // A path that is already claimed, even by an earlier call on this same object, fails
            // before the set changes.
            if (set.contains(absolutePath)) {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
            Intrinsics.e(absolutePath, "it");
            set.add(absolutePath);
        }
        return file;
    }
}
