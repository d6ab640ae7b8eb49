package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.FavouritePartnerOld;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adds the fetched favourite partners not yet known to the cache, then hands the receiver the
 * cache's list (the fetched ones and any added while the fetch ran).
 */
public final class FavouritePartnersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FavouritePartnersGettingRetrofit retrofit;

    public FavouritePartnersCallback(FavouritePartnersGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult val) {
        try {
            List favouritePartners = RetrofitUtils.convertJsonToPOJOList(val, FavouritePartner.class);
            // With no cache instance, the fetched list only goes to the receiver.
            if (UserDataCache.getCacheInstance() != null) {
                // only partners not already cached are stored
                ArrayList newFavouritePartners = new ArrayList<>();
                Iterator iterator = favouritePartners.iterator();
                while (iterator.hasNext()) {
                    FavouritePartnerOld favouritePartner = (FavouritePartner) iterator.next();
                    if (!UserDataCache.getCacheInstance().isFavouritePartner(favouritePartner.getFavouritePartnerUserId())) {
                        newFavouritePartners.add(favouritePartner);
                    }
                }
                // Already-cached partners are not replaced, so changed data for them is not
                // refreshed here. An empty list is still passed through.
                UserDataCache.getCacheInstance().storeFavouritePartnersInCache(newFavouritePartners);
                // A partner added after the server answered this fetch is in the cache, not in
                // the fetched list: the receiver gets the cache's list so it doesn't show the older one.
                favouritePartners = UserDataCache.getCacheInstance().getAllFavouritePartners();
            }
            if (null != retrofit.receiver) {
                retrofit.receiver.receivedFavouritePartners(favouritePartners);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritePartnersGettingRetrofit",
                    "setResponse failed", throwable);
        }
    }

    @Override
    public void onErrorRes(Throwable t) {
        // A null error reaches no one.
        if (null != t && null != retrofit.receiver) {
            retrofit.receiver.receiveFavouritePartnersFailed(t);
        }
    }
}
