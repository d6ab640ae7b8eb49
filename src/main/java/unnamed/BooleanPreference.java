/*
 * Wraps one boolean entry in the store's SharedPreferences. The first read loads it once and
 * caches it. Writes save through apply and update the cached value straight away.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final PreferenceStore2 store;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(PreferenceStore2 preferenceStore, String preferenceName, boolean defaultValue) {
        store = preferenceStore;
        wu1.f(preferenceName);
        this.key = preferenceName;
        this.defaultValue = defaultValue;
    }

    /**
     * The first call loads the stored value, or defaultValue if none is stored, and marks it
     * loaded. Later calls return the cache and do not reread the preferences.
     */
    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public final void setValue(boolean Value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, Value);
        editor.apply();
        value = Value;
    }
}
