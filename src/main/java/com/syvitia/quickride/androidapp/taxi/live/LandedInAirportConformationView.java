/*
 * Drives the airport-landing card of a live taxi ride through two stages. In the booking-confirmed
 * stage the rider is invited to confirm landing. In the receiving-driver stage support agent
 * details are fetched and, for a lone sharing-only passenger, the rider is offered either waiting
 * for pool partners or paying for an exclusive taxi. Both stages read and write through the
 * binding's TaxiLiveRideViewModel, which also stores the latest location pushed in by
 * onLocationChanged. Confirming landing checks location permissions, starts a location fetcher
 * with this object as listener, and opens the assign-driver bottom sheet with whatever location
 * the view model holds.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.LandedInAirportConformationViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

/**
 * Implements LocationListener so the UserCurrentLocationFetcher started in
 * displayConfirmationDialog can deliver fixes straight into the view model.
 */
public class LandedInAirportConformationView implements LocationListener {

    public final LandedInAirportConformationViewBinding binding;
    public final AppCompatActivity activity;

    /**
     * Hands this object to the binding as its view variable, so the layout can call these methods.
     */
    public LandedInAirportConformationView(AppCompatActivity activity, LandedInAirportConformationViewBinding binding) {
        this.binding = binding;
        this.activity = activity;
        binding.setView(this);
    }

