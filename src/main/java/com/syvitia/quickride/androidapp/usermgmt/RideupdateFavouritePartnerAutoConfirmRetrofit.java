/*
 * Sends a PUT request that turns auto-confirm on or off for one favourite partner of a user. All
 * the work starts in the constructor: it builds the three parameters and derives the URL from
 * them. It then subscribes with the call on the IO scheduler and the results on the main thread,
 * giving this instance to FavouritePartnerAutoConfirmCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.Map;

import unnamed.FavouritePartnerAutoConfirmCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class RideupdateFavouritePartnerAutoConfirmRetrofit  {
    public final String userId;
    public final boolean autoConfirmEnabled;
    /**
     * Carried to the callback through this instance; the interface has only a success hook, so
     * callers get no failure signal through it.
     */
    public final specificPartnerAutoConfirmStatus statusCallback;
    public final AppCompatActivity activity;

    public RideupdateFavouritePartnerAutoConfirmRetrofit(AppCompatActivity currentActivity, String userId, String favouritePartnerUserId, boolean autoConfirmEnabled, specificPartnerAutoConfirmStatus statusCallback) {
        this.activity = currentActivity;
        this.userId = userId;
        this.autoConfirmEnabled = autoConfirmEnabled;
        this.statusCallback = statusCallback;
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null id into the text "null" instead of throwing.
        params.put("userId",String.valueOf(userId));
        params.put("favouritePartnerUserId",String.valueOf(favouritePartnerUserId));
        params.put("enableAutoConfirm", String.valueOf(autoConfirmEnabled));
        // buildRequestUrl receives only the map's values, not its keys, and the same map is also
        // passed to the PUT call.
        String url = ApiRequestUtils.buildRequestUrl(null,params.values(),"/QRFavouritePartner/update/autoConfirm");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new FavouritePartnerAutoConfirmCallback(this));
    }

    public interface specificPartnerAutoConfirmStatus{
        public void success();
    }
}
