/*
 * Contract for looking up a Long id by string key and registering a PreferenceEntity callback.
 */
package unnamed;

public interface UserIdResolver {
    Long resolveId(String key);

    void registerCallback(PreferenceEntity preferenceEntity);
}
