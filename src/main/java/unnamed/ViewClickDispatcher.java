package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.UserRideEtiquetteDisplayFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideRiderVehicleDetailsCollapsedView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.rideview.liverideui.PaymentDetailLiveRide;
import com.syvitia.quickride.androidapp.taxi.booking.OutstaionInclusionExclusionView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalEndOdometerReviewDialog;
import com.syvitia.quickride.androidapp.taxi.live.changeDriverRequestedBottomSheet;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertFragment;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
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
import com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBinding;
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
     * Each case casts this object to a different type, so it must match the id it is paired with.
     * A mismatch throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final int id;
    @Override
    public final void onClick(View view) {
        // Ids outside 0 to 26 all reach the default branch, which expects a
        // PasswordVisibilityToggle.
        switch (this.id) {
            case 0:
                UserRideEtiquetteDisplayFragment target = (UserRideEtiquetteDisplayFragment) this.target;
                target.activity.onBackPressed();
                return;
            case 1:
                CarPoolLiveRideDetailsView.onDetailsClicked((CarPoolLiveRideDetailsView) this.target, view);
                return;
            case 2:
                CarPoolLiveRideRiderVehicleDetailsCollapsedView it = (CarPoolLiveRideRiderVehicleDetailsCollapsedView) this.target;
                CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding binding = it.binding;
                // A null ride makes the click do nothing: no navigation and no message.
                RiderRide riderRide = binding.getViewmodel().getRiderRide();
                if (riderRide != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("USER_ID", binding.getViewmodel().getCurrentUserId());
                    // The vehicle passed on is built from the ride's own fields with id 0, not
                    // looked up.
                    bundle.putSerializable("USER_VEHICLE", new Vehicle(0L, riderRide.getUserId(), riderRide.getVehicleModel(), riderRide.getVehicleNumber(), riderRide.getCapacity(), riderRide.getFarePerKm(), riderRide.getVehicleImageURI(), riderRide.getVehicleMakeAndCategory(), riderRide.getAdditionalFacilities(), riderRide.getVehicleType()));
                    binding.getFragment().navigate(R.id.action_rideViewFragment_to_vehicleDisplayActivity, bundle);
                }
                return;
            case 3:
                CarpoolLiveRideAutoMatchView target2 = (CarpoolLiveRideAutoMatchView) this.target;
                CarpoolLiveRideAutoMatchProgressLayoutBinding progressBinding = target2.binding;
                QuickRideFragment fragment = (QuickRideFragment) progressBinding.getFragment();
                QuickRideModalDialog.displayAutoMatchInProgressDialog(fragment.activity, progressBinding.getViewmodel().getCurrentRide().getRideType(), new DispatchListener(target2, 28));
                return;
            case 4:
                CarpoolLiveRideBottomSheetView target3 = (CarpoolLiveRideBottomSheetView) this.target;
                Bundle bundle2 = new Bundle();
                CarpoolLiveRideBottomViewBinding viewBinding = target3.binding;
                bundle2.putSerializable("RideObj", viewBinding.getViewmodel().getCurrentRide());
                viewBinding.getFragment().navigate(R.id.action_global_regularRideFragment, bundle2);
                return;
            case 5:
                // For id 5 the target is a RideEtiquetteCallback, and the bottom sheet comes from
                // its view field.
                CarpoolLiveRideBottomSheetView target4 = ((RideEtiquetteCallback) this.target).view;
                // The fragment's activity must be a QuickRideHomeActivity, or the cast fails.
                QuickRideFragment fragment2 = (QuickRideFragment) target4.binding.getFragment();
                ((QuickRideHomeActivity) fragment2.activity).getNavController().l(R.id.action_global_RideEtqtCertificationWebviewFragment, null, null);
                return;
            case 6:
                ((PaymentDetailLiveRide) this.target).binding.getFragment().navigate(R.id.action_global_quickRideWalletFragment);
                return;
            case 7:
                OutstaionInclusionExclusionView target5 = (OutstaionInclusionExclusionView) this.target;
                OutstaionInclusionExclusionView.syncFromExpandIcon(target5);
                return;
            case 8:
                ((TaxiBookingPaymentView) this.target).removePromocode(view);
                return;
            case 9:
                TaxiLiveRideHelpView target6 = (TaxiLiveRideHelpView) this.target;
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                // The root view's context must be an AppCompatActivity for this cast to succeed.
                ClientCommunicationUtils.sendEmailWithToAddress((AppCompatActivity) target6.binding.getRoot().getContext(), clientConfiguration.getEmailForSupport(), null, null, null, true);
                return;
            case 10:
                TaxiLiveRideRentalEndOdometerReviewDialog target7 = (TaxiLiveRideRentalEndOdometerReviewDialog) this.target;
                // Toggle the fare breakup section
                if (target7.binding.fareBreakupLayout.getVisibility() == View.VISIBLE) {
                    target7.binding.fareBreakupLayout.setVisibility(View.GONE);
                } else {
                    // Reached for both GONE and INVISIBLE, so either hidden state opens the
                    // section.
                    target7.binding.fareBreakupLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 11:
                ((changeDriverRequestedBottomSheet) this.target).dismiss();
                return;
            case 12:
                RegularTaxiRideInstanceCreatedHighAlertFragment regularTaxiRideInstanceCreatedHighAlertFragment = (RegularTaxiRideInstanceCreatedHighAlertFragment) this.target;
                Bundle bundle3 = new Bundle();
                bundle3.putLong("TAXI_TRIP_ID", regularTaxiRideInstanceCreatedHighAlertFragment.binding.getViewModel().getTaxiPassengerRideId());
                regularTaxiRideInstanceCreatedHighAlertFragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle3, 0);
                return;
            case 13:
                ((Dialog) this.target).dismiss();
                return;
            case 14:
                ContactDialog target8 = (ContactDialog) this.target;
                CallUtils callUtils = CallUtils.getInstance();
                String userIdText = String.valueOf(target8.userId);
                String tag = target8.targetTag;
                // The user id is passed as text. The dialog closes only if this call returns
                // without throwing.
                callUtils.makeCallToCoRider(userIdText, target8.contactEmail, tag, null);
                target8.dismiss();
                return;
            case 15:
                AddFavouriteLocationView.onLocationClicked((AddFavouriteLocationView) this.target);
                return;
            case 16:
                HobbiesFragment target10 = (HobbiesFragment) this.target;
                String interest = target10.interestEditText.getText().toString();
                // The keyboard closes whether or not the text is accepted.
                KeyBoardUtil.closeKeyBoard(target10.activity);
                // Only an empty string is rejected, so text of only spaces is added as an
                // interest.
                if (!interest.isEmpty()) {
                    target10.interestAdapter.addItemsAsSelected(interest);
                    target10.interestEditText.setText("");
                    return;
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(target10.activity, "Field cannot be empty", 0).show();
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
                // Any Throwable from clearing the search text is logged under the fragment's class
                // name and swallowed, so it never leaves the click handler.
                try {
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
                UserVacationFragment.showExistingVacation((UserVacationFragment) this.target);
                return;
            case 24:
                QRWebViewReadHtmlContent webViews = (QRWebViewReadHtmlContent) this.target;
                // This only shows the confirmation. The back action runs through the listener
                // built on this view.
                QuickRideModalDialog.displayConfirmationsDialog(webViews.activity, webViews.activity.getResources().getString(R.string.cancel_transaction_alert), new com.syvitia.quickride.androidapp.util.QRWebViewBackActionListener(webViews));
                return;
            case 25:
                VehicleConfigurationDialogue target11 = (VehicleConfigurationDialogue) this.target;
                ((QuickRideHomeActivity) target11.activity).navigate(R.id.action_global_vehicleSavingActivity);
                // The sheet is dismissed after navigation. If the activity is not a
                // QuickRideHomeActivity, the cast throws first and the sheet stays open.
                target11.bottomSheetDialog.dismiss();
                return;
            case 26:
                AnimationBinding target12 = (AnimationBinding) this.target;
                EditText editView = target12.editText;
                // With no edit text the click is ignored and onTextCleared is not called.
                if (editView != null) {
                    Editable editable = editView.getText();
                    // A null Editable skips the clear but still reports the text as cleared.
                    if (editable != null) {
                        editable.clear();
                    }
                    target12.onTextCleared();
                }
                return;
            default:
                // Handles id 27 and every other id not listed above.
                PasswordVisibilityToggle passwordToggle = (PasswordVisibilityToggle) this.target;
                TextView editText = passwordToggle.editText;
                if (editText != null) {
                    // Keep the cursor position while switching between hidden and visible text
                    int selection = editText.getSelectionEnd();
                    boolean hasPassword = false;
                    TextView editText2 = passwordToggle.editText;
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        hasPassword = true;
                    }
                    if (hasPassword) {
                        // A null transformation shows the characters as typed.
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is
                    // restored only when one existed.
                    if (selection >= 0) {
                        passwordToggle.editText.setSelection(selection);
                    }
                    // Called after both the visibility and the cursor are updated.
                    passwordToggle.onVisibilityToggled();
                }
                return;
        }
    }
    public ViewClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
