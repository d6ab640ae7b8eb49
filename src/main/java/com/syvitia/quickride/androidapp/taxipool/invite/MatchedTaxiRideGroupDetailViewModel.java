/*
 * Holds the inputs of a screen that shows one matched taxi ride group and an invite into it, and
 * reports that invite as read. setInputParams must run first, because it fills the public fields
 * from the Bundle. getJoinedMemberCount, getInvitingTaxiRidePassengerInfo and
 * updateTaxiRideInvitationAsRead all dereference matchedTaxiRideGroup or taxiRideInvite without a
 * null check. updateTaxiRideInvitationAsRead sends a PUT to the taxi demand service, and once it
 * succeeds it marks the matching received notification as read in the NotificationStore.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class MatchedTaxiRideGroupDetailViewModel extends ViewModel {

    /**
     * Bundle keys read by setInputParams; whoever builds the Bundle must use these same constants.
     */
    public static final String TAXI_RIDE_INVITE = "TAXI_RIDE_INVITE";
    public static final String PASSENGER_RIDE = "PASSENGER_RIDE";
    public static final String MATCHED_TAXI_RIDE_GROUP = "MATCHED_TAXI_RIDE_GROUP";
    public static final String OPEN_PICK_UP_AND_DROP_DIALOG = "OPEN_PICK_UP_AND_DROP_DIALOG";
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    public TaxiRideInvite taxiRideInvite;
    public PassengerRide passengerRide;
    public int notificationId;
    public MatchedTaxiRideGroup matchedTaxiRideGroup;
    public boolean openPickupAndDropDialog;

    public int getJoinedMemberCount() {
        return matchedTaxiRideGroup.getJoinedPassengers().size();
    }

    public TaxiRidePassenger getInvitingTaxiRidePassengerInfo() {
        // Returns null in two cases: when the group has no joined passengers, and when none of
        // them has an id equal to the invite's inviting ride id. Callers must handle null.
        if (CollectionUtils.isEmpty(matchedTaxiRideGroup.getJoinedPassengers())) {
            return null;
        }
        for (TaxiRidePassenger taxiRidePassenger : matchedTaxiRideGroup.getJoinedPassengers()) {
            // The passenger id is compared with the inviting ride id, so the passenger returned is
            // the one whose ride sent the invite.
            if (taxiRidePassenger.getId() == taxiRideInvite.getInvitingRideId()) {
                return taxiRidePassenger;
            }
        }
        return null;
    }

    public void setInputParams(Bundle bundle) {
        taxiRideInvite = (TaxiRideInvite) bundle.getSerializable(TAXI_RIDE_INVITE);
        passengerRide = (PassengerRide) bundle.getSerializable(PASSENGER_RIDE);
        matchedTaxiRideGroup = (MatchedTaxiRideGroup) bundle.getSerializable(MATCHED_TAXI_RIDE_GROUP);
        // Absent keys fall back to false and 0; absent serializable keys leave the matching field
        // null.
        openPickupAndDropDialog = bundle.getBoolean(OPEN_PICK_UP_AND_DROP_DIALOG, false);
        notificationId = bundle.getInt(NOTIFICATION_ID, 0);
    }

    public void updateTaxiRideInvitationAsRead() {
        try {
            // An invite without an id cannot be addressed on the server, so nothing is sent.
            if (taxiRideInvite.getId() == null) {
                return;
            }

            boolean isOpenedNotification = NotificationStore.getInstanceIfExists()
                    .isReqToUpdateTaxiRideInvitationStatus(taxiRideInvite.getId());

            // Skips the request when the invite is already READ in any letter case, or when the
            // store reports that this invite's notification needs no status update.
            if ("READ".equalsIgnoreCase(taxiRideInvite.getStatus()) || !isOpenedNotification) {
                return;
            }

            HashMap<String, String> param = new HashMap<>(3);
            param.put("inviteId", taxiRideInvite.getId());
            param.put("invitationStatus", "READ");
            param.put("userId", String.valueOf(taxiRideInvite.getInvitedUserId()));
            // Entries with a null value are removed so that they are not sent as parameters.
            param.values().removeAll(Collections.singleton(null));

            String url = TaxiDemandServiceClient.getUrl("/taxiride/invite/updateStatus");
            // The PUT runs on the IO scheduler, and its result is delivered on the main thread,
            // where the callbacks below run.
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, param)
                    .subscribeOn(SchedulersHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                @Override
                public final void onErrorRes(Throwable e) {
                    // A failed request is only logged; the local notification keeps its old
                    // status.
                    Log.e(MatchedTaxiRideGroupDetailViewModel.class.getName(), "updateTaxiRideInvitationAsRead failed", e);
                }

                @Override
                public final void onSuccess(QRServiceResult qrResponse) {
                    try {
                        // The local notification changes only after the server has accepted the
                        // update, which keeps store and server in step.
                        NotificationStore.getInstanceIfExists().updateStatusOfReceivedTaxiInviteNotification(taxiRideInvite.getId(), "READ");
                    } catch (Throwable e) {
                        Log.e(MatchedTaxiRideGroupDetailViewModel.class.getName(), "updateTaxiRideInvitationAsRead failed", e);
                    }
                }

            });
        } catch (Throwable e) {
            // Any exception raised while preparing the request, including one from the
            // NotificationStore lookup, is logged and the update is abandoned.
            Log.e(MatchedTaxiRideGroupDetailViewModel.class.getName(), "updateTaxiRideInvitationAsRead failed", e);
        }
    }

    public TaxiRideInvite getTaxiRideInvite() {
        return taxiRideInvite;
    }

    public PassengerRide getPassengerRide() {
        return passengerRide;
    }

    public MatchedTaxiRideGroup getMatchedTaxiRideGroup() {
        return matchedTaxiRideGroup;
    }

    public boolean isOpenPickupAndDropDialog() {
        return openPickupAndDropDialog;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setOpenPickupAndDropDialog(boolean openPickupAndDropDialog) {
        this.openPickupAndDropDialog = openPickupAndDropDialog;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

}
