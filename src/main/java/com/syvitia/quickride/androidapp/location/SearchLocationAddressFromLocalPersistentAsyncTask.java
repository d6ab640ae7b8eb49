/*
 * Saves a list of locations as recent searches in the user data cache, off the main thread. Any
 * exception is caught and returned as the task result instead of thrown, and onPostExecute
 * receives it and passes it to super.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;

import java.util.List;

public class SearchLocationAddressFromLocalPersistentAsyncTask extends AsyncTask<Void, Void, Throwable> {
    public final Context context;
    public final List<Location> locations;


    public SearchLocationAddressFromLocalPersistentAsyncTask(Context context, List<Location> locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try {
            Log.i(SearchLocationAddressFromLocalPersistentAsyncTask.class.getName(), "Saving location search results");
            UserDataCache cache = UserDataCache.getCacheInstance(context);
            // With no cache instance nothing is saved and the task still returns null.
            if(cache != null) {
                cache.storeRecentSearchLocation(locations);
            }
            return null;
        } catch(Throwable e) {
            // The error becomes the result and arrives in onPostExecute.
            return e;
        }
    }

    @Override
    public void onPostExecute(Throwable errorSavingRecentSearchLocations) {
        super.onPostExecute(errorSavingRecentSearchLocations);
    }
}
