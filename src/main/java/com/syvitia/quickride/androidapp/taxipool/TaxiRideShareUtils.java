/*
 * Helpers for taxi pool rides. Two predicates read a passenger's share type and allocation flag.
 * navigateToTaxiPoolJoinMyRide takes shared-ride details saved in shared preferences and fetches
 * that ride's passenger details from TaxiTripCache. It then either opens the live taxi ride
 * screen, when the current user is already on the ride, or starts a search for matching taxi
 * groups on the same route. shareJoinMyTaxiPoolRideUrl builds an invitation text and link for a
 * created ride and opens the system share chooser.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupForPickUpAndDropRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.shadow.apache.commons.lang3.StringUtils;

import org.apache.commons.collections4.CollectionUtils;
import unnamed.TaxiRideInviteCallback;

public class TaxiRideShareUtils {
    private static final String TAG = TaxiRideShareUtils.class.getName();

    /** Whether the passenger of an exclusive taxi has enabled taxi allocation if the pool is not confirmed. */
    public static boolean isUserEnabledPoolMyTaxiForExclusiveTaxi(TaxiRidePassenger ridePassenger) {
        if(ridePassenger == null)
            return false;
        // All three conditions must hold: the current share type is AnySharing, the
        // allocate-if-pool-not-confirmed flag is set, and the initial share type is Exclusive;
        // both string comparisons ignore case.
        return "AnySharing".equalsIgnoreCase(ridePassenger.getShareType()) &&
                ridePassenger.isAllocateTaxiIfPoolNotConfirmed() && "Exclusive".equalsIgnoreCase(ridePassenger.getInitialShareType());
    }

    /**
     * Runs only when the stored details have a non-zero ride id and are marked as a taxi pool
     * ride; otherwise it does nothing. The stored details are overwritten with null right after
     * the request is issued, before any result arrives, so the result callbacks rely only on the
     * captured shareRideDetails object.
     */
    public static void navigateToTaxiPoolJoinMyRide(AppCompatActivity activity, QuickRideFragment fragment){
        ShareRideDetails shareRideDetails = SharedPreferencesHelper.getSharedRideDetails(activity);
        if (shareRideDetails != null && shareRideDetails.getRideId() != 0 && shareRideDetails.isTaxiPoolRide()){
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.show();
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(shareRideDetails.getRideId(), new TaxiTripListener() {
                @Override
                public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                    try {
                        // The dialog is dismissed only while the activity is not finishing; every
                        // later path, including the early return on null details, runs with the
                        // dialog already closed.
                        if (!activity.isFinishing())
                            progressDialog.dismiss();
                        // The session user id is parsed with Long.parseLong at each use; a null or
                        // non-numeric id throws, and the catch below logs it and nothing further
                        // happens.
                        String userIdString = SessionManager.getInstance().getUserId();
                        TaxiRidePassenger joinedTaxiRidePassenger = null;
                        if (taxiRidePassengerDetails == null)
                            return;
                        // Three cases. If the current user is the ride's main passenger, that
                        // passenger is used. If the other-passengers list is null or empty, there
                        // is no match. Otherwise the list is scanned for an entry with the current
                        // user's id whose status is not Cancelled (case ignored), and the
                        // passenger is then taken from the cache by the shared ride id. Example:
                        // others [user 5 Cancelled, user 7 Confirmed] with current user 7 matches
                        // the second entry.
                        if (taxiRidePassengerDetails.getTaxiRidePassenger().getUserId() == Long.parseLong(userIdString)) {
                            joinedTaxiRidePassenger = taxiRidePassengerDetails.getTaxiRidePassenger();
                        } else if (CollectionUtils.isEmpty(taxiRidePassengerDetails.getOtherPassengersInfo())) {
                            joinedTaxiRidePassenger = null;
                        } else {
                            for (TaxiRidePassengerBasicInfo basicInfo : taxiRidePassengerDetails.getOtherPassengersInfo()) {
                                if (basicInfo.getUserId() == Long.parseLong(userIdString) &&
                                        !"Cancelled".equalsIgnoreCase(basicInfo.getStatus())) {
                                    joinedTaxiRidePassenger = TaxiTripCache.getInstance().getTaxiRIdePassenger(shareRideDetails.getRideId());

                                }
                            }
                        }
                        if (joinedTaxiRidePassenger != null) {
                            // The shared ride id is sent to the live ride screen under
                            // TAXI_TRIP_ID; the long is boxed to a Long to be stored as
                            // Serializable.
                            long taxiRidePassengerId = shareRideDetails.getRideId();
                            Bundle taxiLiveRideFragmentBundle = new Bundle();
                            taxiLiveRideFragmentBundle.putSerializable("TAXI_TRIP_ID", taxiRidePassengerId);
                            fragment.navigate(R.id.action_myRidesFragment_to_taxiLiveRideFragment, taxiLiveRideFragmentBundle, 0);

                        } else {
                            // Not part of this taxi ride yet: look up matching taxi groups for the shared route
                            TaxiRidePassenger taxiRidePassenger = taxiRidePassengerDetails.getTaxiRidePassenger();
                            long currentUserId = Long.parseLong(userIdString);
                            // Uses the pickup time when it is non-zero, otherwise the ride start
                            // time; for example, pickup 0 and start 1700 give 1700.
                            long startTime = taxiRidePassenger.getPickupTimeMs() != 0 ? taxiRidePassenger.getPickupTimeMs() : taxiRidePassenger.getStartTimeMs();
                            // Searches with the ride's taxi group id, the current user, and the
                            // ride's start and end coordinates; TaxiRideInviteCallback handles the
                            // result with the fragment and the ride's passenger.
                            new GetMatchedTaxiRideGroupForPickUpAndDropRetrofit(
                                    taxiRidePassenger.getTaxiGroupId(), currentUserId, startTime, taxiRidePassenger.getStartLat(),
                                    taxiRidePassenger.getStartLng(), taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), 1,
                                    true, true, new TaxiRideInviteCallback(currentUserId, fragment, taxiRidePassenger));

                        }
                    }catch (Throwable t){
                        // Any exception, including a missing main passenger in the details, is
                        // logged and swallowed, so the caller gets no signal.
                        Log.e(TAG, "navigateToTaxiPoolJoinMyRide failed", t);
                    }
                }

                @Override
                public void failed(Throwable throwable) {
                    // When the fetch fails, the error is logged and the dialog is closed; no
                    // navigation takes place.
                    Log.e(TAG, "getTaxiRidePassengerDetails failed", throwable);

                    if(!activity.isFinishing())
                        progressDialog.dismiss();
                }
            });

            SharedPreferencesHelper.storeSharedRideDetails(activity,null);
        }
    }

    /**
     * Builds a human-readable invitation ("going from X to Y <day> at <time> by Taxi") and a link
     * query with the referral code, ride id, user id and isTaxiRide=true. RideShareUtils turns
     * these into a short URL and hands it to the lambda, which shares plain text.
     */
    public static void shareJoinMyTaxiPoolRideUrl(AppCompatActivity activity, Ride createdRide) {
        try {
            Date startDate = createdRide.getStartTime();
            String startAddress = StringUtil.getDisplayableStringWithMinLength(createdRide.getStartAddress(), 10, 25, ",");
            String endAddress = StringUtil.getDisplayableStringWithMinLength(createdRide.getEndAddress(), 10, 25, ",");
            // Today and tomorrow are truncated to midnight, so the comparisons below match on the
            // calendar date and ignore the time of day.
            Date tomorrowDate = org.apache.commons.lang.time.DateUtils.truncate(com.syvitia.quickride.util.DateUtils.addDays(new Date(),1), Calendar.DATE);
            Date todayDate = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);
            String startTimeString = com.syvitia.quickride.util.DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(startDate);
            // The formatted start time is split on spaces, and the code relies on at least five
            // tokens: 0 to 2 form the date and 3 to 4 the time. For tokens "a b c d e", day is "a
            // b, c" and time is "d e". With fewer tokens the index access throws, and the outer
            // catch logs it.
            String[] timeValues = startTimeString.split(" ", 0);
            String day;
            // When the start date falls on today or tomorrow, a localized word replaces the
            // formatted date.
            if (org.apache.commons.lang.time.DateUtils.truncate(startDate, Calendar.DATE).equals(todayDate)) {
                day = activity.getString(R.string.today);
            } else if (org.apache.commons.lang.time.DateUtils.truncate(startDate, Calendar.DATE).equals(tomorrowDate)) {
                day = activity.getString(R.string.tomorrow);
            } else {
                day = timeValues[0] + " " + timeValues[1] + "," + " " + timeValues[2];
            }
            String time = timeValues[3] + " " + timeValues[4];

            // The logo URL is the default image. It is replaced by the user's image only when the
            // cache has a non-empty one, and the user name is read only in that case, so without
            // an image the share has no subject line.
            Uri imageQuickRide = Uri.parse(activity.getResources().getString(R.string.quickride_logo_url));
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            String userName = null;
            if(userDataCache != null && StringUtils.isNotEmpty(userDataCache.getCurrentUserImageURI())){
                imageQuickRide = Uri.parse(userDataCache.getCurrentUserImageURI());
                userName = userDataCache.getUserName(activity);
            }
            // userName is assigned twice, so the lambda cannot capture it; this single-assignment
            // copy is what the lambda reads.
            String taggedUserName = userName;
            String title = activity.getResources().getString(R.string.join_my_ride_taxipool_title);
            String description = "Hey, I am going from " + startAddress + " to " + endAddress + " " + day
                    + " at " + time +" by Taxi. You can join my taxi ride. Let's taxipool";
            String textToAppendInLink = UserDataCache.getCacheInstance().getReferralCode() + "&rideId=" + createdRide.getId()
                    + "&userId=" + createdRide.getUserId() + "&isTaxiRide=true";
            RideShareUtils.prepareShareRideUrl(activity, title, activity.getResources().getString(R.string.join_my_ride_description), imageQuickRide, textToAppendInLink, description,
                    (shortUrl, description1) -> {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The shared text is the description from the callback followed by the
                        // short URL, separated by a space.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, description1 + " " + shortUrl);
                        if (taggedUserName != null)
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.invited_you_to_join_the_taxipool_ride, taggedUserName));

                        activity.startActivity(Intent.createChooser(sendIntent, "Share Taxipool Ride Link"));
                    });
        }catch (Throwable t){
            // Failures while building the text or link are logged, and nothing is shared.
            Log.e(TAG, "shareJoinMyTaxiPoolRideUrl failed", t);
        }
    }

    /**
     * True only when the details are non-null, the share type is AnySharing, the allocate flag is
     * set, and the other-passengers list is null or empty. Unlike the first predicate, it does not
     * check the initial share type.
     */
    public static boolean isTaxiAllottedAsExclusiveIfPoolNotConfirmed(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        if(taxiRidePassengerDetails == null)
            return false;
        return "AnySharing".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getShareType()) &&
                taxiRidePassengerDetails.getTaxiRidePassenger().isAllocateTaxiIfPoolNotConfirmed() && CollectionUtils.isEmpty(taxiRidePassengerDetails.getOtherPassengersInfo());
    }
}
