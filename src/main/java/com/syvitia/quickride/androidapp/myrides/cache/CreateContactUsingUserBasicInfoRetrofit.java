/*
 * The constructor works out the ride partner from the ride and participant type and saves that
 * partner in RidePartnersCache as a JOINED_RIDE_PARTNER contact. It does so only when the rider
 * side of the pair is the logged-in user and the partner is not cached yet. If UserDataCache
 * already holds the partner's basic info, the save happens at once. Otherwise the info is fetched
 * from /QRUserProfile/basicInfo/new and the inner BasicInfoCallback saves it later. The
 * constructor catches and logs every failure and throws none.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class CreateContactUsingUserBasicInfoRetrofit {
    private final String logTag = CreateContactUsingUserBasicInfoRetrofit.class.getName();
    public CreateContactUsingUserBasicInfoRetrofit(RideDetailInfo rideInfo, String participantType,long carOwnerUserId){
        try {
            // A null or non-numeric session user id makes parseLong throw; the catch below logs it
            // and nothing is saved.
            long loginUserId = Long.parseLong(SessionManager.getInstance().getUserId());
            long userId;
            long riderUserId;
            // riderUserId must be the logged-in user; userId is the partner to save as contact
            if("Rider".equalsIgnoreCase(participantType) || "RegularRider".equalsIgnoreCase(participantType)){
                riderUserId = rideInfo.getRiderRide().getUserId();
                userId = carOwnerUserId;
            }
            else{
                riderUserId = carOwnerUserId;
                userId = rideInfo.getRiderRide().getUserId();
            }

            // Example: type "Passenger", carOwnerUserId 7, rider ride user 42, logged-in user 7
            // gives riderUserId 7, which matches, so partner 42 is saved; with logged-in user 42
            // it returns.
            if(riderUserId!=loginUserId)
                return;

            Contact contact = RidePartnersCache.getSingleInstance().getRidePartner(userId);
            // A partner already cached is left unchanged and triggers no fetch.
            if(contact!=null)
                return;

            UserBasicInfo userBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(userId);
            if(userBasicInfo==null){
                // The save then happens asynchronously after the constructor has returned.
                fetchUserBasicInfo(userId);
            }else {
                contact = RidePartnersCache.createContactForUser(userBasicInfo);
                contact.setContactStatus("JOINED_RIDE_PARTNER");
                RidePartnersCache.getSingleInstance().saveNewRidePartner(contact);
            }

        }catch (Throwable t){
            Log.e(logTag,"CreateContactUsingUserBasicInfoRetrofit failed ",t);
        }

    }

    private void mapCallBackObservable(Observable<QRServiceResult> observable){
        // Subscribes on the IO scheduler with an identity mapping. Inside this class the simple
        // name BasicInfoCallback resolves to the inner class, not the package-level class with the
        // same name.
        new ObservableTask<>(observable.subscribeOn(SchedulersHolder.ioScheduler), r -> r).subscribe(new BasicInfoCallback());
    }

    public final void fetchUserBasicInfo(Long phone) {

        HashMap<String, String> postParameters = new HashMap<>();
        // The partner's user id is sent under the key phone; a null argument becomes the string
        // "null".
        postParameters.put("phone", String.valueOf(phone));
        String url = QuickRideServerRestClient.getUrl("/QRUserProfile/basicInfo/new");
        ApiEndPointsService getService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = getService.makeGetRequestObs(url, postParameters);
        mapCallBackObservable(observable);
    }

    /**
     * Saves the fetched user as a ride partner contact with status JOINED_RIDE_PARTNER, as the
     * constructor does for cached basic info. A failed fetch or parse is only logged.
     */
    public final class BasicInfoCallback extends CallbackWrapperRx<QRServiceResult> {
        @Override
        public void onSuccess(QRServiceResult result) {
            try {
                UserBasicInfo userBasicInfo = RetrofitUtils.convertJsonToPOJO(result, UserBasicInfo.class);
                // A null parse result saves nothing.
                if (userBasicInfo == null)
                    return;
                Contact contact = RidePartnersCache.createContactForUser(userBasicInfo);
                contact.setContactStatus("JOINED_RIDE_PARTNER");
                RidePartnersCache.getSingleInstance().saveNewRidePartner(contact);
            } catch (Throwable t) {
                Log.e(logTag, "saving ride partner from basic info failed", t);
            }
        }

        @Override
        public void onErrorRes(Throwable e) {
            Log.e(logTag, "fetching user basic info failed", e);
        }
    }
}
