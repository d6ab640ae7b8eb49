/*
 * Routes callbacks from many Android, AndroidX, RxJava-style and app listener interfaces to one
 * target object fixed at construction. Methods that serve several uses (accept, apply,
 * onLiveDataValue, DateTimeSet) switch on the kind code to decide how to cast the target and the
 * value, and fall through to a default branch for any unmatched code. Every other callback casts
 * the target to one fixed type and ignores the kind. A caller must pair each kind with a target of
 * the type its branch expects, because the casts only fail, with ClassCastException, when the
 * callback actually fires.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductOrderedFragment;
import com.syvitia.quickride.androidapp.RentalOptionsDisplayAdapter;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompleteRiderRideRetrofit;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.LocationRetrievalCallback;
import com.syvitia.quickride.androidapp.location.LocationRetrievalRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.referral.shareWithContacts.InviteContactsActivityReferral;
import com.syvitia.quickride.androidapp.regularride.RegularRideBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiRouteSelectionBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdateRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetRideInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserContactsGettingRetrofit;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideModerationView;
import com.syvitia.quickride.androidapp.rideview.ridemoderation.RideModerationDialogueListener;
import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingRentalView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiCancelDialog;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.SyncTaxiRideInviteOfRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.FragmentSharedRiderRideJoinRideBinding;
import com.syvitia.quickride.databinding.TaxiBookingLocalViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.willy.ratingbar.BaseRatingBar;

import java.io.PrintStream;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Both ChatTemplateAdapter and RentalOptionsDisplayAdapter name their callback onItemClick, so the
 * two implementations are told apart only by parameter type (String template versus
 * RentalPackageConfig); adding another interface with a same-signature method would make one body
 * serve both.
 */
