/*
 * Serves many screens with one OnClickListener class: the constructor stores a target object and
 * an integer id, and onClick casts the target to the type that id expects and runs that screen's
 * action. The actions are going back, navigating with a Bundle of arguments, dismissing a dialog
 * or sheet, toggling a section, adding an interest, or starting a call or email. The id and target
 * must be paired correctly when the listener is built; a mismatched pair fails with
 * ClassCastException at click time, not when the listener is set.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.UserRideEtiquetteDisplayFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideRiderVehicleDetailsCollapsedView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.rideview.liverideui.PaymentDetailLiveRide;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalEndOdometerReviewDialog;
import com.syvitia.quickride.androidapp.taxi.live.changeDriverRequestedBottomSheet;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.usermgmt.profile.HobbiesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.IncomingEndorsementRequestFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyPersonalIdFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding;
import com.syvitia.quickride.databinding.CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;

/**
 * Shared click listener; the id selects which handler runs against the target object.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Held as Object because its type differs per id; each case casts it to the one type it needs.
     */
    public final Object target;
    /**
     * Chosen at construction and never changed, so one listener instance always runs the same
     * case.
     */
    public final int id;
    @Override
    public final void onClick(View view) {
        // Ids without a case below do nothing.
        switch (this.id) {
            case 0:
                ((UserRideEtiquetteDisplayFragment) this.target).activity.onBackPressed();
                return;
            case 2:
                CarPoolLiveRideRiderVehicleDetailsCollapsedView collapsedView = (CarPoolLiveRideRiderVehicleDetailsCollapsedView) this.target;
                CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding binding = collapsedView.binding;
                // The rider's ride is read from the binding's view model at click time, not when
                // the listener is created.
                RiderRide riderRide = binding.getViewmodel().getRiderRide();
                // With no ride loaded the click is ignored and no navigation happens.
                if (riderRide != null) {
                    Bundle bundle = new Bundle();
                    // USER_ID carries the current user's id; the rider's id travels inside the
                    // Vehicle instead.
                    bundle.putLong("USER_ID", binding.getViewmodel().getCurrentUserId());
                    // The Vehicle is assembled from the ride's own fields with 0L as its first
                    // argument, so the vehicle screen shows what the ride records.
                    bundle.putSerializable("USER_VEHICLE", new Vehicle(0L, riderRide.getUserId(), riderRide.getVehicleModel(), riderRide.getVehicleNumber(), riderRide.getCapacity(), riderRide.getFarePerKm(), riderRide.getVehicleImageURI(), riderRide.getVehicleMakeAndCategory(), riderRide.getAdditionalFacilities(), riderRide.getVehicleType()));
                    binding.getFragment().navigate(R.id.action_rideViewFragment_to_vehicleDisplayActivity, bundle);
                }
                return;
            case 4:
                CarpoolLiveRideBottomSheetView bottomSheetView = (CarpoolLiveRideBottomSheetView) this.target;
                Bundle rideArgs = new Bundle();
                CarpoolLiveRideBottomViewBinding viewBinding = bottomSheetView.binding;
                // The current ride goes to the regular-ride screen under the "RideObj" key.
                rideArgs.putSerializable("RideObj", viewBinding.getViewmodel().getCurrentRide());
                viewBinding.getFragment().navigate(R.id.action_global_regularRideFragment, rideArgs);
                return;
            case 6:
                ((PaymentDetailLiveRide) this.target).binding.getFragment().navigate(R.id.action_global_quickRideWalletFragment);
                return;
            case 8:
                ((TaxiBookingPaymentView) this.target).removePromocode(view);
                return;
            case 9:
                TaxiLiveRideHelpView helpView = (TaxiLiveRideHelpView) this.target;
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                // The support address comes from the cached client configuration; the activity is
                // taken from the help view's root context, so that context must be an
                // AppCompatActivity.
                ClientCommunicationUtils.sendEmailWithToAddress((AppCompatActivity) helpView.binding.getRoot().getContext(), clientConfiguration.getEmailForSupport(), null, null, null, true);
                return;
            case 10:
                TaxiLiveRideRentalEndOdometerReviewDialog odometerReviewDialog = (TaxiLiveRideRentalEndOdometerReviewDialog) this.target;
                // Toggle the fare breakup section
                if (odometerReviewDialog.binding.fareBreakupLayout.getVisibility() == View.VISIBLE) {
                    odometerReviewDialog.binding.fareBreakupLayout.setVisibility(View.GONE);
                } else {
                    // INVISIBLE as well as GONE lead here, so either state becomes visible and the
                    // next click hides it with GONE.
                    odometerReviewDialog.binding.fareBreakupLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 11:
                ((changeDriverRequestedBottomSheet) this.target).dismiss();
                return;
            case 12:
                RegularTaxiRideInstanceCreatedHighAlertFragment regularTaxiRideInstanceCreatedHighAlertFragment = (RegularTaxiRideInstanceCreatedHighAlertFragment) this.target;
                Bundle tripArgs = new Bundle();
                // The taxi passenger ride id from the view model becomes the TAXI_TRIP_ID argument
                // of the live-ride screen.
                tripArgs.putLong("TAXI_TRIP_ID", regularTaxiRideInstanceCreatedHighAlertFragment.binding.getViewModel().getTaxiPassengerRideId());
                regularTaxiRideInstanceCreatedHighAlertFragment.navigate(R.id.action_global_taxiLiveRideFragment, tripArgs, 0);
                return;
            case 13:
                ((Dialog) this.target).dismiss();
                return;
            case 14:
                ContactDialog contactDialog = (ContactDialog) this.target;
                CallUtils callUtils = CallUtils.getInstance();
                // The numeric user id is turned into text for CallUtils, and the call starts
                // before the dialog is dismissed, while its activity is still in use.
                String userIdText = String.valueOf(contactDialog.userId);
                String tag = contactDialog.targetTag;
                callUtils.makeCallToCoRider(userIdText, contactDialog.activity, tag, null);
                contactDialog.dismiss();
                return;
            case 16:
                HobbiesFragment hobbiesFragment = (HobbiesFragment) this.target;
                // The text is not trimmed, so an entry of only spaces counts as non-empty and is
                // added.
                String interest = hobbiesFragment.interestEditText.getText().toString();
                // The keyboard closes whether or not the entry is accepted.
                KeyBoardUtil.closeKeyBoard(hobbiesFragment.activity);
                if (!interest.isEmpty()) {
                    hobbiesFragment.interestAdapter.addItemsAsSelected(interest);
                    // The field is cleared only after a successful add; on an empty entry the text
                    // stays and a toast explains why.
                    hobbiesFragment.interestEditText.setText("");
                    return;
                } else {
                    Toast.makeText(hobbiesFragment.activity, "Field cannot be empty", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 17:
                ((BelrabexVerificationFragment) this.target).activity.onBackPressed();
                return;
            case 18:
                ((RideEtiquetteCertificationFragment) this.target).activity.onBackPressed();
                return;
            case 19:
                IncomingEndorsementRequestFragment.goBack((IncomingEndorsementRequestFragment) this.target);
                return;
            case 20:
                RequestForEndorsementFragment requestForEndorsementFragment = (RequestForEndorsementFragment) this.target;
                try {
                    // A failure from clearing the search field is logged under the fragment's
                    // class name and swallowed, so the click never throws.
                    requestForEndorsementFragment.searchEditText.setText("");
                    return;
                } catch (Throwable t) {
                    Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment", t.toString());
                    return;
                }
            case 21:
                ((VerifyPersonalIdFragment) this.target).activity.onBackPressed();
                return;
            case 22:
                ((VerifyProfileFragment) this.target).navigate(R.id.action_global_requestForEndorsementFragment, null, 0);
                return;
            case 23:
                UserVacationFragment.showEditVacationView((UserVacationFragment) this.target);
                return;
            case 24:
                QRWebViewReadHtmlContent webViews = (QRWebViewReadHtmlContent) this.target;
                // Backing out needs confirmation: the cancel-transaction prompt is shown, and the
                // listener is given the web view helper to act on.
                QuickRideModalDialog.displayConfirmationsDialog(webViews.activity, webViews.activity.getResources().getString(R.string.cancel_transaction_alert), new com.syvitia.quickride.androidapp.util.QRWebViewBackActionListener(webViews));
                return;
            case 25:
                VehicleConfigurationDialogue vehicleDialogue = (VehicleConfigurationDialogue) this.target;
                ((QuickRideHomeActivity) vehicleDialogue.activity).navigate(R.id.action_global_vehicleSavingActivity);
                vehicleDialogue.bottomSheetDialog.dismiss();
                return;
            default:
                // Id 27 came from the password toggle of a copied material text field, which is not
                // part of the app; other ids do nothing.
                return;
        }
    }
    /**
     * No check ties id to the target's type; the pairing is tested only by the cast when a click
     * arrives.
     */
    public ViewClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
