/*
 * Shows a switch card that lets the rider move a booking between sharing and exclusive fares
 * before the taxi starts. reload hides the card, returns on ineligible states, then shows it with
 * text and checked state chosen by passenger count and sharing preference, priced from the cached
 * fare breakup. handleExclusiveSwitch maps the rider's toggle to a fare id and preference. It then
 * calls updateExclusiveOption, which inverts the switch and sends the update through the view
 * model behind a progress dialog.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.SharingOnlyPreferredToExclusiveViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiBookingDisplayContent;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

import java.text.MessageFormat;

public class SharingOnlyPreferredToExclusiveView {

    public final SharingOnlyPreferredToExclusiveViewBinding binding;
    public final AppCompatActivity activity;

    public SharingOnlyPreferredToExclusiveView(AppCompatActivity activity, SharingOnlyPreferredToExclusiveViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.setView(this);
    }

    public void reload() {
        SharingOnlyPreferredToExclusiveViewBinding binding = this.binding;
        TaxiLiveRideViewModel viewmodel = binding.getViewmodel();
        TaxiRidePassenger taxiRidePassenger = viewmodel.getTaxiRidePassenger();
        // The card is hidden first, so every early return below leaves it hidden.
        binding.getRoot().setVisibility(View.GONE);
        // An allotted taxi hides the card only with a single passenger. An allotted group of 2 can
        // still be offered exclusivity.
        if (taxiRidePassenger == null || viewmodel.getTaxiRideGroup() == null || viewmodel.isExclusiveOnly() ||
                viewmodel.isExclusiveOpenToShare() || viewmodel.isTaxiStarted() ||
                (viewmodel.isTaxiAllotted() && viewmodel.getNoOfPassenger() == 1))
            return;

        binding.exclusiveTaxiSwitch.setChecked(false);
        int noOfPassengers = viewmodel.getTaxiRideGroup().getNoOfPassengers();
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(viewmodel.getTaxiRidePassenger().getId());
        // Without a cached fare breakup there is no price to show, so the card stays hidden.
        if (passengerFareBreakUp == null)
            return;
        binding.getRoot().setVisibility(View.VISIBLE);
        TaxiBookingDisplayContent taxiBookingDisplayContent = viewmodel.getTaxiBookingDisplayContent();
        if (taxiBookingDisplayContent != null) {
            String cardDescription = taxiBookingDisplayContent.getSharingCardDescription();
            // When no branch matches, for example one passenger who is neither
            // sharing-preferred-open-to-exclusive nor sharing-only, the text keeps whatever it
            // showed before.
            if (noOfPassengers > 1) {
                binding.exclusiveTaxiText.setText(activity.getString(R.string.make_it_exclusive));
            } else if (viewmodel.isSharingPreferredOpenToExclusive() && noOfPassengers == 1) {
                binding.exclusiveTaxiSwitch.setChecked(true);
                // The server description's {0} placeholder receives the rounded total minus
                // coupon, so a total of 450.4 with a 50 coupon shows 400.
                cardDescription = MessageFormat.format(cardDescription, Math.round(passengerFareBreakUp.getTotalFare() - passengerFareBreakUp.getCouponBenefit()));
                binding.exclusiveTaxiText.setText(cardDescription);
            } else if (viewmodel.isSharingOnly() && noOfPassengers == 1) {
                // A sharing-only rider sees the rounded exclusive fare they would pay.
                cardDescription = MessageFormat.format(cardDescription, Math.round(passengerFareBreakUp.getExclusiveFare()));
                binding.exclusiveTaxiText.setText(cardDescription);
            }

        } else {
            // Without server display content, local string resources take the same amounts as the
            // branches above.
            if (noOfPassengers > 1) {
                binding.exclusiveTaxiText.setText(activity.getString(R.string.make_it_exclusive));
            } else if (viewmodel.isSharingPreferredOpenToExclusive() && noOfPassengers == 1) {
                binding.exclusiveTaxiSwitch.setChecked(true);
                binding.exclusiveTaxiText.setText(activity.getString(R.string.you_have_agreed_for_full_taxi, Math.round(passengerFareBreakUp.getTotalFare() - passengerFareBreakUp.getCouponBenefit())));
            } else if (viewmodel.isSharingOnly() && noOfPassengers == 1) {
                binding.exclusiveTaxiText.setText(activity.getString(R.string.you_can_enable_this_to_get_full_taxi, Math.round(passengerFareBreakUp.getExclusiveFare())));
            }
        }
    }

    /**
     * Reads the switch after the tap has already toggled it. Several passengers with the switch
     * now on request exclusive. Sharing-preferred with the switch now off returns to sharing only.
     * Sharing-only with the switch now on goes through payment first.
     */
    public void handleExclusiveSwitch(View view) {
        SharingOnlyPreferredToExclusiveViewBinding binding = this.binding;
        TaxiLiveRideViewModel viewmodel = binding.getViewmodel();
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(viewmodel.getTaxiRidePassenger().getId());
        if (passengerFareBreakUp == null)
            return;
        if (viewmodel.getTaxiRideGroup().getNoOfPassengers() > 1 && binding.exclusiveTaxiSwitch.isChecked()) {
            updateExclusiveOption(passengerFareBreakUp.getExclusiveFixedFareId(), false, true, "ExclusiveOnly");
        } else if (viewmodel.isSharingPreferredOpenToExclusive() && !binding.exclusiveTaxiSwitch.isChecked()) {
            updateExclusiveOption(passengerFareBreakUp.getTaxiPoolFixedFareId(), false, false, "SharingOnly");
        } else if (viewmodel.isSharingOnly() && binding.exclusiveTaxiSwitch.isChecked()) {
            // The switch is reset before the payment sheet opens. If payment completes,
            // updateExclusiveOption inverts it again, so a tap from off to on ends on, and only
            // after payment.
            binding.exclusiveTaxiSwitch.setChecked(!binding.exclusiveTaxiSwitch.isChecked());
            TaxiPoolModalDialog.showTaxiPoolToExclusivePaymentBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), passengerFareBreakUp, aVoid -> updateExclusiveOption(passengerFareBreakUp.getExclusiveFixedFareId(), false, true, "ExclusiveOnly"));
        }
    }

    /**
     * In the two direct cases the inversion returns the switch to its state before the tap. The
     * progress dialog is dismissed on any response from the view model callback.
     */
    public final void updateExclusiveOption(String fixedFareId, boolean isOpenToShare, boolean isExclusive, String callingFragment) {
        SharingOnlyPreferredToExclusiveViewBinding binding = this.binding;
        binding.exclusiveTaxiSwitch.setChecked(!binding.exclusiveTaxiSwitch.isChecked());
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        binding.getViewmodel().updateSharingPreferredOpenToExclusive(isOpenToShare, fixedFareId, isExclusive, callingFragment, response -> progressDialog.dismiss());
    }
}
