/*
 * Clears locally kept data for a ride according to its RideStatus and refreshes related user data
 * from the server. All the work starts in the constructor: it first requests activated coupons,
 * then calls clearRideData with the rider ride id for a rider, or with the joined ride id
 * otherwise. clearRideData refreshes account info and drops the cached ride on cancellation. For a
 * completed ride it also marks the other participants as ride partners. It then deletes the ride's
 * group chat messages, unread flags, notifications and invitations. Network requests run on the
 * I/O scheduler and can finish after the constructor returns.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserContactsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.Map;

import unnamed.ClearRideDataCallback;
import unnamed.ErrorLogger;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ClearRideDataByStatusRetrofit{
    public final String logTag = ClearRideDataByStatusRetrofit.class.getName();

    public final Context context;
    public final RideStatus rideStatus;

    public ClearRideDataByStatusRetrofit(RideStatus rideStatus, Context context) {
        this.rideStatus = rideStatus;
        this.context = context;
        // Any exception is logged and swallowed here, so construction does not throw from this
        // work. An exception in fetchActivatedCoupons skips the clearing entirely.
        try {
            Log.i(logTag, "ClearRideData ByStatus async Task");
            fetchActivatedCoupons();
            // The ride type is compared without regard to case. Example: a Passenger status with
            // rideId 5 and joinedRideId 9 clears the cached ride and chat of 9.
            if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
                clearRideData(rideStatus.getRideId(),true);
            } else {
                clearRideData(rideStatus.getJoinedRideId(),false);
            }
        }catch (Throwable throwable){
            Log.e(logTag,"Ride Clear data by status ",throwable);
        }
    }

    /**
     * rideId selects the cached ride, the group chat and the GroupChat notifications. Ride-type
     * notifications and invitations are keyed by rideStatus.getRideId() instead. isRider widens
     * partner marking to every other participant.
     */
    public final void clearRideData(long rideId, boolean isRider) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null) {
            userDataCache.retrieveAccountInfoFromServer();
        }
        // Both statuses are compared without regard to case. Any other status skips both branches,
        // and only the chat, notification and invitation cleanup below runs.
        if ("Cancelled".equalsIgnoreCase(rideStatus.getStatus())) {
            MyActiveRidesCache.getRidesCacheInstance().removeRideDetailInformationForRiderRide(rideId);
        }
        if ("Completed".equalsIgnoreCase(rideStatus.getStatus())) {
            RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(rideId);
            if (rideDetailInfo != null && rideDetailInfo.getRideParticipants() != null) {
                long loggedInUserId = ViewUtils.getCurrentUserId();
                for (RideParticipant participant : rideDetailInfo.getRideParticipants()) {
                    // A participant qualifies when they are not the logged-in user, the joined
                    // ride type is not TaxiShare, and either the current user is the rider or that
                    // participant is. So a rider marks every passenger, while a passenger marks
                    // only the rider.
                    if (participant.getUserId() != loggedInUserId && (isRider || participant.getRider())
                            && !"TaxiShare".equalsIgnoreCase(rideStatus.getJoinedRideType())) {
                        Contact ridePartner = RidePartnersCache.getSingleInstance().getRidePartner(participant.getUserId());
                        // With no cached partner contact, one is built from cached basic info. If
                        // that is also missing, the basic info is fetched in the background and
                        // added to RidePartnersCache when it arrives. In that case ridePartner
                        // stays null on this pass, so no status is saved now.
                        if (ridePartner == null) {
                            UserBasicInfo userBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(participant.getUserId());
                            if (userBasicInfo == null) {
                                Map<String, String> urlParams = new HashMap<>();
                                urlParams.put("phone", String.valueOf(participant.getUserId()));
                                String url = QuickRideServerRestClient.getUrl("/QRUserProfile/basicInfo/new");
                                ApiEndPointsService apiEndPointsService = (ApiEndPointsService) ErrorLogger.createService(null, urlParams.values(), ApiEndPointsService.class);
                                Observable<QRServiceResult> observable = apiEndPointsService
                                        .makeGetRequestObs(url, urlParams)
                                        .subscribeOn(SchedulersHolder.ioScheduler);
                                 // There is no observeOn here, so the cache update in doOnNext
                                 // runs on the I/O scheduler thread.
                                 observable.doOnNext(result ->{
                                        UserBasicInfo basicInfo = RetrofitUtils.convertJsonToPOJO(result, UserBasicInfo.class);
                                        RidePartnersCache.addSingleUserBasicInfoToCache(basicInfo, null);
                                })
                                .subscribe(new ClearRideDataCallback(this));
                            } else {
                                ridePartner = RidePartnersCache.createContactForUser(userBasicInfo);
                            }
                        }
                        // A partner who already has this status is not saved again.
                        if (ridePartner != null && !"RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(ridePartner.getContactStatus())) {
                            ridePartner.setContactStatus("RIDE_COMPLETED_RIDE_PARTNER");
                            RidePartnersCache.getSingleInstance().saveNewRidePartner(ridePartner);
                        }
                        // Runs once for each qualifying participant, whether or not a contact was
                        // saved.
                        new UserContactsRetrievalRetrofit(context, null);
                    }
                }
            }
        }
        RidesGroupChatCache.getInstance().deleteChatMessagesOfARide(rideId);
        RidesGroupChatCache.getInstance().removeUnreadMessageFlagOfARide(rideId);
        NotificationStore.getInstance(context).removeOldNotificationOfSameGroupNameAndGroupValue("GroupChat", String.valueOf(rideId));
        // The notification group name follows the ride type: RiderRide for a rider and
        // PassengerRide for any other type.
        if (rideStatus.getRideType().equalsIgnoreCase("Rider")) {
            NotificationStore.getInstance(context).removeOldNotificationOfSameGroupNameAndGroupValue("RiderRide", String.valueOf(rideStatus.getRideId()));
        } else {
            NotificationStore.getInstance(context).removeOldNotificationOfSameGroupNameAndGroupValue("PassengerRide", String.valueOf(rideStatus.getRideId()));
        }

        RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);
        if (rideInviteCache != null) {
            rideInviteCache.deleteInvitationsOfRide(rideStatus.getRideType(), rideStatus.getRideId());
            // Taxi invitations are cleared only for passenger rides, and only when the ride invite
            // cache exists.
            if ("Passenger".equalsIgnoreCase(rideStatus.getRideType())) {
                TaxiInviteCache taxiInviteCache = TaxiInviteCache.getInstance(context);
                taxiInviteCache.deleteTaxiInvitationsOfRide(rideStatus.getRideId());
            }
        }
    }

    /**
     * Does nothing without a ConfigurationCache instance. Otherwise it clears the cached coupon
     * codes and, when the cache reports they were not retrieved, requests the user's activated
     * coupons. The result is stored through setActivatedUserCoupons in doOnNext, so onSuccess has
     * nothing left to do. Failures are only logged.
     */
    public final void fetchActivatedCoupons() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

        if (configurationCache != null) {
            configurationCache.removeUserCouponCodes();

            if(!configurationCache.getUserCouponCodesRetrived()) {
                Map<String, String> urlParams = new HashMap<>();
                urlParams.put("phone", String.valueOf(SessionManager.getInstance().getUserId()));
                String url = QuickRideServerRestClient.getUrl("/QRPromotion/activatedCoupons");
                ApiEndPointsService apiEndPointsService = (ApiEndPointsService) ErrorLogger.createService(null, urlParams.values(), ApiEndPointsService.class);
                Observable<QRServiceResult> observable = apiEndPointsService
                        .makeGetRequestObs(url, urlParams)
                        .subscribeOn(SchedulersHolder.ioScheduler);
                observable.doOnNext(configurationCache::setActivatedUserCoupons).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult response) {

                    }
                    @Override
                    public void onErrorRes(Throwable throwable) {
                        Log.e(logTag,"Cancel or completed ride data clear according to status: ",throwable);

                    }

                });
            }
        }
    }

}
