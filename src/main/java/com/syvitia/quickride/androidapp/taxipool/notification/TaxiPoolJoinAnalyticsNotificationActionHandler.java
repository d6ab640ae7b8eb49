/*
 * Runs when the user acts on a taxi pool join suggestion notification. It reads the notification
 * id and the TaxiSuggestionEntity from the message bundle, picks or builds the passenger ride to
 * join with, and fetches the matched taxi ride group through
 * GetMatchedTaxiRideGroupForPickUpAndDropRetrofit. handleAction must run first, because
 * processSuggestion and the fetch read the notificationId and suggestion fields it sets. A usable
 * match opens the group detail screen with a prepared invite, and an empty match result shows a
 * dialog offering a new ride. An unusable suggestion deletes the stored notification and opens the
 * find-or-offer ride screen.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupForPickUpAndDropRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.taxi.TaxiSuggestionEntity;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.Date;

import unnamed.NullSafeCollections;
import unnamed.ViewUtils;

public class TaxiPoolJoinAnalyticsNotificationActionHandler extends NotificationActionHandler{

    /**
     * Set in handleAction and later put in the detail screen bundle under NOTIFICATION_ID.
     */
    public int notificationId;
    public TaxiSuggestionEntity suggestion;

    public final String logTag = TaxiPoolJoinAnalyticsNotificationActionHandler.class.getName();

    public TaxiPoolJoinAnalyticsNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        // Any failure here is only logged, and the screen does not change. That includes a missing
        // or non-numeric Id and an exception thrown synchronously from processSuggestion.
        try {
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            suggestion = (TaxiSuggestionEntity) ParsingUtils.getObjectForJsonString(TaxiSuggestionEntity.class, messageParams.getString("MsgObject"));

            processSuggestion();

        } catch (Throwable ex) {
            Log.e(logTag, "On create of TaxiPoolJoinAnalyticsNotificationActionHandler failed" , ex);
        }
    }

    public final void processSuggestion() {
        // Three cases. Both ids non-zero uses the user's cached ride. A passenger ride id of 0
        // with a group id of, say, 42 builds a ride from the suggestion and still fetches group
        // 42. A null suggestion or a group id of 0 deletes the notification and opens the
        // find-or-offer screen.
        if (suggestion == null || suggestion.getPassengerRideId() == 0 || suggestion.getTaxiRideGroupId() == 0){
            if (suggestion != null && suggestion.getTaxiRideGroupId() != 0) {
                fetchMatchedGroupAndJoin(buildPassengerRideFromSuggestion());
            } else {

                NotificationStore messageStore = NotificationStore.getInstance(activity);
                messageStore.deleteNotification(notificationId);
                Bundle bundle = new Bundle();

                fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle, 0);
            }

        } else {
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // When the rides cache is not loaded, nothing happens: no fetch, no deletion and no
            // navigation.
            if (myActiveRidesCache != null) {
                PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(suggestion.getPassengerRideId());
                // The suggested ride is no longer among the active rides, so the notification is
                // removed and the user is sent to the find-or-offer ride screen.
                if (passengerRide == null) {
                    NotificationStore messageStore = NotificationStore.getInstance(activity);
                    messageStore.deleteNotification(notificationId);

                    Bundle bundle = new Bundle();
                    fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle, 0);

                } else {
                    //Fetch route and go to matched group fragment
                    fetchMatchedGroupAndJoin(passengerRide);
                }
            }
        }
    }

    /**
     * Copies the suggestion's time, addresses, coordinates and route polyline onto a new ride for
     * the current session user. The session user id must parse as a long, or NumberFormatException
     * is thrown.
     */
    public final PassengerRide buildPassengerRideFromSuggestion() {
        PassengerRide passengerRide = new PassengerRide();
        passengerRide.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        passengerRide.setStTime(suggestion.getRideStartTime());
        // Start time is set twice because the fetch reads the Date form through
        // getStartTime().getTime(), while the invite reads the raw value through getStTime.
        passengerRide.setStartTime(new Date(suggestion.getRideStartTime()));
        passengerRide.setStartAddress(suggestion.getStartAddress());
        passengerRide.setEndAddress(suggestion.getEndAddress());
        passengerRide.setStartLatitude(suggestion.getFromLat());
        passengerRide.setStartLongitude(suggestion.getFromLng());
        passengerRide.setEndLatitude(suggestion.getToLat());
        passengerRide.setEndLongitude(suggestion.getToLng());
        passengerRide.setRoutePathPolyline(suggestion.getRoutepathPolyline());
        return passengerRide;
    }

    public final void fetchMatchedGroupAndJoin(PassengerRide passengerRide) {

        // The dialog is shown on whichever activity is current. Both the success and the failure
        // callback dismiss it before doing anything else.
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        GetMatchedTaxiRideGroupForPickUpAndDropRetrofit retrofit;
        // Queries the suggested group with the ride's pickup, drop and start time for the current
        // user.
        retrofit = new GetMatchedTaxiRideGroupForPickUpAndDropRetrofit(suggestion.getTaxiRideGroupId(),
                ViewUtils.getCurrentUserId(), passengerRide.getStartTime().getTime(),
                passengerRide.getStartLatitude(), passengerRide.getStartLongitude(), passengerRide.getEndLatitude(), passengerRide.getEndLongitude(),
                1, true, true, new RetrofitResponseListener() {
            @Override
            public void success(Object o) {
                MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) o;

                progressDialog.dismiss();

                // A match counts as still valid only when the group exists and has at least one
                // joined passenger. A null result or an empty list leads to the dialog below.
                if (matchedTaxiRideGroup != null && !NullSafeCollections.isEmpty(matchedTaxiRideGroup.getJoinedPassengers())) {
                    //User ride is valid
                    TaxiRideInvite taxiRideInvite = new TaxiRideInvite(suggestion.getTaxiRideGroupId(), suggestion.getTaxiUserId(),
                            suggestion.getTaxiRideId(), "Taxi", passengerRide.getUserId(), passengerRide.getId(), "Passenger",
                            passengerRide.getRoutePathPolyline(), passengerRide.getDistance(), passengerRide.getStTime());
                    // The invite combines the suggestion's ids, the ride's route, coordinates and
                    // seats, and the fare range and fixed fare reference from the matched group.
                    taxiRideInvite.setFromLat(passengerRide.getStartLatitude());
                    taxiRideInvite.setFromLng(passengerRide.getStartLongitude());
                    taxiRideInvite.setToLat(passengerRide.getEndLatitude());
                    taxiRideInvite.setToLng(passengerRide.getEndLongitude());
                    taxiRideInvite.setNoOfSeats(passengerRide.getNoOfSeats());
                    taxiRideInvite.setMinFare(matchedTaxiRideGroup.getMinPoints());
                    taxiRideInvite.setMaxFare(matchedTaxiRideGroup.getMaxPoints());
                    taxiRideInvite.setFixedFareRefId(matchedTaxiRideGroup.getFixedFareRefId());

                    navigateToMatchedRideGroupDetail(TaxiPoolJoinAnalyticsNotificationActionHandler.this, matchedTaxiRideGroup, passengerRide, taxiRideInvite);

                } else {
                    //Ride is not valid
                    QuickRideModalDialog.displayNextStepAlertDialog(getActivityForDialog(TaxiPoolJoinAnalyticsNotificationActionHandler.this),
                            "Sorry! Looks like this Taxipool Ride is not available anymore, would you like to join in a new one?",
                            null, null, "YES", "NO", new ModalActionListener(TaxiPoolJoinAnalyticsNotificationActionHandler.this), true, false);
                }
            }

            @Override
            public void failed(Throwable th) {
                progressDialog.dismiss();
                // Errors are reported by ErrorProcessUtil against the handler's activity, and the
                // notification is kept.
                ErrorProcessUtil.processException(getActivityForError(TaxiPoolJoinAnalyticsNotificationActionHandler.this),th,false, null);
            }
        });
    }

    /**
     * Bundles the invite, ride, matched group and originating notification id for the group detail
     * screen.
     */
    public static void navigateToMatchedRideGroupDetail(TaxiPoolJoinAnalyticsNotificationActionHandler handler, MatchedTaxiRideGroup matchedTaxiRideGroup, PassengerRide passengerRide, TaxiRideInvite taxiRideInvite) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_RIDE_INVITE", taxiRideInvite);
        bundle.putSerializable("PASSENGER_RIDE", passengerRide);
        bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", matchedTaxiRideGroup);
        bundle.putInt("NOTIFICATION_ID", handler.notificationId);

        handler.fragment.navigate(R.id.action_global_matchedTaxiRideGroupDetailViewFragment, bundle, 0);
    }

    /**
     * Opens the taxi booking screen, passing only the passenger ride, under FLD_PASSENGER_RIDE.
     */
    public static void navigateToTaxiBooking(TaxiPoolJoinAnalyticsNotificationActionHandler handler, PassengerRide passengerRide){
        Bundle bundle = new Bundle();
        bundle.putSerializable("FLD_PASSENGER_RIDE", passengerRide);
        handler.fragment.navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
    }

    /**
     * These four static accessors all return the same activity field, so dialogs, errors and other
     * callers share one host activity.
     */
    public static AppCompatActivity getActivityForDialog(TaxiPoolJoinAnalyticsNotificationActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getParentActivity(TaxiPoolJoinAnalyticsNotificationActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getHostActivity(TaxiPoolJoinAnalyticsNotificationActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getActivityForError(TaxiPoolJoinAnalyticsNotificationActionHandler handler) {
        return handler.activity;}

}
