/*
 * Fetches offers from the app startup endpoint and passes them to a receiver. The constructor
 * sends the request at once, with the client configuration version, app version number,
 * application name and the user id as the phone parameter. The call runs on the IO scheduler, and
 * its result is observed on the main thread by SetOffersCallback, which is given this instance.
 * setOffers forwards a list to the receiver only when it holds at least one offer.
 */
package com.syvitia.quickride.androidapp.offers;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.domain.model.Offer;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.SetOffersCallback;

public class RetrieveOfferRetrofit {

    public final RetrieveOfferReciever receiver;

    public RetrieveOfferRetrofit(Context context,RetrieveOfferReciever receiver) {
        this.receiver = receiver;
        // Any exception while building or sending the request is swallowed, and the receiver is
        // then never called.
        try {
            int clientVersion = ConfigurationCache.getCurrentClientConfigVersion();
            int appVersion = AppUtil.getCurrentAppVersionNumber(context);
            // The initial capacity is only a hint; the map grows to hold the four entries.
            HashMap<String, String> paramMap = new HashMap<>(1);
            paramMap.put("client_configuration_version", String.valueOf(clientVersion));
            paramMap.put("app_version_name", String.valueOf(appVersion));
            paramMap.put("appName", QuickRideApplication.getApplicationName(context));
            paramMap.put("phone", SessionManager.getInstance().getUserId());

            String url = QuickRideServerRestClient.getUrl("/QRClient/appstartup");

            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makeGetRequestObs(url,paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SetOffersCallback(this));


        }catch (Exception e) {
            //Ignore
        }
    }

    public void setOffers(List<Offer> offerList) {
        // Null and empty lists are dropped, so the receiver never gets an empty list.
        if (offerList != null &&  !offerList.isEmpty()) {
            receiver.getOffer(offerList);
        }
    }

    public interface RetrieveOfferReciever {

        void getOffer(List<Offer> offers);
    }
}
