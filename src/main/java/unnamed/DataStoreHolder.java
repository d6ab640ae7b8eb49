/*
 * Holds one process-wide DataStore built once in the static initializer, next to a migration array
 * with a single LegacyMigration. The store's coroutine context combines the default dispatcher
 * with a new scope element. A fresh JobElement is added only when no ParentGroup element is
 * already present.
 */
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreHolder {

    public static final DataMigration<Object>[] migrations;

    public static final DataStore dataStore;

    static {
        migrations = new DataMigration[]{new LegacyMigration()};
        CoroutineDispatcher coroutineDispatcher = ContextUtils.defaultDispatcher;
        CoroutineScopeImpl coroutineScopeImpl = new CoroutineScopeImpl(null);
        CoroutineContext coroutineContextPlus = CoroutineContext.DefaultImpls.plus(coroutineDispatcher, coroutineScopeImpl);
        if (coroutineContextPlus.get(ParentGroup.Key.INSTANCE) == null) {
            coroutineContextPlus = coroutineContextPlus.plus(new JobElement(null));
        }
        dataStore = new DataStore(NoOpContextFunction.INSTANCE, new DataStoreSource(coroutineContextPlus));
    }
}