    public void checkAndEnableLocationPermission(TaxiRideGroup taxiRideGroup, RetrofitResponseListener<TaxiRideGroup> retrofitResponseListener) {
        AppCompatActivity context = QuickRideApplication.getInstance().getCurrentActivity();
        // The stored location is cleared first, so the dialog opened below gets null unless a fix
        // arrives between this line and the dialog reading it.
        binding.getViewmodel().setLocation(null);
        // Both fine and coarse location must be granted. If either is missing, no dialog opens in
        // this call: a toast is shown and permission is requested with request code 1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            displayConfirmationDialog(taxiRideGroup, context, retrofitResponseListener);
            return;
        }
        Toast permissionWarning = Toast.makeText(context, context.getString(R.string.location_permission_not_given), Toast.LENGTH_SHORT);
        // The vertical margin is a fraction of the container height, so 0.63f lifts the toast well
        // above its default bottom position.
        permissionWarning.setMargin(0, 0.63f);
        permissionWarning.show();
        PermissionSeekUtil.requestPermissionFromUser(1, AppUtil.getLocationPermission(), context);
    }

    public void displayConfirmationDialog(TaxiRideGroup taxiRideGroup, AppCompatActivity context, RetrofitResponseListener<TaxiRideGroup> retrofitResponseListener) {
        // The fetcher is not kept in a field. The location passed on the next lines is read
        // synchronously, so it only holds a fix that onLocationChanged has already stored.
        new UserCurrentLocationFetcher(context, this);
        LandedInAirportAssignDriverBottomSheetDialog landedInAirportAssignDriverBottomSheetDialog = new LandedInAirportAssignDriverBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
        landedInAirportAssignDriverBottomSheetDialog.display(taxiRideGroup, binding.getViewmodel().getLocation(), binding.getViewmodel().getTaxiRidePassenger(), retrofitResponseListener);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Location callbacks can arrive when no view model is bound; they are dropped rather than
        // stored.
        if (binding == null || binding.getViewmodel() == null)
            return;
        TaxiLiveRideViewModel taxiLiveRideViewModel = binding.getViewmodel();
        taxiLiveRideViewModel.setLocation(location);
    }

    /**
     * Records the per-passenger wait choice in shared preferences, hides the I-will-wait button
     * and starts the pool partner search animation. It is called from that button and again on
     * reload when the wait flag is already set.
     */
    public void playAnimationTaxiPoolAnimationView() {
        LandedInAirportConformationViewBinding binding = this.binding;
        SharedPreferencesHelper.setAirportConfirmLandingText(binding.getViewmodel().getTaxiRidePassenger().getId(), true, activity);
        binding.iWillWait.setVisibility(View.GONE);
        binding.searchingPooledPartnersRl.setVisibility(View.VISIBLE);
        binding.searchPooledPartnersAnimation.playAnimation();
    }

    /**
     * Shows the booking-confirmed stage. The confirm row and the confirm button both open the
     * landing confirmation dialog, while the driver-details animation and the support call icon
     * stay hidden. The kiosk flag selects which instruction text is shown.
     */
    public void reloadBookingConfirmed(TaxiRideGroup taxiRideGroup, RetrofitResponseListener<TaxiRideGroup> retrofitResponseListener) {
        LandedInAirportConformationViewBinding binding = this.binding;
        binding.bookingReceivedText.setText(QuickRideApplication.getInstance().getText(R.string.taxi_reserved_for_you));
        binding.landingConfirmationText.setVisibility(View.VISIBLE);
        binding.receivingDriverRl.setVisibility(View.VISIBLE);
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.receivingDriverDetailsAnimation.setVisibility(View.GONE);
        binding.callSupportCallImg.setVisibility(View.GONE);
        // The row takes its activity from the clicked view's context, so that context must be an
        // AppCompatActivity or the cast throws ClassCastException.
        binding.landingConfirmationRl.setOnClickListener(view -> this.displayConfirmationDialog(taxiRideGroup, (AppCompatActivity) view.getContext(), retrofitResponseListener));
        binding.confirmButton.setOnClickListener(view -> this.displayConfirmationDialog(taxiRideGroup, activity, retrofitResponseListener));
        if (binding.getViewmodel().isKioskEnabled())
            binding.landingConfirmationText.setText(activity.getString(R.string.for_a_hassle_free_pickup));
        else
            binding.landingConfirmationText.setText(activity.getString(R.string.we_confirm_your_booking_and_to_get_driver_details_click_here_on_landing));

    }

    /**
     * Switches to the receiving-driver stage. It requests support agent details, removes the row's
     * click listener so landing cannot be confirmed twice, and exposes the support call icon.
     */
    public void reloadReceivingDriverDetails() {
        LandedInAirportConformationViewBinding binding = this.binding;
        binding.getViewmodel().getSupportAgentDetailsFromServer();
        binding.landingConfirmationText.setVisibility(View.GONE);
        binding.landingConfirmationRl.setOnClickListener(null);
        binding.confirmButton.setVisibility(View.GONE);
        binding.callSupportCallImg.setVisibility(View.VISIBLE);
        binding.bookingReceivedText.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.receiving_driver_details));
        binding.receivingDriverDetailsAnimation.setVisibility(View.VISIBLE);
        binding.receivingDriverDetailsAnimation.playAnimation();
        binding.callSupportCallImg.setOnClickListener(v -> PermissionSeekUtil.callSupportExecutiveWithPermission(activity));
        TaxiLiveRideViewModel viewmodel = binding.getViewmodel();
        binding.iWillWaitLl.setVisibility(View.GONE);
        // The pool-or-exclusive choice appears only for a sharing-only booking that is not
        // exclusive-open-to-share and has exactly one passenger in the group. A group of 2
        // passengers takes the else branch and just shows the receiving-driver row.
        if (viewmodel.isSharingOnly() && !viewmodel.isExclusiveOpenToShare() && viewmodel.getTaxiRideGroup().getNoOfPassengers() == 1) {
            binding.receivingDriverRl.setVisibility(View.GONE);
            PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(viewmodel.getTaxiRidePassenger().getId());
            // Without a cached fare breakup the receiving-driver row stays hidden and no choice is
            // offered.
            if (passengerFareBreakUp != null) {
                binding.landingConfirmationText.setText(activity.getString(R.string.we_could_not_find_any_other_pool_partners_who_have_landed));
                binding.landingConfirmationText.setVisibility(View.VISIBLE);
                binding.iWillWaitLl.setVisibility(View.VISIBLE);
                // The button label carries the exclusive fare formatted to two decimals.
                binding.covertToExclusive.setText(activity.getString(R.string.no_book_exclusive, StringUtil.getPointsWithTwoDecimal(passengerFareBreakUp.getExclusiveFare())));
                binding.covertToExclusive.setOnClickListener(view -> {
                    binding.iWillWaitLl.setVisibility(View.GONE);
                    // Once the exclusive payment sheet reports completion, the pending landing
                    // state is fetched again from the server.
                    TaxiPoolModalDialog.showTaxiPoolToExclusivePaymentBottomSheetDialog(activity, passengerFareBreakUp, aVoid -> viewmodel.getLandingPendingConfirmationFromServer());
                });
                binding.iWillWait.setOnClickListener(v1 -> playAnimationTaxiPoolAnimationView());
                // A wait choice saved earlier for this passenger replays the search animation.
                // Otherwise the I-will-wait button is shown and the search panel hidden.
                boolean isEnabledWait = SharedPreferencesHelper.isEnabledWaitAirportConfirmLanding(viewmodel.getTaxiRidePassenger().getId(), activity);
                if (isEnabledWait) {
                    playAnimationTaxiPoolAnimationView();
                } else {
                    binding.iWillWait.setVisibility(View.VISIBLE);
                    binding.searchingPooledPartnersRl.setVisibility(View.GONE);
                    // stop the pool partner search animation
                    LottieAnimationView searchPooledPartnersAnimation = binding.searchPooledPartnersAnimation;
                    searchPooledPartnersAnimation.cancelAnimation();
                }
            }
        } else {
            binding.receivingDriverRl.setVisibility(View.VISIBLE);
        }
    }
}
