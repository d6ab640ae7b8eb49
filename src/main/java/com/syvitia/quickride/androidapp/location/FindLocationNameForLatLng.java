/*
 * Turns coordinates into a place description and addresses into coordinates. Each lookup checks an
 * in-memory LRU cache first, then the local persistence store, and only then the network. Network
 * requests for the same key are merged: the first caller registers a listener set in
 * pendingCallbacks and starts the lookup, later callers join that set, and lookupCallback sends
 * the single result or failure to every waiter before clearing the key. Coordinate keys are
 * rounded to three decimals, so nearby points share one entry. Network results are written to both
 * the cache and the store, and cache or store hits refresh the record's recent-used time.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.car.app.CarContext;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.CommonUtils2;
import androidx.car.app.CarToast;

/**
 * <code>FindLocationNameForLatLng</code> is used to get location name for
 * latitude and longitude.
 */
public class FindLocationNameForLatLng {
    /**
     * Lazily created by getInstance under the class lock.
     */
    public static FindLocationNameForLatLng instance;
    public final String tag = FindLocationNameForLatLng.class.getName();
    /**
     * Holds both kinds of key in the same 50-entry cache: latLngKey strings for coordinate lookups
     * and the raw address string for address lookups.
     */
    public final LRUCache<String, LocationInfo> locationInfoCache = new LRUCache<>(50);
    /**
     * Keys with a network lookup in flight, mapped to the listeners waiting for it. It is read and
     * written only inside synchronized blocks on this instance. An entry exists from the first
     * uncached request until lookupCallback reports for that key.
     */
    public final LRUCache<String, Set<OnLocationNameRetrievalCallBack>> pendingCallbacks = new LRUCache<>(50);
    /**
     * Reverse lookups report through the two coordinate methods and forward lookups through the
     * two address methods; lookupCallback implements all four to fan results out.
     */
    public interface OnLocationNameRetrievalCallBack {
        void getLocationName(double latitude, double longitude, LocationInfo locationInfo);
        void gettingLocationNameFailed(double latitude, double longitude);
        void getLatLongName(String address, LocationInfo locationInfo);
        void gettingLatLongNameFailed(String address);
    }

    /**
     * Second lookup tier; coordinate queries against it use values rounded to three decimals.
     */
    public final LocationPersistenceHelper locationPersistence;

    public static synchronized FindLocationNameForLatLng getInstance() {
        if (instance == null) {
            instance = new FindLocationNameForLatLng();
        }
        return instance;
    }

    /**
     * Requires QuickRideApplication's instance to exist, since the store is built from its
     * application context.
     */
    public FindLocationNameForLatLng() {
        locationPersistence = new LocationPersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
    }


