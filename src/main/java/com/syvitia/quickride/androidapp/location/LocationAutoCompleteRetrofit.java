/*
 * Sends a place autocomplete query to the server's /location/autocomplete endpoint and routes the
 * response through AutoCompleteCallback to an AutoCompletePlacesListener. The constructor only
 * stores the typed text, the reference coordinates and the readFromGoogle flag. Nothing is sent
 * until execute runs, which builds the query map from these values plus the logged-in user's id
 * and a fixed use-case name.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class LocationAutoCompleteRetrofit  {

    public final double latitude;
    public final double longitude;
    public final boolean readFromGoogle;
    public String charSequence;

    public LocationAutoCompleteRetrofit(String charSequence,boolean readFromGoogle,double latitude, double longitude) {
        this.charSequence = charSequence;
        this.readFromGoogle = readFromGoogle;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void execute(AutoCompletePlacesListener autoCompletePlacesListener) {
        // Dollar signs are stripped from the stored field itself, so later calls see the cleaned
        // text; for example "MG $Road" becomes "MG Road".
        if (charSequence.contains("$")) {
            charSequence = charSequence.replace("$","");
        }
        HashMap<String, String> uriVariables = new HashMap<>();
        uriVariables.put("charSequence",charSequence);
        uriVariables.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        uriVariables.put("useCase", "Android.App.PlacesSearch.LocationSelectionView");
        uriVariables.put("latitude", String.valueOf(latitude));
        uriVariables.put("longitude", String.valueOf(longitude));
        uriVariables.put("readFromGoogle", String.valueOf(readFromGoogle));
        String url = RouteRepositoryRestClient.getUrl("/location/autocomplete");

        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // Drops any entry whose value is null before the map is sent with the URL.
        uriVariables.values().removeAll(Collections.singleton(null));
        // The request runs on the background scheduler and the result is observed on the main
        // thread, so the listener is called there.
        endPointsService.makeGetRequestObs(url,uriVariables).
                subscribeOn(SchedulersHolder.backgroundThread).
                observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new AutoCompleteCallback(autoCompletePlacesListener));

    }

}
