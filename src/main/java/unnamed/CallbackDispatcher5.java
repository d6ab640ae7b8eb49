/*
 * Adapts one target object to many callback interfaces, so a single instance can serve as a click
 * listener, task continuation, live-data observer, validator, date-time listener, database
 * function or network receiver. The constructor stores the target and an integer kind. Each
 * callback method casts the target to the type it serves, and methods that cover several targets
 * switch on kind, sending any unlisted kind to their default branch. Kind codes are local to each
 * method, so one number means different handlers in different methods. An instance passed to the
 * wrong callback fails with a ClassCastException, since every method casts without checking.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.car.app.CarToast;
import androidx.car.app.model.OnClickListener;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreenWithMap;
import com.syvitia.quickride.androidapp.car.auto.ride.NoRideScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchingRideTakersScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedUserOfGroupRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.SaveFileRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.PromotionBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingRentalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationPaymentDetailView;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetAllCompanyDomainsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationActivity;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationBaseActivity;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.SocialSignInUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.OutstationTaxiBookedViewBinding;
import com.syvitia.quickride.databinding.TaxiBookingContentViewBinding;
import com.syvitia.quickride.databinding.TaxiBookingLocalViewBinding;
import com.syvitia.quickride.databinding.TaxiBookingOutstationViewBinding;
import com.syvitia.quickride.databinding.TaxiBookingRentalViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.AbstractMap;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Routes callbacks of many listener interfaces to the target object; kind selects the handler.
 */