public final class CallbackDispatcher4 implements InputConnectionCompat.OnCommitContentListener,
        ValueConsumer,
        TabLayoutMediator.TabConfigurationStrategy, BaseRatingBar.OnRatingChangeListener, ResponseMapper,
        ConversationCache.FraudConversationReciver, ReceiverCallback, SearchView.OnCloseListener, ExceptionCallback, DateTimePicker.OnDateTimeSetListener, GoogleMapUtils.GoogleMapUtilMarkerListener, UpdateRiderRideRetrofit.UpdateRideListener, RideViewUtils.RemoveParticipantReceiver, QuickRideModalDialog.InfoDialogActionListener, RideModerationDialogueListener, SecurityPreferencesUpdateRetrofit.SecurityPreferencesUpdateReceiver, RentalOptionsDisplayAdapter.onItemListener, TaxiCancelDialog.DismissListener, ChatTemplateAdapter.OnItemClickListener {

    /**
     * Branch selector read by the switching callbacks: accept uses 6, 7 and 14; apply uses 4 and
     * 13; onLiveDataValue uses 1, 17 and 22; DateTimeSet uses 11 and 24. Any other value in a
     * given method lands in that method's default branch.
     */
    public final int kind;

    /**
     * Object every callback acts on; its concrete type must match what the branch chosen by kind
     * casts it to.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatched target and kind is only detected when a
     * callback runs.
     */
    public CallbackDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Forwards content committed by an input method (for example an image from a keyboard) into
     * the view's receive-content pipeline and reports to the IME whether all of it was accepted.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentHolder, int flags, Bundle bundle) {
        // The target must be the View that owns the input connection; the content is delivered to
        // it at the end.
        View view = ((View) target);
        // Read permission on the content URI is requested only on API 25 and above and only when
        // the IME set the grant flag; otherwise the extras bundle is passed through as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If the permission grant fails the content cannot be read, so false is returned
                // and the IME treats the commit as not handled.
                inputContentHolder.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform InputContentInfo is unwrapped so receivers can later reach it through
            // the extras and release the permission.
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentHolder.unwrap();
            // A fresh or copied bundle is used so the caller's extras are not modified by the put
            // below.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Stores the platform object under the AndroidX extra key that receivers look up.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat content = inputContentHolder;
        // Wraps the single content URI and its description into a one-item ClipData, the form that
        // ContentInfoCompat expects.
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builderCompat;
        // The builder picks the platform-backed form on API 31 and up and the legacy one below.
        // Both get the same clip, link URI and extras.
        builderCompat = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builderCompat.setLinkUri(content.getLinkUri());
        builderCompat.setExtras(bundle);
        // performReceiveContent returns whatever the view's listeners did not consume; null means
        // everything was taken, so only then is true returned.
        return ViewCompat.performReceiveContent(view, builderCompat.build()) == null;
    }

    /**
     * Consumer entry point; each branch stores or forwards the pushed value into the target.
     */
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // Kind 6 prints the received Throwable to the PrintStream target.
            case 6:
                ((PrintStream) target).println((Throwable) value);
                return;
            case 7:
                // Kind 7 handles a cached location lookup: the value is stored first and then
                // checked, so the target ends up holding either valid info or null.
                LocationRetrievalRetrofit locationRetrievalRetrofit = (LocationRetrievalRetrofit) target;
                LocationInfo retrievedInfo = (LocationInfo) value;
                locationRetrievalRetrofit.locationInfo = retrievedInfo;
                // Discard cached info without an address or with invalid coordinates
                if (retrievedInfo != null && (retrievedInfo.getFormattedAddress() == null
                        || !LocationClientUtils.isValidLatLng(locationRetrievalRetrofit.locationInfo.getLat(), locationRetrievalRetrofit.locationInfo.getLon()))) {
                    locationRetrievalRetrofit.locationInfo = null;
                }
                // A null here covers both a missing cache entry and one discarded above; either
                // way the coordinates are reverse-geocoded by the server instead.
                if (locationRetrievalRetrofit.locationInfo == null) {
                    // Initial capacity matches the four query parameters put below.
                    HashMap<String, String> params = new HashMap<>(4);
                    params.put("useCase", locationRetrievalRetrofit.tag);
                    params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
                    params.put("latitude", String.valueOf(locationRetrievalRetrofit.latitude));
                    params.put("longitude", String.valueOf(locationRetrievalRetrofit.longitude));
                    ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
                    String url = RouteRepositoryRestClient.getUrl("/location/geocode/latlng");
                    // Drops entries whose value is null (for example a null tag) so they are not
                    // sent as query parameters.
                    params.values().removeAll(Collections.singleton(null));
                    // The request runs on the IO scheduler and its result is observed on the main
                    // thread by a LocationRetrievalCallback that holds this same target.
                    service.makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(new LocationRetrievalCallback(locationRetrievalRetrofit));
                } else {
                    // Valid cached info is used directly, with no network request.
                    locationRetrievalRetrofit.deliverLocationName();
                }
                return;
            case 14:
                // Kind 14 appends newly loaded contacts to the target's list; existing entries are
                // kept and nothing is de-duplicated.
                UserContactsGettingRetrofit userContactsGettingRetrofit = (UserContactsGettingRetrofit) target;
                List contactList = (List) value;
                userContactsGettingRetrofit.contacts.addAll(contactList);
                ProgressDialog progressDialog = userContactsGettingRetrofit.progressDialog;
                // The progress dialog is closed before the receiver is told, and either may be
                // null without harm.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                UserContactsGettingRetrofit.ContactsReceiver contactsReceiver = userContactsGettingRetrofit.receiver;
                if (contactsReceiver != null) {
                    // The receiver gets both the accumulated contacts and the separate contactList
                    // field of the target.
                    contactsReceiver.contactsReceivedSuccessfully(userContactsGettingRetrofit.contacts, userContactsGettingRetrofit.contactList);
                }
                return;
            default:
                // Default branch: copies state, city and street name from the looked-up info into
                // the Location target; the street name is stored as the area name.
                Location location = ((Location) target);
                LocationInfo locationInfo = (LocationInfo) value;
                location.setState(locationInfo.getState());
                location.setCity(locationInfo.getCity());
                location.setAreaName(locationInfo.getStreetName());
                return;
        }
    }

    /**
     * Function step used in a reactive chain: every branch performs side effects on the target and
     * returns the input result unchanged, so later stages still see the raw service result.
     */
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 4:
                // Kind 4 parses trip-report bills into the target.
                CompleteRiderRideRetrofit completeRiderRideRetrofit = (CompleteRiderRideRetrofit) target;
                QRServiceResult tripReportResult = (QRServiceResult) value;
                String logTag = completeRiderRideRetrofit.logTag;
                // A null result skips parsing and leaves rideBills as it was, but is still
                // returned.
                if (tripReportResult != null) {
                    try {
                        Log.d(logTag, "success response " + tripReportResult);
                        completeRiderRideRetrofit.rideBills = RetrofitUtils.convertJsonToPOJOList(tripReportResult, RideBillingDetails.class);
                    } catch (Throwable e) {
                        Log.e(logTag, "getTripReport() onResponse failed", e);
                        // A parse failure is stored on the target rather than thrown, so the chain
                        // continues and a later stage can report it.
                        completeRiderRideRetrofit.pendingError = e;
                    }
                }
                return tripReportResult;
            case 13:
                // Kind 13 parses a single ride invite and saves it to the invite cache as a
                // one-element list; a failure in either step is stored in the target's error
                // field.
                GetRideInvitationRetrofit getRideInvitationRetrofit = (GetRideInvitationRetrofit) target;
                QRServiceResult invitationResult = (QRServiceResult) value;
                try {
                    getRideInvitationRetrofit.rideInvite = RetrofitUtils.convertJsonToPOJO(invitationResult, RideInvite.class);
                    RideInviteCache.getInstance(getRideInvitationRetrofit.context)
                            .updateOrSaveRideInvites(Collections.singletonList(getRideInvitationRetrofit.rideInvite));
                } catch (Throwable e) {
                    Log.e(getRideInvitationRetrofit.logTag, "Get Ride invitation onBackgroundTask Failed : ", e);
                    getRideInvitationRetrofit.error = e;
                }
                return invitationResult;
            default:
                // Default branch: records the freeze flag for the ride in the active-rides cache
                // without inspecting the returned result.
                FreezeRideRetrofit freezeRideRetrofit = (FreezeRideRetrofit) target;
                QRServiceResult freezeResult = (QRServiceResult) value;
                MyActiveRidesCache.getRidesCacheInstance().updateRiderRideFreezeRide(freezeRideRetrofit.rideId, freezeRideRetrofit.freeze);
                return freezeResult;
        }
    }

    @Override
    public final void onError(Exception exc) {
        ((RideCreationFirstStepBaseFragment) target).getClass();
        // Location lookup failed: the error is logged and the fragment falls back to its last
        // known or a default location.
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment", "Error while getting last location from FusedLocationProviderClient : ", exc);
        ((RideCreationFirstStepBaseFragment) target).useLastKnownLocationOrDefault();
    }

    /**
     * Reacts to a star rating on the taxi trip report by mirroring it on the fragment's bar and
     * opening feedback once.
     */
    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float rating) {
        TaxiRidePassengerTripReportFragment fragment = (TaxiRidePassengerTripReportFragment) target;
        // A zero rating, such as the bar being cleared, changes nothing.
        if (baseRatingBar.getRating() != 0.0F) {
            // The fragment's own bar is set from the event source and switched to the filled
            // yellow star drawable.
            fragment.ratingBar.setRating(baseRatingBar.getRating());
            fragment.ratingBar.setFilledDrawable(fragment.activity.getResources()
                    .getDrawable(R.drawable.ic_star_yellow_without_border));
            // The feedback dialog is created and shown only the first time; because the field
            // stays set, later rating changes update the bar but do not reopen the dialog.
            if (fragment.feedbackDialog == null) {
                (fragment.feedbackDialog = new UserFeedBackDilog(fragment.activity, rating, fragment.taxiRideInvoice.getDriverImageURI(), fragment.taxiRideInvoice.getToUserName(),
                        fragment.taxiRidePassenger.getEndAddress(), fragment.taxiRidePassenger.getActualEndTimeMs(), fragment.taxiRidePassenger.getTaxiGroupId(), fragment.taxiRidePassenger.getId(),
                        new FeedbackListener(fragment, rating))).show();
            }
        }
    }

    /**
     * Labels the two tabs of the orders pager: position 0 is received and position 1 is placed,
     * and any further position gets no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ProductOrderedFragment fragment = (ProductOrderedFragment) target;
        if (position == 0) {
            tab.setText(fragment.activity.getResources().getString(R.string.received));
        }
        if (position == 1) {
            tab.setText(fragment.activity.getResources().getString(R.string.placed));
        }
    }

    /**
     * Starts an invite sync for the current ride with the role string Passenger; the created
     * object is not kept.
     */
    @Override
    public final void doAction() {
        CarPoolLiveRideDetailsView carPoolLiveRideDetailsView = (CarPoolLiveRideDetailsView) target;
        new SyncTaxiRideInviteOfRideRetrofit(carPoolLiveRideDetailsView.binding.getViewmodel().getCurrentRide().getId(), "Passenger");
    }

    /**
     * Observer for LiveData updates; kind picks how the emitted value is applied to the target.
     */
    @Override
    public final void onLiveDataValue(Object value) {
        // Shared flag: in kind 22 it becomes the book-now enabled state, and in the default branch
        // it marks whether the taxipool label is used.
        boolean enable = true;
        switch (this.kind) {
            // Kind 1 shows the completed-ride count only when positive; zero or less hides the
            // badge. For example 3 shows text 3, and 0 sets GONE.
            case 1:
                TextView rideCompletedCounterTextView = ((TextView) target);
                Integer num = (Integer) value;
                String rideCompleted = QuickRideHomeActivity.RIDE_COMPLETED;
                if (num.intValue() > 0) {
                    rideCompletedCounterTextView.setVisibility(View.VISIBLE);
                    rideCompletedCounterTextView.setText(String.valueOf(num));
                    return;
                }
                rideCompletedCounterTextView.setVisibility(View.GONE);
                return;
            case 17:
                // Kind 17 ignores the value itself and acts only when a rider ride id is set and
                // participant locations exist; markers are placed before the ETA request and the
                // map zoom.
                RideViewParentFragment rideViewParentFragment = ((RideViewParentFragment) target);
                Void entity = (Void) value;
                if (rideViewParentFragment.binding.getViewmodel().getRiderRideId() != 0
                        && CollectionUtils.isNotEmpty(rideViewParentFragment.getViewModel().getRideParticipantLocations())) {
                    rideViewParentFragment.showVehicleOrRiderMarkerBasedOnStatus();
                    rideViewParentFragment.getViewModel().getETAForTheRide();
                    rideViewParentFragment.zoomMapToRide();
                    return;
                }
                return;
            case 22:
                // Kind 22 drives the rental taxi list from the state of its fare request.
                TaxiBookingContentView taxiBookingContentView = (TaxiBookingContentView) target;
                RestCallEvent restCallEvent = (RestCallEvent) value;
                // getClass throws NullPointerException on a null target here, before any view is
                // touched.
                taxiBookingContentView.getClass();
                // While the request is in progress, data already present is shown at once; with no
                // data yet the shimmer placeholder is shown and booking stays disabled.
                if (restCallEvent.isInProgress()) {
                    if (restCallEvent.getData() != null) {
                        taxiBookingContentView.updateRentalTaxiAdapter();
                        taxiBookingContentView.binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                    } else {
                        taxiBookingContentView.binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                        taxiBookingContentView.binding.shimmerViewContainer.startShimmer();
                        taxiBookingContentView.binding.taxiErrorView.setVisibility(View.GONE);
                        taxiBookingContentView.binding.availableTaxiLayout.setVisibility(View.GONE);
                        enable = false;
                    }
                    // A count of 0 is passed because no final result has arrived yet.
                    taxiBookingContentView.binding.getFragment().enableBookNow(enable, 0);
                    return;
                }
                // Request finished, so the shimmer is stopped whether it succeeded or failed.
                taxiBookingContentView.binding.shimmerViewContainer.setVisibility(View.GONE);
                taxiBookingContentView.binding.shimmerViewContainer.stopShimmer();
                // On failure the list and rental view are hidden, the error text comes from the
                // exception, and booking is disabled.
                if (restCallEvent.getException() != null) {
                    taxiBookingContentView.binding.taxiErrorView.setVisibility(View.VISIBLE);
                    taxiBookingContentView.binding.supportCallRl.setVisibility(View.GONE);
                    taxiBookingContentView.binding.errorMessageSub.setVisibility(View.GONE);
                    taxiBookingContentView.binding.availableTaxiLayout.setVisibility(View.GONE);
                    taxiBookingContentView.binding.rentalView.getRoot().setVisibility(View.GONE);
                    taxiBookingContentView.binding.errorMessage.setVisibility(View.VISIBLE);
                    String errorMessage = ErrorProcessUtil.getErrorMessage(restCallEvent.getException());
                    taxiBookingContentView.binding.errorMessage.setText(errorMessage);
                    taxiBookingContentView.binding.getFragment().enableBookNow(false, 0);
                    return;
                }
                taxiBookingContentView.binding.taxiErrorView.setVisibility(View.GONE);
                taxiBookingContentView.binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                // The selected package is reset against the packages of the current range and may
                // be null, which is checked before the vehicle class is set.
                RentalPackageConfig config = taxiBookingContentView.binding.getViewmodel().resetSelectedRentalPackage(taxiBookingContentView.binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange());
                List<RentalPackageConfig> rentalPackages = taxiBookingContentView.binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange();
                // In display-selected-only mode the adapter gets just the chosen package instead
                // of the full range.
                if (taxiBookingContentView.binding.getViewmodel().isDisplaySelectedTaxiOnly()) {
                    rentalPackages = Collections.singletonList(config);
                }
                taxiBookingContentView.rentalTaxiAdapter.updateData(rentalPackages, config, false, taxiBookingContentView.binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), taxiBookingContentView.binding.getViewmodel().getUserCouponCode());
                taxiBookingContentView.scrollAvailableTaxiTo(rentalPackages.indexOf(config));
                taxiBookingContentView.rentalView.reload();
                if (config != null) {
                    taxiBookingContentView.binding.getFragment().setVehicleClass(config.getVehicleClass());
                }
                // Booking is enabled with the number of items in the response data, which is read
                // as a List here.
                taxiBookingContentView.binding.getFragment().enableBookNow(true, ((List) restCallEvent.getData()).size());
                taxiBookingContentView.updateTripTypeViews();
                taxiBookingContentView.binding.getFragment().reloadCouponView();
                // For an airport pickup the terminal check runs only when no airport sheet has
                // been created yet, so it is not shown twice.
                if (taxiBookingContentView.binding.getViewmodel().getSelectedRentalPackage().isAirportPickup()) {
                    Location pickupLocation = taxiBookingContentView.binding.getViewmodel().getPickupLocation();
                    if (taxiBookingContentView.airportBottomSheetDialog == null) {
                        taxiBookingContentView.checkIsAirportTerminalLocation(true, pickupLocation, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default branch handles a fare-fetch event for the taxi booking screen.
                TaxiBookingFragment taxiBookingFragment = (TaxiBookingFragment) target;
                RestCallEvent fareEvent = (RestCallEvent) value;
                int locationRequestCode = TaxiBookingFragment.LOCATION_REQUEST_CODE;
                // getClass throws NullPointerException on a null target before the event is
                // examined.
                taxiBookingFragment.getClass();
                // Events the event object reports as not processable are ignored; an exception is
                // shown through the shared error handler and nothing else is updated.
                if (fareEvent.canProcessTheResponse()) {
                    if (fareEvent.getException() != null) {
                        ErrorProcessUtil.processException(taxiBookingFragment.activity, fareEvent.getException(), false, null);
                        return;
                    }
                    taxiBookingFragment.contentView.reload();
                    boolean isOutStationTrip = taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getTripType().equalsIgnoreCase("Outstation");
                    FareForVehicleClass fare = taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi();
                    // The flag stays true only when a taxi is selected and its class is ANY, which
                    // selects the taxipool button label below.
                    if (fare == null || !"ANY".equalsIgnoreCase(fare.getVehicleClass())) {
                        enable = false;
                    }
                    if (isOutStationTrip || taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isRegularTaxiRideContext()) {
                        taxiBookingFragment.taxiBookingFragmentBinding.paymentView.getRoot().setVisibility(View.VISIBLE);
                        taxiBookingFragment.paymentView.reload();
                    } else {
                        taxiBookingFragment.taxiBookingFragmentBinding.paymentView.getRoot().setVisibility(View.VISIBLE);
                    }
                    String otherBeneficiaryName = taxiBookingFragment.taxiBookingForOthersDataModel.getOtherBeneficiaryName();
                    String otherBeneficiaryNumber = taxiBookingFragment.taxiBookingForOthersDataModel.getOtherBeneficiaryNumber();
                    // The booking-for-someone row appears only when creating a taxi and a
                    // beneficiary name or number is set; the name is shown in preference to the
                    // number.
                    if ((otherBeneficiaryName != null || otherBeneficiaryNumber != null) && taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isCreateTaxiContext()) {
                        taxiBookingFragment.taxiBookingFragmentBinding.bookingForSomeoneLayout.setVisibility(View.VISIBLE);
                        taxiBookingFragment.taxiBookingFragmentBinding.bookingForUserName.setText(otherBeneficiaryName != null ? otherBeneficiaryName : otherBeneficiaryNumber);
                    } else {
                        taxiBookingFragment.taxiBookingFragmentBinding.bookingForSomeoneLayout.setVisibility(View.GONE);
                    }
                    // Label priority: an Outstation trip shows review booking; otherwise class ANY
                    // shows the taxipool label and anything else the plain taxi label. For
                    // example, a Local trip with class ANY gets the taxipool label.
                    taxiBookingFragment.taxiBookingFragmentBinding.bookTaxiButton.setText(taxiBookingFragment.taxiBookingFragmentBinding.bookTaxiButton.getResources().getString(isOutStationTrip ? R.string.review_booking : enable ? R.string.book_taxipool_cap : R.string.book_taxi_cap));
                    // A regular taxi ride update overrides whichever label was chosen above with
                    // confirm.
                    if (taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isRegularTaxiRideUpdate()) {
                        taxiBookingFragment.taxiBookingFragmentBinding.bookTaxiButton.setText(taxiBookingFragment.taxiBookingFragmentBinding.bookTaxiButton.getResources().getString(R.string.confirm_button));
                    }
                    // The expand/contract icon reflects whether only the selected taxi is
                    // displayed.
                    if (taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isDisplaySelectedTaxiOnly()) {
                        taxiBookingFragment.taxiBookingFragmentBinding.expandContractImage.setBackgroundResource(R.drawable.ic_contract);
                    } else {
                        taxiBookingFragment.taxiBookingFragmentBinding.expandContractImage.setBackgroundResource(R.drawable.i_expand);
                    }
                    // Route editing is hidden for rental taxis and shown for every other trip
                    // type.
                    if (taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isRentalTaxi()) {
                        taxiBookingFragment.taxiBookingFragmentBinding.cardViewEditRoute.setVisibility(View.GONE);
                    } else {
                        taxiBookingFragment.taxiBookingFragmentBinding.cardViewEditRoute.setVisibility(View.VISIBLE);
                    }
                    // A follow-up task (kind 21 of TaskDispatcher) runs on the main thread 250 ms
                    // later, after this UI update.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(taxiBookingFragment, 21), 250);
                    return;
                }
                return;
        }
    }

    /**
     * Receives the fraud check for a conversation; only a positive result changes the UI.
     */
    @Override
    public final void isFraudConversation(boolean isFraud) {
        ChatFragment chatFragment = (ChatFragment) target;
        if (isFraud) {
            // Both tasks are posted to the views' queues so they run after the pending layout
            // pass.
            chatFragment.personalMessagesList.post(new TaskDispatcher(chatFragment, 13));
            chatFragment.personalScrollView.post(new DispatchRunnable(chatFragment, 8));
            // The adapter is flagged and fully refreshed so the fraud warning view is rendered.
            chatFragment.conversationAdapter.setDisplayFraudChatView(true);
            chatFragment.conversationAdapter.notifyDataSetChanged();
            return;
        }
        // A non-fraud result only forces a NullPointerException on a null target; nothing is
        // changed.
        chatFragment.getClass();
    }

    /**
     * Brings the title back when the search view closes; returning false lets SearchView carry out
     * its default close handling.
     */
    @Override
    public final boolean onClose() {
        ((InviteContactsActivityReferral) target).titleView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final void participantRemoved() {
        // Only a participant marked as rider produces the log entry; nothing else happens in
        // either case.
        if (((RideParticipant) target).getRider()) {
            Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Remove option");
        }
    }

    /**
     * Hands the updated ride back so the fragment returns to the ride details screen.
     */
    @Override
    public final void updateSuccessful(Ride ride) {
        ((RideUpdateFragment) target).returnToRideDetails(ride);
    }

    /**
     * Reloads the moderation view once the dialog has been dismissed.
     */
    @Override
    public final void dismissed() {
        ((CarpoolLiveRideModerationView) target).reload();
    }

    /**
     * Confirms saved security preferences with a short toast on the filters fragment's activity.
     */
    @Override
    public final void securityPreferencesUpdated() {
        FiltersFragment filtersFragment = (FiltersFragment) target;
        AppCompatActivity activity = filtersFragment.activity;
        MiscHelpers.showToast(activity, R.string.preference_saved, activity, Toast.LENGTH_SHORT);
    }

    /**
     * Selecting a rental option stores that package in the rental view's view model.
     */
    @Override
    public final void onItemClick(RentalPackageConfig config) {
        ((TaxiBookingRentalView) target).binding.getViewmodel().setRentalPackage(config);
    }

    /**
     * Shows the pickup and drop distances once the cumulative travel distance has been retrieved.
     */
    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        MatchedUserSharedRideDetailsView matchedUserSharedRideDetailsView = (MatchedUserSharedRideDetailsView) target;
        matchedUserSharedRideDetailsView.getClass();
        // A null result or one not yet retrieved leaves both distance texts unchanged.
        if (cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
            FragmentSharedRiderRideJoinRideBinding fragmentSharedRiderRideJoinRideBinding = matchedUserSharedRideDetailsView.binding;
            // Each distance is multiplied by 1000 before formatting; for example 2.5 becomes
            // 2500.0.
            fragmentSharedRiderRideJoinRideBinding.tvPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getStartToPickupDistance() * 1000.0));
            fragmentSharedRiderRideJoinRideBinding.tvDropDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getDropToEndDistance() * 1000.0));
        }
    }

    /**
     * A tapped chat template is sent as a one-to-one conversation message with status Open and a
     * null second argument.
     */
    @Override
    public final void onItemClick(String template) {
        TaxiChatConversationFragment taxiChatConversationFragment = (TaxiChatConversationFragment) target;
        taxiChatConversationFragment.binding.getViewmodel().prepareTaxiChatConversation(template, null, "oneToOne", "Open");
    }

    /**
     * Date picker result; kind chooses which booking view receives the picked time.
     */
    @Override
    public final void DateTimeSet(Date date) {
        int dispatchKind = this.kind;
        Object dispatchTarget = target;
        switch (dispatchKind) {
            case 11:
                // Kind 11 passes the date to the route selection fragment's static helper.
                TaxiRouteSelectionBaseFragment.applyDate((TaxiRouteSelectionBaseFragment) dispatchTarget, date);
                return;
            case 24:
                // Kind 24 sets the return time of a local trip; the return trip is marked selected
                // and the onward start-time views are grayed first.
                TaxiBookingLocalView taxiBookingLocalView = (TaxiBookingLocalView) dispatchTarget;
                TaxiBookingLocalViewBinding taxiBookingLocalViewBinding = taxiBookingLocalView.binding;
                taxiBookingLocalViewBinding.getViewmodel().setUserSelectedReturnTrip(true);
                taxiBookingLocalViewBinding.icStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), R.color.gray), PorterDuff.Mode.SRC_IN);
                ViewUtils.setTextColorRes(taxiBookingLocalViewBinding.tvStartTime, R.color.gray);
                TextView textView = taxiBookingLocalViewBinding.timeTv;
                textView.setTextColor(textView.getResources().getColor(R.color.gray));
                AppCompatTextView onwardTv = taxiBookingLocalViewBinding.onward;
                onwardTv.setTextColor(onwardTv.getResources().getColor(R.color.gray));
                taxiBookingLocalView.setStartTimeColor(R.color.gray);
                // The previous time is read before it is overwritten so a real change can be
                // detected; a null previous time counts as a change.
                Date previousReturnPickupTime = taxiBookingLocalViewBinding.getViewmodel().getLocalReturnPickupTime();
                taxiBookingLocalViewBinding.getViewmodel().setLocalReturnPickupTime(date);
                if (previousReturnPickupTime == null || date.getTime() != previousReturnPickupTime.getTime()) {
                    // The parent booking fragment, when it is of that type, gets the new time as
                    // its start time.
                    if (taxiBookingLocalViewBinding.getFragment().getParentFragment() instanceof QuickRideBookingFragment) {
                        ((QuickRideBookingFragment) taxiBookingLocalViewBinding.getFragment().getParentFragment()).setStartTime(date);
                    }
                    // Return fares are requested again for the new time, and the return icon is
                    // swapped for the cancel action.
                    taxiBookingLocalViewBinding.getViewmodel().getReturnAvailableTaxiFares();
                    taxiBookingLocalViewBinding.icReturnStartTime.setVisibility(View.GONE);
                    taxiBookingLocalViewBinding.cancelAction.setVisibility(View.VISIBLE);
                    taxiBookingLocalViewBinding.getViewmodel().setLocalReturnPickupTime(date);
                    taxiBookingLocalView.reload();
                    return;
                }
                return;
            default:
                // Default branch: outstation return time; picking the same millisecond value again
                // does nothing.
                TaxiBookingOutStationView taxiBookingOutStationView = (TaxiBookingOutStationView) dispatchTarget;
                taxiBookingOutStationView.getClass();
                // Times are compared by epoch milliseconds, so a Date equal in value to the stored
                // one neither updates nor reloads.
                if (date.getTime() != taxiBookingOutStationView.binding.getViewmodel().getOutStationReturnTime().getTime()) {
                    taxiBookingOutStationView.binding.getViewmodel().setOutStationReturnTime(date);
                    taxiBookingOutStationView.reload();
                    return;
                }
                return;
        }

    }
}
