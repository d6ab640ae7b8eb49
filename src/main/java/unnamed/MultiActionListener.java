/*
 * Captures two objects, target and payload, and adapts them to whichever callback interface the
 * caller registers the instance as. Each callback method casts target and payload to the types it
 * expects, so the constructor arguments must match the method that will fire, or a
 * ClassCastException follows. The methods mostly update the captured objects or hand them to
 * static helpers. Their work covers taxi pickup addresses, invite-dialog timing and errors,
 * feedback selections, offer clicks, messaging-token registration, travel distance, ride updates
 * and completion, and referral sharing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.RideRatingAndFeedbackDialog;
import com.syvitia.quickride.androidapp.account.bill.adapter.FeedBackCommentsDisplayAdapter;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.notification.FCMNotificationUtils;
import com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationHelper;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.offers.OfferCategoryAdapter;
import com.syvitia.quickride.androidapp.offers.OfferStatusRetrofit;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularRideRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionButtonView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.rideview.liverideui.PassengerRideActionListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

// One class serving many callbacks; kind selects the body where a callback has several.
public final class MultiActionListener implements OnItemClickListener, AddFavouritePartnerRetrofit.AddFavPartnerReceiver, FeedBackCommentsDisplayAdapter.FeedBackCommentsDisplayAdapterListener, FCMNotificationUtils.FCMListener, OfferCategoryAdapter.OfferListAdapterListener, ReferAndEarnUtil.ReferAndEarnListerner, RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver, DateTimePicker.OnDateTimeSetListener, QuickRideModalDialog.InfoDialogActionListener, RideViewUtils.RemoveParticipantReceiver, GetShortURLRetrofit.ShortURLReceiver, io.reactivex.functions.Consumer<Object>, RestCallEventReceiver, GoogleMapUtils.GoogleMapUtilsListener {
    /**
     * Only participantRemoved reads this field: 12 selects the rider branch, and any other value
     * selects the passenger-ride branch.
     */
    public final int kind;
    /**
     * The object the callback acts on; its runtime type depends on which interface method will be
     * invoked.
     */
    public final Object target;
    /**
     * Second captured value, such as a location, dialog, activity, view, ride or string; its type
     * varies per callback in the same way.
     */
    public final Object payload;

    public MultiActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Receives resolved address details and uses them to fill in the captured location, which then
     * becomes the taxi pickup.
     */
    @Override // Consumer
    public final void accept(Object value) {
        TaxiBookingViewModel taxiBookingViewModel = (TaxiBookingViewModel) this.target;
        Location location = (Location) this.payload;
        LocationInfo locationInfo = (LocationInfo) value;
        // The location becomes the pickup only while none is set, so a pickup chosen before this
        // result arrives is not overwritten.
        if (taxiBookingViewModel.pickupLocation == null) {
            location.setState(locationInfo.getState());
            location.setCity(locationInfo.getCity());
            // The area name is filled from the street name field of the received info.
            location.setAreaName(locationInfo.getStreetName());
            location.setAddress(locationInfo.getFormattedAddress());
            taxiBookingViewModel.setPickupLocation(location, true);
        }
    }

    /**
     * Runs when the invite dialog's info action is taken after an invite failed.
     */
    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.InfoDialogActionListener
    public final void doAction() {
        InviteDialog inviteDialog = (InviteDialog) this.target;
        Throwable th = (Throwable) this.payload;
        // Only a QuickRideException whose code says the ride is missing, completed or closed, that
        // the passenger is in another ride, or that the rides no longer match marks the invite
        // "RideCancelled". Every other throwable leaves the status unchanged.
        if ((th instanceof QuickRideException) && (((QuickRideException) th).getError().getErrorCode() == RideManagementException.RIDE_NOT_FOUND || ((QuickRideException) th).getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED || ((QuickRideException) th).getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR || ((QuickRideException) th).getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE || ((QuickRideException) th).getError().getErrorCode() == RideManagementException.RIDES_DONT_MATCH_ANYMORE)) {
            inviteDialog.updateInviteStatus("RideCancelled");
        }
    }

    /**
     * Moves the passenger's pickup to the picked time while keeping the trip length. The label is
     * updated first, then the pickup and drop times, both as Dates and as epoch milliseconds.
     */
    @Override // com.syvitia.quickride.androidapp.util.DateTimePicker.OnDateTimeSetListener
    public final void DateTimeSet(Date date) {
        final InviteDialog inviteDialog = (InviteDialog) this.target;
        final MatchedUser matchedPassenger = (MatchedPassenger) this.payload;
        try {
            inviteDialog.rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(date));
            // The duration must be captured before the pickup is overwritten. Example: pickup
            // 10:00 and drop 10:40 give 40 minutes, so picking 11:15 sets the drop to 11:55. The
            // Date here only carries that millisecond difference.
            Date tripDuration = new Date(matchedPassenger.getDropTime().getTime() - matchedPassenger.getPickupTime().getTime());
            matchedPassenger.setPickupTime(date);
            // A null date skips setPkTime; the pickup is then null, so computing the drop time
            // throws and the catch below logs it.
            if (date != null) {
                matchedPassenger.setPkTime(date.getTime());
            }
            Date dropTime = new Date(matchedPassenger.getPickupTime().getTime() + tripDuration.getTime());
            matchedPassenger.setDropTime(dropTime);
            matchedPassenger.setDpTime(dropTime.getTime());
            matchedPassenger.setPickupTimeRecalculationRequired(false);
        } catch (Exception e) {
            Log.e(inviteDialog.TAG, "change pickup time failed", e);
        }
    }

    /**
     * After a partner is added as a favourite, shows a short toast and swaps the holder's
     * favourite control for the favourite icon.
     */
    @Override // com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit.AddFavPartnerReceiver
    public final void favPartnerAdded() {
        RiderParticipantsAdaptor riderParticipantsAdaptor = (RiderParticipantsAdaptor) this.target;
        RiderParticipantsAdaptor.TripReportHolder tripReportHolder = (RiderParticipantsAdaptor.TripReportHolder) this.payload;
        AppCompatActivity appCompatActivity = riderParticipantsAdaptor.activity;
        MiscHelpers.showToast(appCompatActivity, R.string.added_to_fav, appCompatActivity, Toast.LENGTH_SHORT);
        tripReportHolder.binding.favUserIcon.setVisibility(View.VISIBLE);
        tripReportHolder.binding.favouriteLayout.setVisibility(View.GONE);
    }

    /**
     * Merges the clicked entries into the view's etiquettesByCategory map; an existing key gets
     * the new value. The whole accumulated map is then passed on, not just this click's entries.
     */
    @Override // com.syvitia.quickride.androidapp.account.bill.adapter.FeedBackCommentsDisplayAdapter.FeedBackCommentsDisplayAdapterListener
    public final void onClick(Map map) {
        HashMap hashMap;
        LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView = (LowFeedBackReasonDisplayView) this.target;
        OnItemClickListener onItemClickListener = (OnItemClickListener) this.payload;
        hashMap = lowFeedBackReasonDisplayView.etiquettesByCategory;
        hashMap.putAll(map);
        onItemClickListener.onItemSelected(hashMap);
    }

    /**
     * Hands the fragment, the captured dialog and the REST event to the fragment's static
     * ride-details handler.
     */
    @Override // RestCallEventReceiver
    public final void onRestEvent(Object event) {
        TaxiLiveRideFragment.handleRideDetailsResponse((TaxiLiveRideFragment) this.target, (Dialog) this.payload, (RestCallEvent) event);
    }

    /**
     * Stores the selection in the dialog's static etiquetteFeedbackMap and rebuilds the static
     * comments string from the selected values.
     */
    @Override // com.syvitia.quickride.androidapp.util.OnItemClickListener
    public final void onItemSelected(Object selection) {
        RideRatingAndFeedbackDialog rideRatingAndFeedbackDialog = (RideRatingAndFeedbackDialog) this.target;
        EditText editText = (EditText) this.payload;
        Map<String, String> map = (Map) selection;
        RideRatingAndFeedbackDialog.etiquetteFeedbackMap = map;
        // A null or empty selection hides and clears the text box and returns before extraInfo is
        // reset, so the previous comments stay.
        if (map == null || map.isEmpty()) {
            editText.setVisibility(View.GONE);
            editText.setText("");
            return;
        }
        // Comments are reset only for a non-empty selection, so the string below is rebuilt from
        // scratch each time.
        RideRatingAndFeedbackDialog.comments = null;
        // The free-text box is shown only when a selected value is exactly "Others".
        if (map.values().contains("Others")) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
            editText.setText("");
        }
        // The first value starts the string, even if it is "Other". A later value is appended
        // after ", " unless it already occurs as a substring of the text so far, or equals "Other"
        // ignoring case. Example: "Rude driver", "Late", "Rude" gives "Rude driver, Late".
        for (String selectedValue : map.values()) {
            if (RideRatingAndFeedbackDialog.comments == null || RideRatingAndFeedbackDialog.comments.isEmpty()) {
                RideRatingAndFeedbackDialog.comments = selectedValue;
            } else if (!RideRatingAndFeedbackDialog.comments.contains(selectedValue) && !"Other".equalsIgnoreCase(selectedValue)) {
                RideRatingAndFeedbackDialog.comments = String.format("%s, %s", RideRatingAndFeedbackDialog.comments, selectedValue);
            }
        }
    }

    /**
     * Handles a tap on an offer: it may report the click, then may open the offer's link.
     */
    @Override // com.syvitia.quickride.androidapp.offers.OfferCategoryAdapter.OfferListAdapterListener
    public final void onClick(Offer offer) {
        OfferCategoriesView offerCategoriesView = (OfferCategoriesView) this.target;
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.payload;
        // The status request takes a list of ids, here holding only this offer's id as a string.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(String.valueOf(offer.getId()));
        LinkedHashMap<Long, Long> linkedHashMap = offerCategoriesView.offerImpressions;
        // A click is reported only for an offer whose impression was recorded; the stored
        // impression value goes along with "clickTime".
        if (linkedHashMap.containsKey(offer.getId())) {
            new OfferStatusRetrofit(SessionManager.getInstance().getUserId(), arrayList, linkedHashMap.get(offer.getId()), "clickTime", null);
        }
        // Navigation needs a non-empty link URL; the deep-link URL and category are passed along
        // for the helper to choose the destination.
        if (offer.getLinkUrl() != null && !offer.getLinkUrl().isEmpty()) {
            NavigationUtils.checkForValidDeepLinkAndNavigate(appCompatActivity, offer.getDeepLinkUrl(), offer.getLinkUrl(), offer.getCategory());
        }
    }

    /**
     * Once a messaging token is available, logs the user id and registers the token for that user
     * through the captured helper.
     */
    @Override // com.syvitia.quickride.androidapp.notification.FCMNotificationUtils.FCMListener
    public final void receiveFCMToken(String fcmToken) {
        FCMTokenRegistrationHelper fcmTokenRegistrationHelper = (FCMTokenRegistrationHelper) this.target;
        String userId = (String) this.payload;
        Log.d("com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationHelper", "FCM token received for userId : " + userId);
        fcmTokenRegistrationHelper.registerFCMToken(fcmToken, userId);
    }

    /**
     * The result must be a Double or null. It becomes the drop-to-end distance, and the updated
     * distance object is then passed to the marker listener.
     */
    @Override // com.syvitia.quickride.androidapp.util.GoogleMapUtils.GoogleMapUtilsListener
    public final void receiveResult(Object result) {
        CumulativeTravelDistance cumulativeTravelDistance = (CumulativeTravelDistance) this.target;
        GoogleMapUtils.GoogleMapUtilMarkerListener markerListener = (GoogleMapUtils.GoogleMapUtilMarkerListener) this.payload;
        cumulativeTravelDistance.setDropToEndDistance((Double) result);
        markerListener.sendCumulativeTravelDistance(cumulativeTravelDistance);
    }

    /**
     * Passes the view, the activity and the shortened URL to the static emergency-alert sender.
     */
    @Override // com.syvitia.quickride.androidapp.util.GetShortURLRetrofit.ShortURLReceiver
    public final void receiveURL(String shortUrl) {
        CarPoolLiveRideTopView.sendEmergencyAlert((CarPoolLiveRideTopView) this.target, (AppCompatActivity) this.payload, shortUrl);
    }

    /**
     * Copies the resumed ride's status onto the captured ride, then sends that ride as an update
     * with a handler bound to the captured activity.
     */
    @Override // com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver
    public final void regularRideResumed(RegularRide regularRide) {
        // The target must be a RegularRide even though it is held as a Ride.
        Ride ride = (RegularRide) this.target;
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.payload;
        ride.setStatus(regularRide.getStatus());
        new UpdateRegularRideRetrofit(ride, null, appCompatActivity, new RegularRideUpdateHandler(appCompatActivity));
    }

    /**
     * Completes the rider's ride once the participant has been removed.
     */
    @Override // com.syvitia.quickride.androidapp.rideview.RideViewUtils.RemoveParticipantReceiver
    public final void participantRemoved() {
        // With kind 12, the target ride's own id and user id are used, with no passenger name.
        if (this.kind == 12) {
            Ride ride = (Ride) this.target;
            AppCompatActivity appCompatActivity = (AppCompatActivity) this.payload;
            RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), null, appCompatActivity);
        } else {
            // Otherwise the rider ride id and current user id come from the action-button view
            // model, and the name from the passenger ride. The binding's fragment must be a
            // QuickRideFragment to supply the activity.
            PassengerRideActionListener passengerRideActionListener = (PassengerRideActionListener) this.target;
            Ride passengerRide = (Ride) this.payload;
            CarPoolLiveRideActionButtonView carPoolLiveRideActionButtonView = passengerRideActionListener.actionButtonView;
            long riderRideId = carPoolLiveRideActionButtonView.actionButtonBinding.getViewmodel().getRiderRideId();
            CarpoolLiveRideActionButtonViewBinding carpoolLiveRideActionButtonViewBinding = carPoolLiveRideActionButtonView.actionButtonBinding;
            RideViewUtils.completeRiderRide(riderRideId, carpoolLiveRideActionButtonViewBinding.getViewmodel().getCurrentUserId(), passengerRide.getUserName(), ((QuickRideFragment) carpoolLiveRideActionButtonViewBinding.getFragment()).activity);
        }
    }

    /**
     * Builds a share message from the greeting and usage strings, the referral URL and the cached
     * user name, then opens a chooser for it.
     */
    @Override // com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil.ReferAndEarnListerner
    public final void success(String appReferralURL) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
        String imageUri = (String) this.payload;
        String text = appCompatActivity.getResources().getString(R.string.greetings) + " " + appCompatActivity.getResources().getString(R.string.usingQuickRide) + " " + appReferralURL + "  - " + UserDataCache.getCacheInstance().getUserName(appCompatActivity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the share intent start a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An image is attached only for a non-empty URI, yet the MIME type is set to image/png in
        // either case.
        if (StringUtils.isNotEmpty(imageUri)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("image/png");
        // Restricts the intent to a single app package, so only that app's targets can handle it.
        intent.setPackage("com.whatsapp");
        appCompatActivity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
