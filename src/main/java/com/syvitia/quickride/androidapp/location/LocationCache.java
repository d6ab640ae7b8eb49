/*
 * Holds the user's most recent android Location behind a lazily created shared instance.
 */
package com.syvitia.quickride.androidapp.location;

import android.location.Location;

public class LocationCache {
    /**
     * ************************************ Singleton Pattern ****************************************************
     */

    public static LocationCache instance;

    /**
     * Static, so every instance reads and writes the same value. It stays null until
     * putRecentLocationOfUser is called.
     */
    public static Location recentLocation;
    public static LocationCache getCacheInstance() {
        if (instance == null) {
            instance = new LocationCache();
        }
        return instance;
    }
    /**
     * ************************************ Ends Here ***************************************************
     */

    public Location getRecentLocationOfUser() {
        return recentLocation;
    }

    public void putRecentLocationOfUser(Location recentLocation) {
        LocationCache.recentLocation = recentLocation;
    }
}
