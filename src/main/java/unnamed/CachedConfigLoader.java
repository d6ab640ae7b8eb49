/*
 * Cache loader that, on a miss for a string key, readies the value store and loads or applies that
 * key's config. It then returns the zzc entry from the store's config cache. It returns null when
 * the store says the key should not be loaded.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzfc;

public final class CachedConfigLoader extends SizedCache {
    public final ValueStore cache;

    public CachedConfigLoader(ValueStore valueStore) {
        super(20);
        this.cache = valueStore;
    }

    @Override
    public final Object create(Object obj) {
        zzc result;
        String str = (String) obj;
        ArgumentChecks.checkNotEmpty(str);
        ValueStore valueStore = this.cache;
        valueStore.ensureReady();
        ArgumentChecks.checkNotEmpty(str);
        // When shouldLoad is false, configs is not read and nothing is loaded.
        if (valueStore.shouldLoad(str)) {
            SimpleArrayMap simpleArrayMap = valueStore.configs;
            // Use the already known config if present, otherwise load it
            if (simpleArrayMap.containsKey(str) && simpleArrayMap.getOrDefault(str, null) != null) {
                valueStore.applyConfig(str, (zzfc) simpleArrayMap.getOrDefault(str, null));
            } else {
                valueStore.loadConfig(str);
            }
            // The value is read back from a snapshot of configCache after the apply or load step,
            // so either branch must place an entry for str there for the result to be non-null.
            result = (zzc) valueStore.configCache.snapshot().get(str);
        } else {
            result = null;
        }
        return result;
    }
}