    /**
     * The listener may be called before this method returns (cache or store hit, zero coordinate,
     * no connection) or later through lookupCallback once a network lookup finishes.
     */
    public void getLocationInfoForLatLngAsync(String inputText, double latitude, double longitude, Context context,
                                              final OnLocationNameRetrievalCallBack listener){
        Log.d(tag, "getLocationInfoForLatLngAsync for " + latitude + ", " + longitude);
        // A zero in either coordinate counts as no location, so (0.0, 77.6) fails at once through
        // gettingLocationNameFailed.
        if(latitude != 0 &&  longitude != 0){
            // Coordinates that round to 12.972 and 77.595 give the key "12.972, 77.595", so close
            // points hit the same cache entry.
            String key = latLngKey(latitude, longitude);
            LocationInfo locationInfo = locationInfoCache.get(key);
            if(locationInfo != null){
                try {
                    listener.getLocationName(latitude, longitude, locationInfo);
                } catch (Throwable e) {
                    Log.e(tag, "Failed to Notify listener", e);
                }
                // A memory hit still refreshes the stored record's recent-used time, using the
                // cached record's id.
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return;
            }

            // On a store hit the record is copied into the memory cache so the next call stops at
            // the first tier.
            locationInfo = locationPersistence.getLocationInfo(NumberUtils.round(latitude, 3),
                    NumberUtils.round(longitude, 3));
            if(locationInfo != null){
                locationInfoCache.put(key, locationInfo);
                try{
                    listener.getLocationName(latitude, longitude, locationInfo);
                }catch (Throwable t){
                    Log.e(tag, "Failed to Notify listener", t);
                }
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return;
            }

            // With no data connection, the user sees a toast and the listener gets a failure. The
            // request is not queued for later. CarContext needs CarToast instead of the platform
            // Toast.
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                Log.d(tag, "Data connection not found to getResult from getLocationInfoForLatLngAsync()");
                if(context !=null){
                    if(context instanceof CarContext){
                        CarToast.makeText((CarContext) context, context.getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, context.getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                }
                // Unlike the hit paths, this call is not wrapped in try, so an exception from the
                // listener reaches the caller.
                listener.gettingLocationNameFailed(latitude, longitude);
                return;
            }

            // Checking and registering under one lock means only the first caller for a key starts
            // a network request; the rest just join its set. Because it is a HashSet, the same
            // listener object added twice is notified once.
            synchronized (this) {
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(key);
                if (listeners != null) {
                    listeners.add(listener);
                    return;
                }
        
                listeners = new HashSet<>();
                listeners.add(listener);
                pendingCallbacks.put(key, listeners);
            }

            // The request reports to lookupCallback rather than to the caller's listener, and the
            // caller is reached through the pending set. It gets the unrounded coordinates, and
            // lookupCallback rebuilds the key from the values it is given.
            new LocationRetrievalRetrofit(inputText, latitude, longitude, lookupCallback);
        }else {
            Log.e(tag, "No Location to getResult");
            listener.gettingLocationNameFailed(latitude, longitude);
        }

    }

    /**
     * Shared by the request path and lookupCallback. The waiters are found only if the coordinates
     * reported back round to the same values as those requested.
     */
    public static String latLngKey(double latitude, double longitude) {
        return NumberUtils.round(latitude, 3) + ", " + NumberUtils.round(longitude, 3);
    }

    /**
     * Forward lookup through the same three tiers, keyed by the address string exactly as given,
     * so strings that differ only in case or spacing get separate entries.
     */
    public void getLocationInfoForAddressAsync(String address, String inputText, Context context,OnLocationNameRetrievalCallBack listener) {
        CommonUtils2.logDebug("getLocationInfoForAddressAsync for ", address, tag);
        if(address != null && !address.isEmpty()){

            LocationInfo locationInfo = locationInfoCache.get(address);
            if(locationInfo != null){
                try {
                    listener.getLatLongName(address, locationInfo);
                    // This runs inside the try after the listener, so if the listener throws, the
                    // usage count is not updated.
                    new UsageCountUpdateRetrofit().updateUsageCount(address);
                } catch (Throwable e) {
                    Log.e(tag, "Failed to Notify listener", e);
                }
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return;
            }

            locationInfo = locationPersistence.getLocationInfo(address);
            // A stored record with invalid coordinates is ignored and the lookup falls through to
            // the network.
            if(locationInfo != null && LocationClientUtils.isValidLatLng(locationInfo.getLat(), locationInfo.getLon())){
                locationInfoCache.put(address, locationInfo);
                try{
                    listener.getLatLongName(address, locationInfo);
                    new UsageCountUpdateRetrofit().updateUsageCount(address);
                }catch (Throwable t){
                    Log.e(tag, "Failed to Notify listener", t);
                }
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return;
            }

            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                Log.d(tag, "Data connection not found to getResult from getLocationInfoForLatLngAsync()");
                // instanceof is false for null, so a null context skips both toasts and only the
                // listener is told of the failure.
                if(context instanceof CarContext){
                    CarToast.makeText((CarContext) context, context.getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                else if(context != null){
                    Toast.makeText(context, context.getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                listener.gettingLatLongNameFailed(address);
                return;
            }

            synchronized (this) {
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(address);
                if (listeners != null) {
                    listeners.add(listener);
                    return;
                }

                listeners = new HashSet<>();
                listeners.add(listener);
                pendingCallbacks.put(address, listeners);
            }

            // The result arrives at lookupCallback.getLatLongName or gettingLatLongNameFailed,
            // which notify everything queued under this address.
            new LatLongRetrievalRetrofit(address, inputText, lookupCallback);
        }else {
            Log.e(tag, "No Location to getResult");
            // A null or empty address fails at once, without touching either cache.
            listener.gettingLatLongNameFailed(address);
        }

    }

    /**
     * Used to get the location information of the location.
     *
     * @param latitude
     * @param longitude
     * @return the location information if it could be found or else null
     *         is returned.
     */
    public LocationInfo getLocationInfoForLatLngInSync(String inputText, double latitude, double longitude) {
        Log.d(tag, "getLocationInfoForLatLngInSync for "+latitude+", "+longitude);
        // Same zero-coordinate rule as the async path; here it returns null instead of calling a
        // listener.
        if(latitude !=0 &&  longitude!=0){
            LocationInfo locationInfo = null;
            String key = latLngKey(latitude, longitude);
            locationInfo = locationInfoCache.get(key);
            if(locationInfo != null){
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return locationInfo;
            }

            locationInfo = locationPersistence.getLocationInfo(NumberUtils.round(latitude, 3), NumberUtils.round(longitude, 3));
            if(locationInfo != null){
                locationInfoCache.put(key, locationInfo);
                locationPersistence.updateRecentUsedTime(locationInfo.getId(), new Date());
                return locationInfo;
            }

            // Third tier. It runs directly, without pendingCallbacks, so parallel synchronous
            // calls for one key each do their own lookup.
            locationInfo = LocationClientUtils.getLocationInfo(QuickRideApplication.getInstance().getApplicationContext(),
                    inputText, latitude, longitude);

            if(locationInfo != null){
                // The id is the current time in milliseconds, and lat/lon are replaced with
                // rounded values so later store lookups by rounded coordinates match this record.
                locationInfo.setId(new Date().getTime());
                locationInfo.setLat(NumberUtils.round(latitude, 3));
                locationInfo.setLon(NumberUtils.round(longitude, 3));
                locationInfoCache.put(key, locationInfo);
                locationPersistence.saveLocationInfo(locationInfo);
            }
            // Null when every tier misses. Nothing is cached then, so the next call tries the
            // lookup again.
            return locationInfo;
        }else{
            Log.e(tag, "No Location to getResult");
            return null;
        }

    }

    /**
     * Completion handler passed to every network lookup. Success stamps, caches, notifies the
     * waiters, clears the key and persists. Failure only notifies the waiters and clears the key,
     * so failures are never cached.
     */
    public final OnLocationNameRetrievalCallBack lookupCallback = new OnLocationNameRetrievalCallBack() {
        @Override
        public void getLocationName(double lat, double lon, LocationInfo locationInfo) {
            // The key is rebuilt from the coordinates the lookup reports, which must round like
            // the request's for the waiters to be found.
            String key = latLngKey(lat, lon);
            locationInfo.setId(new Date().getTime());
            locationInfo.setLat(NumberUtils.round(lat, 3));
            locationInfo.setLon(NumberUtils.round(lon, 3));
            // The record is cached before the lock is taken, so requests that check the cache from
            // now on are served from it instead of joining a set about to be removed.
            locationInfoCache.put(key, locationInfo);

            synchronized (FindLocationNameForLatLng.this) {
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(key);
                if (listeners != null && !listeners.isEmpty()) {
                    for (OnLocationNameRetrievalCallBack listener : listeners) {
                        try {
                            listener.getLocationName(lat, lon, locationInfo);
                        } catch (Throwable e) {
                            Log.e(tag, "Failed to Notify listener", e);
                        }
                    }
                }
                // Removal comes after notification, so a later cache miss for this key starts a
                // new lookup and is not left waiting on a finished one.
                pendingCallbacks.remove(key);
            }
            // Persisted outside the lock so waiters are not held up by the store write.
            locationPersistence.saveLocationInfo(locationInfo);
        }

        @Override
        public void gettingLocationNameFailed(double lat, double lon) {
            // Nothing is cached on failure, so the next request for these coordinates goes to the
            // network again.
            synchronized (FindLocationNameForLatLng.this) {
                String key = latLngKey(lat, lon);
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(key);
                if (listeners != null && !listeners.isEmpty()) {
                    for (OnLocationNameRetrievalCallBack listener : listeners) {
                        try {
                            listener.gettingLocationNameFailed(lat, lon);
                        } catch (Throwable e) {
                            Log.e(tag, "Failed to Notify listener", e);
                        }
                    }
                }
                pendingCallbacks.remove(key);
            }
        }

        @Override
        public void getLatLongName(String address, LocationInfo locationInfo) {
            // The formatted address is overwritten with the query string, which is also the cache
            // key. Lat/lon are not rounded on this path.
            locationInfo.setId(new Date().getTime());
            locationInfo.setFormattedAddress(address);
            locationInfoCache.put(address, locationInfo);

            synchronized (FindLocationNameForLatLng.this) {
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(address);
                if (listeners != null && !listeners.isEmpty()) {
                    for (OnLocationNameRetrievalCallBack listener : listeners) {
                        try {
                            listener.getLatLongName(address, locationInfo);
                        } catch (Throwable e) {
                            Log.e(tag, "Failed to Notify listener", e);
                        }
                    }
                }
                pendingCallbacks.remove(address);
            }
            locationPersistence.saveLocationInfo(locationInfo);

        }

        @Override
        public void gettingLatLongNameFailed(String address) {
            // Every waiter for the address is told of the failure, and no record is stored.
            synchronized (FindLocationNameForLatLng.this) {
                Set<OnLocationNameRetrievalCallBack> listeners = pendingCallbacks.get(address);
                if (listeners != null && !listeners.isEmpty()) {
                    for (OnLocationNameRetrievalCallBack listener : listeners) {
                        try {
                            listener.gettingLatLongNameFailed(address);
                        } catch (Throwable e) {
                            Log.e(tag, "Failed to Notify listener", e);
                        }
                    }
                    pendingCallbacks.remove(address);
                }

            }
        }
    };

}
