/*
 * Fills one upcoming taxi ride row once its passenger details arrive. Enterprise rides shared as
 * AnySharing hide the participant, status, menu and loading views and stop there. Every other ride
 * shows its taxi-type image and, when pooled with a group, one seat icon per seat. Such a ride is
 * then either marked confirmed, with its status set by the adapter, or given a payment-pending or
 * seats-to-confirm status. Finally the adapter decides on the OTP view. A failed lookup changes
 * nothing on the row.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;

import unnamed.ViewUtils;

 public final class TaxiPassengerDetailsListener implements TaxiTripListener {
    public final MyTaxiRidesRVAdapter adapter;
    public final MyTaxiRideViewHolder.NextRidesHolder holder;

     public TaxiPassengerDetailsListener(MyTaxiRidesRVAdapter adapter, MyTaxiRideViewHolder.NextRidesHolder holder) {
         this.adapter = adapter;
         this.holder = holder;
     }

     @Override
     public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
         // This branch needs both a non-zero enterprise id and share type AnySharing, compared
         // ignoring case. The null-safe comparison lets a null share type fall to the else branch.
         if (taxiRidePassengerDetails.getEnterpriseId() != 0 &&
                 "AnySharing".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getShareType())) {
             holder.binding.taxiPoolRideParticipants.setVisibility(View.GONE);
             holder.binding.statusUpdateRl.setVisibility(View.GONE);
             holder.binding.ivMore.setVisibility(View.GONE);
             holder.binding.spinKitLoadingMatches.setVisibility(View.GONE);

         } else {
             // Now that the details are known, the spinner and find-matches text are hidden and
             // the match list and image are shown.
             holder.binding.overlappingImageView.setVisibility(View.GONE);
             holder.binding.spinKitLoadingMatches.setVisibility(View.GONE);
             holder.binding.rvFindMatches.setVisibility(View.VISIBLE);
             holder.binding.ivFindMatches.setVisibility(View.VISIBLE);
             holder.binding.tvFindMatches.setVisibility(View.GONE);
             // True when the user chose to pool an exclusive taxi. Such a ride is then treated as
             // exclusive for the image, the seat icons and the confirmed check.
             boolean anyShareTypeOfExclusiveTaxiEnablePoolCard = TaxiRideShareUtils.isUserEnabledPoolMyTaxiForExclusiveTaxi(taxiRidePassengerDetails.getTaxiRidePassenger());
             int drawableId = TaxiTripUtils.getImageForTaxiType(anyShareTypeOfExclusiveTaxiEnablePoolCard ? "Exclusive" : taxiRidePassengerDetails.getTaxiRidePassenger().getShareType(),
                     taxiRidePassengerDetails.getTaxiRidePassenger().getTaxiType(),
                     taxiRidePassengerDetails.getTaxiRidePassenger().getTripType());
             holder.binding.ivFindMatches.setImageResource(drawableId);
             // Seat icons are drawn only for pooled rides that have a group. The ride must not be
             // exclusive by share type, must not have an exclusive taxi allotted, and must not be
             // pooled from an exclusive booking.
             if (!"Exclusive".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getShareType())
                     && !MyTaxiRidesRVAdapter.isExclusiveAllotted(taxiRidePassengerDetails)
                     && !anyShareTypeOfExclusiveTaxiEnablePoolCard
                     && taxiRidePassengerDetails.getTaxiRideGroup() != null) {
                 holder.binding.taxiPoolRideParticipants.setVisibility(View.VISIBLE);
                 // Old icons are removed first, because a view holder can be bound again. Without
                 // this, icons from an earlier bind would pile up.
                 holder.binding.taxiPoolRideParticipants.removeAllViews();

                 int passengerSize = taxiRidePassengerDetails.getTaxiRideGroup().getNoOfPassengers();
                 // Runs once per seat, with index 0 to capacity minus 1. The first noOfPassengers
                 // seats are filled and the rest are empty. For example, capacity 3 with 1
                 // passenger gives filled, empty, empty. A passenger count above capacity just
                 // fills every seat, and a capacity of 0 adds no icons.
                 for (int i = 0; i <= taxiRidePassengerDetails.getTaxiRideGroup().getCapacity() - 1; i++) {
                     if (passengerSize > 0) {
                         adapter.addParticipantImage(holder, true, i);
                         passengerSize--;
                     } else {
                         adapter.addParticipantImage(holder, false, i);
                     }
                 }
             } else {
                 holder.binding.taxiPoolRideParticipants.setVisibility(View.GONE);
             }
             boolean anyShareTypeOfExclusiveTaxiEnablePoolCardTest = TaxiRideShareUtils.isUserEnabledPoolMyTaxiForExclusiveTaxi(taxiRidePassengerDetails.getTaxiRidePassenger());
             // A missing group counts as zero matched passengers.
             int matchedRidePassengerCount = taxiRidePassengerDetails.getTaxiRideGroup() == null ? 0 : taxiRidePassengerDetails.getTaxiRideGroup().getNoOfPassengers();
             // The ride counts as confirmed when it is exclusive, has more than one matched
             // passenger, has an exclusive taxi allotted, or was pooled from an exclusive booking.
             // This comparison is called on the share type itself, so it needs a non-null share
             // type.
             if (taxiRidePassengerDetails.getTaxiRidePassenger().getShareType().equalsIgnoreCase("Exclusive")
                     || matchedRidePassengerCount > 1
                     || MyTaxiRidesRVAdapter.isExclusiveAllotted(taxiRidePassengerDetails)
                     || anyShareTypeOfExclusiveTaxiEnablePoolCardTest) {
                 holder.binding.ivCheck.setVisibility(View.VISIBLE);
                 holder.binding.taxiPoolVehicleDetailsRl.setVisibility(View.GONE);
                 adapter.updateRideStatus(holder, taxiRidePassengerDetails, anyShareTypeOfExclusiveTaxiEnablePoolCardTest);

             } else {
                 holder.binding.ivCheck.setVisibility(View.GONE);
                 // Seats left are counted against two. With 0 matched passengers this gives 2 and
                 // "2 SEATS TO CONFIRM". With 1 it gives 1 and "1 SEAT TO CONFIRM". Counts above 1
                 // never get here, because they take the confirmed branch.
                 int availableSeats = 2 - matchedRidePassengerCount;
                 TaxiDemandManagementException demandManagementException = taxiRidePassengerDetails.getException();
                 // An exception with error code 2017 comes before the seat count and shows the
                 // payment-pending text in orange instead.
                 if (demandManagementException != null && taxiRidePassengerDetails.getException().getError().getErrorCode() == 2017) {
                     holder.binding.ivCheck.setVisibility(View.GONE);
                     ViewUtils.setText(adapter.activity, R.string.payment_pending_taxipool, holder.binding.tvRideStatus);
                     ViewUtils.setTextColor(adapter.activity, R.color.orange_pressed, holder.binding.tvRideStatus);
                 } else if (availableSeats == 1) {
                     holder.binding.tvRideStatus.setText(availableSeats + " SEAT TO CONFIRM");
                     ViewUtils.setTextColor(adapter.activity, R.color.black, holder.binding.tvRideStatus);
                     // The seats text is dimmed to 40% opacity. The same is done for the plural
                     // case below.
                     holder.binding.tvRideStatus.setAlpha(0.4f);
                 } else if (availableSeats > 1) {
                     holder.binding.tvRideStatus.setText(availableSeats + " SEATS TO CONFIRM");
                     ViewUtils.setTextColor(adapter.activity, R.color.black, holder.binding.tvRideStatus);
                     holder.binding.tvRideStatus.setAlpha(0.4f);
                 }
             }
             // Called for every ride except enterprise AnySharing ones, after the status is set.
             adapter.checkAndDisplayOtpView(taxiRidePassengerDetails, holder);
         }
     }

     /**
      * Errors are ignored, so the row keeps whatever state it had before the lookup.
      */
     @Override
     public void failed(Throwable error) {

     }
 }
