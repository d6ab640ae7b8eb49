/*
 * Helpers that open matched-user detail screens, resume a ride shared through a stored link, and
 * build and share a short invitation link for a rider's ride. The two matched-user helpers hand a
 * callback to a retrofit request class, and on a result they pack the match, a match list and the
 * user's ride into a Bundle for the same navigation action. navigateToJoinMyRide reads the share
 * details stored in preferences and fetches that ride's details through MyActiveRidesCache. It
 * then either opens the user's own ride in it or starts an invite to join it. shareJoinRideUrl
 * composes a message and calls prepareShareRideUrl, which creates a Firebase short dynamic link
 * and returns it through ShareRideUrlCallback.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteByContactValidationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUsersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.android.gms.tasks.OnCompleteListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;


public class RideShareUtils {

    public static final int JOIN_SHARED_RIDE_EXISTING_REQUEST_CODE = 334;

    /**
     * Works out which id plays rider and which plays passenger from the given ride's type.
     * Example: a "Rider" ride with id 10 and userId 5 gives riderId 10, passengerId 5, rideUserId
     * 0 and type "Passenger". Any other ride with id 20 and userId 5 gives riderId 5, passengerId
     * 20, rideUserId set to the ride's owner, and type "Rider".
     */
    public static void getMatchedUserAndOpenDetailView(Ride ride,long userId, AppCompatActivity activity, QuickRideFragment fragment,int integer) {
        String userIdTypeStr = "Passenger";

        long riderId = 0l;
        long passengerId = userId;
        long rideUserId = 0l;
        // The match ignores case, so "rider" also counts; a null or any other ride type takes the
        // else branch.
        if("Rider".equalsIgnoreCase(ride.getRideType())){
            userIdTypeStr = "Passenger";
            riderId = ride.getId();
            passengerId = userId;
        }else {
            userIdTypeStr = "Rider";
            riderId = userId;
            passengerId = ride.getId();
            rideUserId = ride.getUserId();
        }
        GetMatchingUserRetrofit getMatchingUserRetrofit = new GetMatchingUserRetrofit(activity,riderId,passengerId,rideUserId, userIdTypeStr, new GetMatchingUserRetrofit.OnMatchedUserCallback() {
            @Override
            public void receiveMatchedUser(MatchedUser matchedUser) {
                // The single match is also wrapped in a one-element list, so the detail screen
                // gets the same four Bundle entries as the multi-match path below.
                ArrayList<MatchedUser> activeMatchedUsersList = new ArrayList<MatchedUser>();
                activeMatchedUsersList.add(matchedUser);
                Bundle matchedUserDetail = new Bundle();
                matchedUserDetail.putSerializable("MATCHED USER", matchedUser);
                matchedUserDetail.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", activeMatchedUsersList);
                matchedUserDetail.putSerializable("CURRENT_USER_RIDE", ride);
                matchedUserDetail.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);
                // The caller's integer goes to navigate() unchanged, next to the fixed action id.
                fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, matchedUserDetail,integer);
            }
            @Override
            public void receiveMatchedUserFailed(Throwable error) {

            }
        });
    }

    /**
     * rideType goes to the request unchanged, while the opposite user type is derived from the
     * ride's own type, as in the method above.
     */
    public static void getMatchedUsersAndOpenDetailView(Ride ride, String rideType, AppCompatActivity activity, QuickRideFragment fragment,int actionId) {
        String userType;
        if("Rider".equalsIgnoreCase(ride.getRideType())) {
            userType = "Passenger";
        }else{
            userType = "Rider";
        }
        GetMatchingUsersRetrofit getMatchingUsersRetrofit = new GetMatchingUsersRetrofit(activity,ride.getId(),rideType,userType, new GetMatchingUsersRetrofit.OnMatchedUsersCallback() {
            @Override
            public void receiveMatchedUsers(List<MatchedUser> userList) {
                Bundle matchedUser = new Bundle();
                // The first match is shown as selected, so the list must hold at least one entry
                // or get(0) throws IndexOutOfBoundsException.
                matchedUser.putSerializable("MATCHED USER", userList.get(0));
                // List is not itself Serializable, so this cast only succeeds when the runtime
                // list type implements Serializable.
                matchedUser.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", (Serializable) userList);
                matchedUser.putSerializable("CURRENT_USER_RIDE", ride);
                matchedUser.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);

                fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, matchedUser,actionId);
            }

            @Override
            public void receiveMatchedUserFailed(Throwable error) {

            }
        });
    }

    /**
     * True only for a RiderRide with at least one free seat that is not frozen. For example, 2
     * seats and not frozen gives true, while 0 seats or a frozen ride gives false. Passenger rides
     * and null fail the instanceof test and give false.
     */
    public static boolean isRideShareDisplayable(Ride activeRide) {
        if(activeRide instanceof  RiderRide){
            RiderRide riderRide = (RiderRide) activeRide;
            return riderRide.getAvailableSeats() > 0 && !riderRide.getFreezeRide();
        }
        return false;
    }

    public static void navigateToJoinMyRide(AppCompatActivity activity, QuickRideFragment quickRideFragment) {
        ShareRideDetails shareRideDetails = SharedPreferencesHelper.getSharedRideDetails(activity);
        // Acts only when a share was stored with a non-zero ride id and it is not a taxi-pool
        // ride; otherwise it does nothing.
        if(shareRideDetails != null && shareRideDetails.getRideId() != 0 && !shareRideDetails.isTaxiPoolRide()){
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // Dialog calls are skipped while the activity is finishing, here and in both result
            // callbacks.
            if(!activity.isFinishing()) {
                progressDialog.show();
            }
            MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(shareRideDetails.getRideId(), new MyRidesCacheListener() {
                @Override
                public void onRetrievalFailure(RestClientException restClientException) {
                    if(!activity.isFinishing()) {
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                    try {
                        if(!activity.isFinishing()) {
                            progressDialog.dismiss();
                        }
                        List<RideParticipant> allRideParticipants = rideDetailInfo.getRideParticipants();
                        Ride activeRide = null;
                        // A placeholder passenger ride that carries only the current user's id and
                        // the "Passenger" type, used as the joining ride if the user is not
                        // already in the shared ride.
                        Ride currentUserRide = new PassengerRide();
                        currentUserRide.setRideType("Passenger");
                        String currentUserIdStr = SessionManager.getInstance().getUserId();
                        currentUserRide.setUserId(Long.parseLong(currentUserIdStr));
                        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();

                        // the current user may already be the rider or a passenger of the shared ride
                        for (RideParticipant rideParticipant : allRideParticipants) {
                            // A participant entry for the current user marked as rider selects the
                            // fetched rider ride. A passenger entry counts only if the local cache
                            // holds that passenger ride. The loop does not stop, so a later
                            // matching entry replaces an earlier one.
                            if( rideParticipant.getUserId() == Long.parseLong(currentUserIdStr) && rideParticipant.getRider()  ){
                                activeRide = rideDetailInfo.getRiderRide();
                                continue;
                            } else if( rideParticipant.getUserId() == Long.parseLong(currentUserIdStr) && ridesCache !=null && ridesCache.getPassengerRide(rideParticipant.getRideId())!=null){
                                activeRide = ridesCache.getPassengerRide(rideParticipant.getRideId());
                            }
                        }
                        // When the user is already in the shared ride, its view opens and no
                        // invite is sent.
                        if(activeRide != null){
                            RideViewUtils.openRideViewForSelectedRide(activity, activeRide);
                            return;
                        }

                        Ride existingRide = rideDetailInfo.getRiderRide();
                        // Invites the current user into the shared rider ride, passing that ride's
                        // id, its owner's id and the current user id as strings; the other literal
                        // arguments are passed unchanged.
                        InviteByContactValidationRetrofit inviteByContactValidationRetrofit = new InviteByContactValidationRetrofit(quickRideFragment, activity, currentUserRide, "0", existingRide.getId() + "", existingRide.getUserId() + "", currentUserIdStr, null, "1", true, 0, null,true, true,false);
                    } catch (Exception e) {
                        // Any failure in handling the result is only logged, for example a
                        // non-numeric session user id or a null rider ride.
                        Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils" , "Updating ride rideDetailInfo failed" + e.getMessage());
                    }
                }

                @Override
                public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {

                }

                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {

                }
            }, false);
            // Clears the stored share details right after the fetch is issued, whatever its
            // outcome.
            SharedPreferencesHelper.storeSharedRideDetails(activity, null);
        }
    }


    /**
     * Builds a Firebase short dynamic link with a social preview, and Android and iOS targets each
     * with their own fallback URL. The dialog shown here is dismissed when the link task
     * completes.
     */
    public static void prepareShareRideUrl(AppCompatActivity activity, String socialTitle, String
            socialDescription, Uri socialImageLink, String rideUrlPath, String message,
                                           ShareRideUrlCallback rideUrlCallback) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.show();
            DynamicLink.Builder shortDynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            // social preview: title, description and image
            shortDynamicLinkBuilder.setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(socialTitle).setDescription(socialDescription).setImageUrl(socialImageLink).build());

            // rideUrlPath is appended directly to the referral link resource, so it must bring its
            // own separators. For example, "ABC&rideId=42&userId=7" is added as is.
            Uri referralLink
                    = Uri.parse(activity.getResources().getString(R.string.dynamic_referral_link) + rideUrlPath);
            shortDynamicLinkBuilder.setLink(referralLink);
            shortDynamicLinkBuilder.setDomainUriPrefix(activity.getResources().getString(R.string.dynamic_link_prefix));
            String packageName = activity.getResources().getString(R.string.android_package_name);
            shortDynamicLinkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName)
                    .setFallbackUrl(Uri.parse(activity.getResources().getString(R.string.android_fallback_url) + rideUrlPath)).build());

            String iosBundleId = activity.getResources().getString(R.string.ios_bundle_id);
            shortDynamicLinkBuilder.setIosParameters(new DynamicLink.IosParameters.Builder(iosBundleId)
                    .setFallbackUrl(Uri.parse(activity.getResources().getString(R.string.ios_fallback_url) + rideUrlPath)).build());

            // The listener is registered against the activity, so Play services removes it when
            // that activity stops, and the callback may then never run.
            shortDynamicLinkBuilder.buildShortDynamicLink().addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(Task<ShortDynamicLink> task) {
                    if (!activity.isFinishing()) {
                        progressDialog.dismiss();
                    }
                    // On a failed task the callback's failed method gets the task's exception.
                    if (task.isSuccessful()) {
                        // On success the callback gets the short link as a string, together with
                        // the message passed in.
                        String shortRidePreviewUrl = task.getResult().getShortLink().toString();
                        rideUrlCallback.getShareRideUrl(shortRidePreviewUrl, message);
                    } else {
                        rideUrlCallback.failed(task.getException());
                    }
                }
            });
        } catch (Throwable e) {
            // Exceptions while setting up the link are only logged here; the callback is not
            // called for them.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils" , "Error while creating share ride link", e);
        }
    }

    /**
     * getShareRideUrl receives the finished link. The default failed() only logs, so implementers
     * that need to react to a failure must override it.
     */
    public interface ShareRideUrlCallback {
        void getShareRideUrl(String shortRidePreviewUrl, String message);

        /** The link could not be made; nothing is shared. */
        default void failed(Throwable error) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils", "Creating the share ride link failed", error);
        }
    }
    /**
     * The ride must be a RiderRide; for any other ride the cast below throws and the outer catch
     * only logs it.
     */
    public static void shareJoinRideUrl(AppCompatActivity activity,  Ride activeRide) {
        try {
            Date activeRideStartTime =  activeRide.getStartTime();
            String vehicleType = ((RiderRide) activeRide).getVehicleType();
            String fromAddress = StringUtil.getDisplayableStringWithMinLength(
                    activeRide.getStartAddress(), 10, 25,",");
            String toAddress = StringUtil.getDisplayableStringWithMinLength(
                    activeRide.getEndAddress(), 10, 25,",");
            // Both dates are cut to midnight, so a start time from any hour of the current or next
            // calendar day compares equal to today or tomorrow.
            Date tomorrow = org.apache.commons.lang.time.DateUtils.truncate
                    (DateUtils.addDays(new Date(), 1), Calendar.DATE);
            Date today = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);
            // The formatted start time is split on spaces. Tokens 0 to 2 supply the date used for
            // dates other than today or tomorrow, and tokens 3 and 4 supply the time.
            String[] split = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt
                    (activeRideStartTime).split(" ", 0);
            String tomorrowOrToday = "";
            if (org.apache.commons.lang.time.DateUtils.truncate(activeRideStartTime, Calendar.DATE).equals(today)) {
                tomorrowOrToday = activity.getString(R.string.today);
            } else if (org.apache.commons.lang.time.DateUtils.truncate(activeRideStartTime, Calendar.DATE).equals(tomorrow)) {
                tomorrowOrToday = activity.getString(R.string.tomorrow);
            }else {
                tomorrowOrToday = split[0] + " " + split[1] + ", " + split[2];
            }

            // "car", in any case, reads "in my car", while any other type reads "on my", for
            // example " on my Bike".
            String vehicleTypeForText = " on my " + vehicleType;
            if (vehicleType.equalsIgnoreCase("car")) {
                vehicleTypeForText = " in my "+ vehicleType;
            }
            String time = split[3] + " " + split[4];
            String message = "Hey, I am going " +
                    "from " + fromAddress + " to " + toAddress + " " +
                    tomorrowOrToday + " at " + time + vehicleTypeForText + ". You can join my ride. Let's Carpool";
            // The default preview image is the logo URL resource; the current user's image
            // replaces it when the cache holds a non-empty URI.
            String shareImagePath = activity.getResources().getString(R.string.quickride_logo_url);
            Uri imageUri = Uri.parse(shareImagePath);
            UserDataCache userCache = UserDataCache.getCacheInstance(activity);
            if(userCache != null && StringUtils.isNotEmpty(userCache.getCurrentUserImageURI())){
                imageUri = Uri.parse(userCache.getCurrentUserImageURI());
            }
            prepareShareRideUrl(activity, "Join my Carpool | Quick Ride", "Save Money. " +
                    "Save Environment", imageUri, UserDataCache.getCacheInstance().getReferralCode()
                            + "&rideId=" + activeRide.getId() + "&userId=" + activeRide.getUserId(), message,
                    new ShareRideUrlCallback() {
                        @Override
                        public void getShareRideUrl(String shortRidePreviewUrl, String message) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // The shared text is the message, one space, then the short link.
                            shareIntent.putExtra(Intent.EXTRA_TEXT, message + " " + shortRidePreviewUrl);

                            Intent shareIntentChooser = Intent.createChooser(shareIntent, "Share Ride Link");
                            activity.startActivity(shareIntentChooser);
                        }
                    });
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils" , "shareJoinRideUrl failed", e);
        }
    }
}
