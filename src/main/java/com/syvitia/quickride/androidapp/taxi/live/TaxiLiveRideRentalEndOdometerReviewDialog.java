/*
 * Bottom sheet that sums up a finished rental trip: start and end odometer readings, start and end
 * times, distance, elapsed time, drop OTP, total fare and a fare breakup list. Everything is
 * filled once in the constructor from the passenger and the fare breakup, so later changes to
 * either are not shown. Clicks on the total, help and "got it" controls are handed to listener
 * objects built with an integer code. setCancelable(false) stops the back key and outside touches
 * from closing it.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RentalEndOdometerReviewDialogBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.DialogActionClickListener;
import unnamed.ViewClickDispatcher;

public class TaxiLiveRideRentalEndOdometerReviewDialog extends BottomSheetDialogue {
    /**
     * Value of getActualStartTimeMs that means no actual start was recorded.
     */
    public static final int defaultZero = 0;
    public RentalEndOdometerReviewDialogBinding binding;
    public TaxiLiveRideRentalEndOdometerReviewDialog(AppCompatActivity activity, TaxiRidePassenger taxiRidePassenger, PassengerFareBreakUp passengerFareBreakUp) {
        super(activity);

        binding = RentalEndOdometerReviewDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        // The "##.##" pattern shows at most two decimals and drops trailing zeros: 100.0 shows as
        // "100" and 12345.678 as "12345.68".
        NumberFormat numberFormat = new DecimalFormat("##.##");
        binding.startOdometerReading.setText(numberFormat.format(passengerFareBreakUp.getStartOdometerReading()));
        binding.endOdometerReading.setText(numberFormat.format(passengerFareBreakUp.getEndOdometerReading()));

        long startTime = 0L;
        // Uses the actual start when one is recorded, else the scheduled start; the chosen time
        // feeds both the start label and the elapsed time.
        if(taxiRidePassenger.getActualStartTimeMs()!=defaultZero){
            startTime = taxiRidePassenger.getActualStartTimeMs();
        }
        else {
            startTime = taxiRidePassenger.getStartTimeMs();
        }
        binding.startTime.setText(RideViewUtils.getTimeString(startTime));
        // The end time is the device clock when the dialog is built, not a stored trip value.
        // Elapsed time is now minus start: starting at 10:00 and opening at 12:30 gives 9,000,000
        // ms, shown as 2h 30m.
        binding.endTime.setText(RideViewUtils.getTimeString(System.currentTimeMillis()));
        binding.distance.setText(RideViewUtils.getDistanceWithExtractZero(passengerFareBreakUp.getFinalFareDetails().getFinalDistance()));
        binding.time.setText(RideViewUtils.getDurationToDisplay(System.currentTimeMillis()-startTime));

        binding.endOtpText.setText("OTP "+taxiRidePassenger.getDropOtp());

        binding.totalFareLayout.setVisibility(View.VISIBLE);
        // The total shown is the fare less the coupon benefit: 1200 less 100 shows 1100.00.
        binding.totalAmount.setText(binding.totalAmount.getResources().getString(R.string.amount_placeholder,
                StringUtil.getPointsWithTwoDecimal(passengerFareBreakUp.getTotalFare() - passengerFareBreakUp.getCouponBenefit())));
        binding.totalFareLayout.setOnClickListener(new ViewClickDispatcher(this, 10));
        long taxiGroupId = taxiRidePassenger.getTaxiGroupId();
        long passengerId =taxiRidePassenger.getId();

        // The last argument is true only when the trip type is "Rental" (case-insensitive).
        List<PassengerFareBreakupInfo> fareBreakupInfo =
                PassengerFareBreakupInfo.prepareOutStationTaxiFareInfo(activity,false, passengerFareBreakUp, "Rental".equalsIgnoreCase(taxiRidePassenger.getTripType()));
        OutStationTaxiFareSummaryAdaptor fareSummaryAdaptor = new OutStationTaxiFareSummaryAdaptor(activity,taxiGroupId, passengerId,fareBreakupInfo);
        RecyclerView.LayoutManager fareBreakUpLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false);
        binding.rvFareBreakUp.setLayoutManager(fareBreakUpLayoutManager);
        binding.rvFareBreakUp.setAdapter(fareSummaryAdaptor);

        binding.needHelp.setOnClickListener(new DialogActionClickListener(
                activity, 2
        ));
        binding.gotItBtn.setOnClickListener(new ClickDispatcher2(this, 8));

        this.setCancelable(false);
    }
}
