package unnamed;

/**
 * Gives access to a data store message, its preferences and an enabled flag.
 */
public interface SettingsStore {
  DataStoreMessage getDataStore();

  androidx.datastore.preferences.protobuf.v getPreferences();

  boolean isEnabled();

}
