/*
 * Fetches the current user's favourite partners from the server with a GET request and hands the
 * outcome to a receiver. The request runs on the IO scheduler, and its result is observed on the
 * main thread through a FavouritePartnersCallback that is given this object.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.FavouritePartner;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class FavouritePartnersGettingRetrofit {
    /**
     * Held so the callback can report to it. The request is subscribed in the constructor, so this
     * field is assigned before that happens.
     */
    public final FavouritePartnersReceiver receiver;

    public FavouritePartnersGettingRetrofit(long currentUserId, FavouritePartnersReceiver receiver) {
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(currentUserId, params, "phone"), "/QRFavouritePartner/new");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new FavouritePartnersCallback(this));
    }

    /**
     * Success delivers the list of partners; failure delivers the Throwable.
     */
    public interface FavouritePartnersReceiver {
        void receivedFavouritePartners(List<FavouritePartner> favouritePartners);
        void receiveFavouritePartnersFailed(Throwable error);
    }
}