public final class CallbackDispatcher5 implements OnClickListener, DatabaseFunction, ValueConsumer, DataValidationCallback, DateTimePicker.OnDateTimeSetListener, GmsTaskCompleteListener, GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver, GetAllCompanyDomainsRetrofit.CompanyDomainsReceiver, QuickRideModalDialog.OnOpenDriverApplication, SocialSignInUtils.FaceBookLoginCompleted, InviteSelectedUserOfGroupRetrofit.OnGroupUserInviteCallBack, TransactionRunner.TransactionBody, Continuation, OnSuccessListener {
    /**
     * Selects the branch inside the switching methods; methods without a switch ignore it.
     * Unlisted values reach the default branch rather than being rejected.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must match what the receiving method
     * casts it to, and it is never replaced after construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind; callers in other classes build dispatchers with
     * numeric kinds in the same way.
     */
    public CallbackDispatcher5(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOpenDriverApplication() {
        // The activity only serves as the context for opening the driver app; the static profile
        // key read next is not used.
        final QRPhoneNumberVerificationActivity qrPhoneNumberVerificationActivity = (QRPhoneNumberVerificationActivity) this.target;
        final String socialUserProfileKey2 = QRPhoneNumberVerificationActivity.SOCIAL_USER_PROFILE;
        NavigationUtils.openDriverApp(qrPhoneNumberVerificationActivity);
    }

    /**
     * Each booking-view branch acts only when the picked instant differs from the stored one in
     * milliseconds, so re-confirming the same time causes no reload. Example: a stored pickup of
     * 10:00:00.000 and a pick of 10:00:00.000 return at once, while 10:15 updates the view model
     * and reloads.
     */
    @Override
    public void DateTimeSet(final Date localReturnPickupDate) {
        switch (this.kind) {
            // Local trip: the picked date becomes the local pickup time.
            case 4: {
                final TaxiBookingLocalView taxiBookingLocalView;
                final TaxiBookingLocalViewBinding binding;
                (taxiBookingLocalView = (TaxiBookingLocalView) this.target).getClass();
                final Date localPickupTime;
                if (localReturnPickupDate.getTime() != (localPickupTime = (binding = taxiBookingLocalView.binding).getViewmodel().getLocalPickupTime()).getTime()) {
                    // The parent booking fragment is told the new start time only when this view
                    // sits inside one; otherwise only the view model changes.
                    if (binding.getFragment().getParentFragment() instanceof QuickRideBookingFragment) {
                        ((QuickRideBookingFragment) binding.getFragment().getParentFragment()).setStartTime(localReturnPickupDate);
                    }
                    // The view model is updated before reload() so the reloaded view reads the new
                    // time.
                    binding.getViewmodel().setLocalPickupTime(localReturnPickupDate);
                    taxiBookingLocalView.reload();
                    return;
                }
                return;
            }
            // Outstation trip: same steps as the local branch, but against the outstation start
            // time.
            case 5: {
                final TaxiBookingOutStationView taxiBookingOutStationView;
                final TaxiBookingOutstationViewBinding binding2;
                (taxiBookingOutStationView = (TaxiBookingOutStationView) this.target).getClass();
                final Date outStationStartTime;
                if (localReturnPickupDate.getTime() != (outStationStartTime = (binding2 = taxiBookingOutStationView.binding).getViewmodel().getOutStationStartTime()).getTime()) {
                    if (binding2.getFragment().getParentFragment() instanceof QuickRideBookingFragment) {
                        ((QuickRideBookingFragment) binding2.getFragment().getParentFragment()).setStartTime(localReturnPickupDate);
                    }
                    binding2.getViewmodel().setOutStationStartTime(localReturnPickupDate);
                    taxiBookingOutStationView.reload();
                    return;
                }
                return;
            }
            // Rental trip: same steps, against the rental pickup time.
            case 6: {
                final TaxiBookingRentalView taxiBookingRentalView;
                final TaxiBookingRentalViewBinding binding3;
                (taxiBookingRentalView = (TaxiBookingRentalView) this.target).getClass();
                final Date rentalPickUpTime;
                if (localReturnPickupDate.getTime() != (rentalPickUpTime = (binding3 = taxiBookingRentalView.binding).getViewmodel().getRentalPickUpTime()).getTime()) {
                    if (binding3.getFragment().getParentFragment() instanceof QuickRideBookingFragment) {
                        ((QuickRideBookingFragment) binding3.getFragment().getParentFragment()).setStartTime(localReturnPickupDate);
                    }
                    binding3.getViewmodel().setRentalPickUpTime(localReturnPickupDate);
                    taxiBookingRentalView.reload();
                    return;
                }
                return;
            }
            // Every other kind treats the target as an already booked outstation view and compares
            // with the passenger's stored pickup milliseconds.
            default: {
                final OutStationTaxiBookedView outStationTaxiBookedView;
                final OutstationTaxiBookedViewBinding binding4;
                (outStationTaxiBookedView = (OutStationTaxiBookedView) this.target).getClass();
                if (localReturnPickupDate.getTime() != (binding4 = outStationTaxiBookedView.binding).getViewmodel().getTaxiRidePassenger().getPickupTimeMs()) {
                    // Only the pickup time is passed to updateTrip; the other arguments are null
                    // or 0.0.
                    binding4.getViewmodel().updateTrip(null, null, localReturnPickupDate.getTime(), null, 0.0);
                    return;
                }
            }
        }
    }

    /**
     * Kind 16 returns the result of cleanUp() on a PersistedEventStore target. Every other kind returns
     * getPayload() of a ScheduledEventHandler target.
     */
    @Override
    public Object execute() {
        // Kind 16 needs a PersistedEventStore target; any other kind needs a
        // ScheduledEventHandler, or the cast fails.
        switch (this.kind) {
            case 16: {
                return ((PersistedEventStore) this.target).cleanUp();
            }
            default: {
                return ((ScheduledEventHandler) this.target).getPayload();
            }
        }
    }

    /**
     * Replaces the fragment's domain list with the received list as given; no copy or filtering is
     * made.
     */
    @Override
    public void allCompanyDomainsRecieved(final List list) {
        ((VerifyOrganisationFragment) this.target).domainNames = list;
    }

    /**
     * Both branches drain the cursor row by row and return null, so the callers only see the side
     * effects on the target.
     */
    public Object apply(final Object o) {
        switch (this.kind) {
            // Kind 19 groups rows into the target map, keyed by the long in column 0, each key
            // holding a set of column-1/column-2 string pairs.
            case 19: {
                final Map map = (Map) this.target;
                final Cursor cursor2 = (Cursor) o;
                while (cursor2.moveToNext()) {
                    final long id = cursor2.getLong(0);
                    // The autoboxed Long id is used for both get and put, so rows with the same id
                    // land in one set.
                    Set setOfTuplesWithPayload = (Set) map.get(id);
                    // The first row for an id creates its set; later rows with that id reuse it.
                    if (setOfTuplesWithPayload == null) {
                        setOfTuplesWithPayload = new HashSet<>();
                        map.put(id, setOfTuplesWithPayload);
                    }
                    // Because the set is a HashSet of immutable entries, a repeated pair for one
                    // id is stored once. Example: rows (5,a,b), (5,c,d), (5,a,b), (7,a,b) give {5:
                    // {(a,b),(c,d)}, 7: {(a,b)}}.
                    setOfTuplesWithPayload.add(new AbstractMap.SimpleImmutableEntry<>(cursor2.getString(1), cursor2.getString(2)));
                }
                return null;
            }
            // Any other kind takes an SQLiteEventStore target and records one dropped-event entry
            // per row.
            default: {
                final SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                final Cursor cursor4 = (Cursor) o;
                eventStore.getClass();
                while (cursor4.moveToNext()) {
                    // Column 0 is read as the int count and column 1 as the string passed with it.
                    final int c = cursor4.getInt(0);
                    final String string = cursor4.getString(1);
                    // Every row is recorded with the MAX_RETRIES_REACHED reason; no other reason
                    // is used here.
                    eventStore.recordLogEventDropped(c, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
        }
    }

    /**
     * Copies the finished task's outcome into the target TaskCompletionSource, so the source's
     * task completes with the same result or exception; the null return value carries nothing.
     */
    @Override
    public Object then(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        }
        else {
            final Exception m;
            // A failed task that reports no exception makes requireNonNull throw
            // NullPointerException, and the source is then not completed here.
            Objects.requireNonNull(m = task.getException());
            taskCompletionSource.setException(m);
        }
        return null;
    }

    @Override
    public void onLiveDataValue(final Object o) {
        switch (this.kind) {
            // Kind 2 renders a fare-estimate RestCallEvent into the taxi booking content view:
            // loading shimmer, fare list, or one of several error states, and sets Book Now to
            // match.
            case 2: {
                final TaxiBookingContentView taxiBookingContentView2 = (TaxiBookingContentView) this.target;
                final RestCallEvent restCallEvent2 = (RestCallEvent) o;
                taxiBookingContentView2.getClass();
                final boolean inProgress = restCallEvent2.isInProgress();
                final TaxiBookingContentViewBinding binding = taxiBookingContentView2.binding;
                // An in-progress event with data shows the fares at once with the adapter flag
                // true; without data it shows only the shimmer, disables Book Now and returns.
                if (inProgress) {
                    final boolean b7;
                    if (restCallEvent2.getData() != null) {
                        taxiBookingContentView2.updateTaxiAdapter((DetailedEstimatedFare) restCallEvent2.getData(), true);
                        binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                        binding.taxiErrorView.setVisibility(View.GONE);
                        b7 = true;
                    }
                    else {
                        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                        binding.shimmerViewContainer.startShimmer();
                        binding.availableTaxiLayout.setVisibility(View.GONE);
                        binding.taxiErrorView.setVisibility(View.GONE);
                        b7 = false;
                    }
                    binding.getFragment().enableBookNow(b7, 0);
                    // Only the in-progress case without data stops here; with data it carries on
                    // to the full handling below, so the adapter is updated again with the flag
                    // false.
                    if (!b7) {
                        return;
                    }
                }
                // Runs once the call has finished, or while it is in progress with data. A
                // finished event without data ends in the error view, which also hides the
                // shimmer, and disables Book Now again.
                if (restCallEvent2.getData() == null) {
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.shimmerViewContainer.stopShimmer();
                    binding.availableTaxiLayout.setVisibility(View.GONE);
                    binding.taxiErrorView.setVisibility(View.VISIBLE);
                    binding.getFragment().enableBookNow(false, 0);
                }
                // Visibility 0 equals View.VISIBLE; a shimmer still running is stopped once any
                // result, with or without data, arrives.
                if (binding.shimmerViewContainer.getVisibility() == 0) {
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.shimmerViewContainer.stopShimmer();
                }
                // An event with data and no exception goes to one of three outcomes; an exception,
                // or missing data, goes to the generic error view at the end.
                if (restCallEvent2.getException() == null && restCallEvent2.getData() != null) {
                    // Unserviceable area: the error view shows the support number from the cached
                    // client configuration and Book Now is disabled.
                    if (!((DetailedEstimatedFare)restCallEvent2.getData()).isServiceableArea()) {
                        binding.taxiErrorView.setVisibility(View.VISIBLE);
                        binding.availableTaxiLayout.setVisibility(View.GONE);
                        binding.errorMessageSub.setVisibility(View.VISIBLE);
                        binding.supportCallRl.setVisibility(View.VISIBLE);
                        binding.errorMessage.setVisibility(View.GONE);
                        final String quickRideSupportNumberForTaxi = Configuration.getClientConfigurationFromCache().getQuickRideSupportNumberForTaxi();
                        binding.supportCallNo.setText(StringUtil.getFormattedSupportCallNo(quickRideSupportNumberForTaxi));
                        binding.getFragment().enableBookNow(false, 0);
                    }
                    else if (binding.getViewmodel().isRegularTaxiRideUpdate() && "Outstation".equalsIgnoreCase(((DetailedEstimatedFare)restCallEvent2.getData()).getTripType())) {
                        // Updating a regular taxi ride cannot switch it to an outstation trip, so
                        // this combination shows a fixed error text and disables Book Now.
                        binding.taxiErrorView.setVisibility(View.VISIBLE);
                        binding.supportCallRl.setVisibility(View.GONE);
                        binding.errorMessageSub.setVisibility(View.GONE);
                        binding.availableTaxiLayout.setVisibility(View.GONE);
                        binding.errorMessage.setVisibility(View.VISIBLE);
                        final String string = QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.invalid_regular_taxi_ride_outstation);
                        binding.errorMessage.setText(string);
                        binding.getFragment().enableBookNow(false, 0);
                    }
                    else {
                        // Fares are grouped into the list the adapter shows; the count of that
                        // list is what enables Book Now below.
                        final List<FareForVehicleClass> classifyAvailableTaxiFares = TaxiBookingUtils.classifyAvailableTaxiFares((DetailedEstimatedFare) restCallEvent2.getData());
                        binding.taxiErrorView.setVisibility(View.GONE);
                        binding.availableTaxiLayout.setVisibility(View.VISIBLE);
                        taxiBookingContentView2.updateTaxiAdapter((DetailedEstimatedFare) restCallEvent2.getData(), false);
                        // The view model picks the selected taxi from the new list and the list
                        // scrolls to its position; indexOf gives -1 when that taxi is not in the
                        // list.
                        taxiBookingContentView2.scrollAvailableTaxiTo(classifyAvailableTaxiFares.indexOf(binding.getViewmodel().resetSelectedTaxi(classifyAvailableTaxiFares)));
                        binding.getFragment().enableBookNow(true, classifyAvailableTaxiFares.size());
                        // Only local trips reload the local sub-view; trip-type views and the
                        // coupon view are refreshed for every trip type.
                        if ("Local".equalsIgnoreCase(binding.getViewmodel().getTripType())) {
                            taxiBookingContentView2.localView.reload();
                        }
                        taxiBookingContentView2.updateTripTypeViews();
                        binding.getFragment().reloadCouponView();
                        // Airport pickups use the pickup location and airport drops the drop
                        // location; the terminal check runs only while no airport bottom sheet
                        // exists, so it is not opened twice.
                        if (binding.getViewmodel().getSelectedTaxi().isAirportPickUp() || binding.getViewmodel().getSelectedTaxi().isAirportDrop()) {
                            final boolean airportPickUp = binding.getViewmodel().getSelectedTaxi().isAirportPickUp();
                            final TaxiBookingViewModel viewmodel = binding.getViewmodel();
                            Location location;
                            if (airportPickUp) {
                                location = viewmodel.getPickupLocation();
                            }
                            else {
                                location = viewmodel.getDropLocation();
                            }
                            final Location location2 = location;
                            if (taxiBookingContentView2.airportBottomSheetDialog == null) {
                                taxiBookingContentView2.checkIsAirportTerminalLocation(true, location2, airportPickUp);
                            }
                        }
                        // A return-trip time that is set for a trip no longer to or from an
                        // airport is cleared and the return-trip UI is reset to its onward-only
                        // colours.
                        if (binding.getViewmodel().getLocalReturnPickupTime() != null) {
                            if (!binding.getViewmodel().isTaxiFromOrToAirportLocation()) {
                                binding.startTimeView.onward.setVisibility(View.GONE);
                                binding.getViewmodel().setUserSelectedReturnTrip(false);
                                taxiBookingContentView2.applyStartTimeColor(R.color.blue);
                                taxiBookingContentView2.applyReturnTimeColor(R.color.blue);
                                binding.startTimeView.icReturnStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), R.color.red), PorterDuff.Mode.SRC_IN);
                                taxiBookingContentView2.setAvailableTaxiRecyclerViewAdapter();
                                // The return time is cleared only after the views and adapter are
                                // reset, and the return-trip coupon view is reloaded last.
                                binding.getViewmodel().setLocalReturnPickupTime(null);
                                binding.getFragment().reloadReturnTripCouponView();
                            }
                        }
                    }
                }
                else {
                    // The message computed from the exception is not shown; the user sees the
                    // fixed "Taxi Not Available" text and Book Now stays disabled.
                    binding.taxiErrorView.setVisibility(View.VISIBLE);
                    binding.supportCallRl.setVisibility(View.GONE);
                    binding.errorMessageSub.setVisibility(View.GONE);
                    binding.availableTaxiLayout.setVisibility(View.GONE);
                    binding.errorMessage.setVisibility(View.VISIBLE);
                    final String errorMessage = ErrorProcessUtil.getErrorMessage(restCallEvent2.getException());
                    binding.errorMessage.setText("Taxi Not Available");
                    binding.getFragment().enableBookNow(false, 0);
                }
                return;
            }
            // Kind 7 uses the change only as a trigger: the map's contents are ignored and the
            // fragment reloads its fare from its cache.
            case 7: {
                final CompleteTaxiPaymentFragment completeTaxiPaymentFragment = (CompleteTaxiPaymentFragment) this.target;
                final Map map = (Map) o;
                final String taxiPassengerKey = CompleteTaxiPaymentFragment.TAXI_PASSENGER;
                completeTaxiPaymentFragment.updateFareFromCache();
                return;
            }
            // Every other kind loads passenger details into the high-alert fragment and leaves the
            // screen when there is nothing valid to show.
            default: {
                final RegularTaxiRideInstanceCreatedHighAlertFragment regularTaxiRideInstanceCreatedHighAlertFragment = (RegularTaxiRideInstanceCreatedHighAlertFragment) this.target;
                final TaxiRidePassengerDetails context = (TaxiRidePassengerDetails) o;
                final int unset = RegularTaxiRideInstanceCreatedHighAlertFragment.UNSET;
                // Missing details or a missing passenger both close the screen through
                // navigateUp() before any view is filled.
                if (context == null) {
                    regularTaxiRideInstanceCreatedHighAlertFragment.navigateUp();
                    return;
                }
                regularTaxiRideInstanceCreatedHighAlertFragment.getClass();
                if (context.getTaxiRidePassenger() == null) {
                    regularTaxiRideInstanceCreatedHighAlertFragment.navigateUp();
                    return;
                }
                final TaxiRidePassenger taxiRidePassenger2 = context.getTaxiRidePassenger();
                // A ride already cancelled shows a toast, removes its notification when an id is
                // stored, and closes the screen.
                if ("Cancelled".equalsIgnoreCase(taxiRidePassenger2.getStatus())) {
                    Toast.makeText(regularTaxiRideInstanceCreatedHighAlertFragment.activity, "Taxi Ride Already Cancelled ", Toast.LENGTH_SHORT).show();
                    // The stored notification id must be numeric text, since Integer.parseInt
                    // converts it to the int NotificationStore expects.
                    if (StringUtils.isNotBlank(regularTaxiRideInstanceCreatedHighAlertFragment.binding.getViewModel().getNotificationId())) {
                        NotificationStore.getInstance(regularTaxiRideInstanceCreatedHighAlertFragment.activity).deleteNotification(Integer.parseInt(regularTaxiRideInstanceCreatedHighAlertFragment.binding.getViewModel().getNotificationId()));
                    }
                    regularTaxiRideInstanceCreatedHighAlertFragment.navigateUp();
                    return;
                }
                // Addresses, fare with two decimals and formatted start time are filled from the
                // passenger record before any listener is attached.
                regularTaxiRideInstanceCreatedHighAlertFragment.binding.tvFromLocation.setText(taxiRidePassenger2.getStartAddress());
                regularTaxiRideInstanceCreatedHighAlertFragment.binding.tvToLocation.setText(taxiRidePassenger2.getEndAddress());
                regularTaxiRideInstanceCreatedHighAlertFragment.binding.taxiFare.setText(regularTaxiRideInstanceCreatedHighAlertFragment.activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(taxiRidePassenger2.getInitialFare())));
                final TextView startTime = regularTaxiRideInstanceCreatedHighAlertFragment.binding.startTime;
                final long startTimeMs = taxiRidePassenger2.getStartTimeMs();
                startTime.setText(DateUtils.getCustomDateAndTimeString(new Date(startTimeMs)));
                // The numbers 13, 22 and 12 passed to the other dispatchers are their own kind
                // codes, picking which handler those listeners run.
                regularTaxiRideInstanceCreatedHighAlertFragment.binding.cancelRideTxt.setOnClickListener(new SwitchClickListener(regularTaxiRideInstanceCreatedHighAlertFragment, taxiRidePassenger2, 13));
                // Only regular taxi instances show the recurring-ride info row; others hide it and
                // get the single-pickup title instead.
                if (regularTaxiRideInstanceCreatedHighAlertFragment.binding.getViewModel().isRegularTaxiInstance()) {
                    regularTaxiRideInstanceCreatedHighAlertFragment.binding.recurringTaxiRideInfoRl.setVisibility(View.VISIBLE);
                    regularTaxiRideInstanceCreatedHighAlertFragment.binding.recurringTaxiRideInfoRl.setOnClickListener(new ClickDispatcher3(regularTaxiRideInstanceCreatedHighAlertFragment, taxiRidePassenger2, 22));
                }
                else {
                    regularTaxiRideInstanceCreatedHighAlertFragment.binding.recurringTaxiRideInfoRl.setVisibility(View.GONE);
                    regularTaxiRideInstanceCreatedHighAlertFragment.binding.titleTxt.setText("Your Pickup scheduled");
                }
                regularTaxiRideInstanceCreatedHighAlertFragment.binding.taxiRideDetailsRl.setOnClickListener(new ViewClickDispatcher(regularTaxiRideInstanceCreatedHighAlertFragment, 12));
            }
        }
    }

    @Override
    public void inviteFailed(final Throwable exception) {
        // The activity is used as the context for showing the error; the default-value constant
        // read next is not used.
        final UserRouteGroupCreationBaseActivity userRouteGroupCreationBaseActivity = (UserRouteGroupCreationActivity) this.target;
        final int defaultValue = UserRouteGroupCreationActivity.DEFAULT_VALUE;
        ErrorProcessUtil.processException(userRouteGroupCreationBaseActivity.activity, exception, false, null);
    }

    /**
     * Builds coordinates from the view model's pickup and drop locations, each null when its
     * location is unset, and hands them with the input and mode to LocationClientUtils.
     */
    @Override
    public String isValidData(final Object o, final int mode) {
        final TaxiBookingFragment taxiBookingFragment;
        final TaxiBookingFragment taxiBookingFragment2 = taxiBookingFragment = (TaxiBookingFragment) this.target;
        final Location pickupLocation;
        final Location location = pickupLocation = taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getPickupLocation();
        LatLng latLng = null;
        if (pickupLocation != null) {
            latLng = new LatLng(taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude(), taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude());
        }
        // A rental taxi with a pickup set returns null without looking at the drop location or
        // calling the shared validator.
        if (taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().isRentalTaxi() && latLng != null) {
            return null;
        }
        LatLng latLng2 = null;
        if (taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getDropLocation() != null) {
            latLng2 = new LatLng(taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLatitude(), taxiBookingFragment.taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLongitude());
        }
        // For other trips both points, either possibly null, go to the validator, whose message is
        // returned unchanged.
        return LocationClientUtils.validateSelectedLocations(taxiBookingFragment.activity, latLng, latLng2, o, mode);
    }

    @Override
    public void onClick() {

        switch (this.kind) {
            // Kind 0: the error is cleared and the loading text set before createRide() runs, so
            // both are in place when it starts.
            case 0: {
                final CreateRideScreen createRideScreen = (CreateRideScreen) this.target;
                createRideScreen.errorMessage = null;
                createRideScreen.loadingMessage = "Creating Ride";
                createRideScreen.createRide();
                return;
            }

            // Kind 1 opens the received-invites screen with the invites cached for the current
            // ride's id and ride type.
            case 1: {
                final CurrentRideScreen currentRideScreen;
                final CurrentRideScreen currentRideScreen2 = currentRideScreen = (CurrentRideScreen) this.target;
                final List<RideInvite> list = RideInviteCache.getInstance(currentRideScreen.getCarContext()).getReceivedInvitationsOfRide(currentRideScreen.ride.getId(), currentRideScreen.ride.getRideType());
                currentRideScreen2.getScreenManager().push(new ReceivedInvitesScreen(currentRideScreen2.getCarContext(), currentRideScreen2.ride, list));
                return;
            }
            // Kind 2 ends a started ride or starts any ride in another status.
            case 2: {
                final CurrentRideScreen1 currentRideScreen2 = (CurrentRideScreen1) this.target;
                final Ride ride = currentRideScreen2.riderRide;
                // A started ride ends only when every participant has checked in; otherwise a car
                // toast gives the count still pending. Example: two unchecked co-riders give "2 of
                // your co-rider not marked checked-in...".
                if (StringUtils.equalsIgnoreCase(ride.getStatus(), "Started")) {
                    final List checkIfAnyParticipantsNotCheckedInYet = RideViewUtils.checkIfAnyParticipantsNotCheckedInYet(ride.getId(), ride.getUserId());
                    if (CollectionUtils.isNotEmpty(checkIfAnyParticipantsNotCheckedInYet)) {
                        CarToast.makeText(currentRideScreen2.getCarContext(), checkIfAnyParticipantsNotCheckedInYet.size() + " of your co-rider not marked checked-in. Please confirm in the app", CarToast.LENGTH_LONG).show();
                    }
                    else {
                        RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), ride.getUserName(), currentRideScreen2.getCarContext());
                        currentRideScreen2.trackEvent("AndroidAutoEndRide");
                    }
                }
                else {
                    // Example: start 10:00 gives a threshold of 09:00; at 08:30 the too-early
                    // toast shows, at 09:15 the ride starts.
                    final Date startTime = ride.getStartTime();
                    final Date date = new Date();
                    // A ride can be started at most 60 minutes before its start time
                    if (DateUtils.substractMinutes(startTime, 60).getTime() > date.getTime()) {
                        CarToast.makeText(currentRideScreen2.getCarContext(), R.string.ride_start_too_early, CarToast.LENGTH_LONG).show();
                    }
                    else {
                        // The callback object receives the start result for this screen.
                        RideViewUtils.startRiderRide(ride.getUserId(), ride.getUserName(), ride.getId(), currentRideScreen2.getCarContext(), new StartRideCallback(currentRideScreen2));
                    }
                }
                return;
            }
            // Kind 3 opens the matching ride-takers screen for the screen's rider ride.
            case 3: {
                final CurrentRideScreenWithMap currentRideScreenWithMap;
                final CurrentRideScreenWithMap currentRideScreenWithMap2 = currentRideScreenWithMap = (CurrentRideScreenWithMap) this.target;
                final RiderRide riderRide;
                final RiderRide riderRide2 = riderRide = currentRideScreenWithMap.riderRide;
                currentRideScreenWithMap2.getScreenManager().push(new MatchingRideTakersScreen(currentRideScreenWithMap2.getCarContext(), riderRide2));
                return;
            }
            // Kind 4 opens the create-ride screen from the no-ride screen.
            case 4: {
                final NoRideScreen noRideScreen;
                final NoRideScreen noRideScreen2 = noRideScreen = (NoRideScreen) this.target;
                noRideScreen2.getScreenManager().push(new CreateRideScreen(noRideScreen2.getCarContext()));
                return;
            }
            // Kind 5 logs the call event with the ride id, then calls the co-rider using the
            // participant's user id and ride id and the rider ride's type.
            case 5: {
                final RideParticipantDetailsScreen rideParticipantDetailsScreen;
                final RideParticipantDetailsScreen rideParticipantDetailsScreen2 = rideParticipantDetailsScreen = (RideParticipantDetailsScreen) this.target;
                final RideParticipant participant;
                final RideParticipant rideParticipant = participant = rideParticipantDetailsScreen.participant;
                rideParticipantDetailsScreen2.trackEvent(participant.getRideId(), "AndroidAutoCallParticipant");
                CallUtils.getInstance().makeCallToCoRiderFromCar(rideParticipantDetailsScreen2.getCarContext(), String.valueOf(rideParticipant.getUserId()), rideParticipantDetailsScreen2.riderRide.getRideType(), String.valueOf(rideParticipant.getRideId()));
                return;
            }
            // Any other kind expects a Runnable target and simply runs it.
            default: {
                ((Runnable) this.target).run();
            }
        }
    }

    /**
     * Runs on every completion, success or failure; the task itself is ignored and the risk
     * assessments are fetched again.
     */
    @Override
    public void onComplete(final Task task) {
        ((TaxiLiveRideDriverDetailsView) this.target).binding.getViewmodel().getRideRiskAssessmentsFromServer();
    }

    @Override
    public void onFaceBookLoginCompleted(final SocialUserProfile socialUserProfile) {
        // Hands the finished social profile to the activity's login flow; the log-tag constant
        // read next is not used.
        final QRUserCreationActivity qrUserCreationActivity = (QRUserCreationActivity) this.target;
        final String logTag2 = QRUserCreationActivity.LOG_TAG;
        qrUserCreationActivity.doSocialNetworkLogin(socialUserProfile);
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.kind) {
            // Kind 0: a known location adds coordinates to the log upload; the upload runs in both
            // cases.
            case 0: {
                final SaveFileRetrofit saveFileRetrofit;
                final SaveFileRetrofit saveFileRetrofit2 = saveFileRetrofit = (SaveFileRetrofit) this.target;
                final android.location.Location location2;
                // A null location leaves latitude and longitude as they were on the uploader.
                if ((location2 = (android.location.Location) o) != null) {
                    saveFileRetrofit.getClass();
                    saveFileRetrofit.latitude = String.valueOf(location2.getLatitude());
                    saveFileRetrofit.longitude = String.valueOf(location2.getLongitude());
                }
                saveFileRetrofit.uploadLogFiles();
                return;
            }
            // Any other kind decides from the device location whether to show the promotion
            // dialog.
            default: {
                final PromotionBottomSheetDialog promotionBottomSheetDialog2 = (PromotionBottomSheetDialog) this.target;
                final android.location.Location location = (android.location.Location) o;
                final int defaultFlag = PromotionBottomSheetDialog.DEFAULT_FLAG;
                promotionBottomSheetDialog2.getClass();
                // Without a location nothing is shown.
                if (location == null) {
                    return;
                }
                final android.location.Location location4;
                (location4 = new android.location.Location("")).setLatitude(12.971400d);
                location4.setLongitude(77.594600d);
                // Show the promotion only within 100 km of this point
                final float n;
                // distanceTo gives meters, divided by 1000 for kilometres. Example: 85,000 m gives
                // 85 km and the dialog shows; 120,000 m gives 120 km and it does not.
                if ((n = location.distanceTo(location4) / 1000.0f) <= 100) {
                    promotionBottomSheetDialog2.showDialog();
                }
            }
        }
    }

    /**
     * The wallet balance map is passed as received to the payment view's linked-wallet setup.
     */
    @Override
    public void received(final Map map) {
        ((OutStationPaymentDetailView) this.target).initializeLinkWallet(map);
    }
}
