/*
 * Shows or hides the cancellation-fee line in the taxi passenger cancel sheet when the maximum
 * trip cancellation fee request answers. The sheet builder creates it with the passenger's group,
 * the passenger and the two views it changes. The request then calls success with the fee or
 * failed with the error, and only the group and passenger statuses decide whether the line is
 * visible.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.NumberUtils;

/**
 * Retrofit response handler to get passenger cancellation fee
 */
public final class CancellationFeeResponseListener implements RetrofitResponseListener<Double> {
    /**
     * Looked up from the trip cache by the sheet builder; its status is read on every success.
     */
    public final TaxiRideGroup taxiRideGroup;
    public final TaxiRidePassenger taxiRidePassenger;
    public final TextView cancellationCharges;
    public final AppCompatActivity activity;
    public final RelativeLayout cancellationTxtRelLayout;

    @Override
    public void success(Double chargesinInteger) {
        // The line is shown only while the group is Allotted or Started or the passenger is at
        // DriverReachPickup, compared ignoring case; any other status hides it even when a fee
        // came back.
        if (taxiRideGroup.getStatus().equalsIgnoreCase("Allotted")
                || taxiRideGroup.getStatus().equalsIgnoreCase("Started")||
                taxiRidePassenger.getStatus().equalsIgnoreCase("DriverReachPickup")) {
            // A positive fee is formatted with NumberUtils.getTwoDecimalValueAsString into the
            // cancellation_charge_apply string. A zero or negative fee gets the generic may-apply
            // text instead.
            if (chargesinInteger > 0) {
                cancellationCharges.setText(activity.getResources().getString(R.string.cancellation_charge_apply, NumberUtils.getTwoDecimalValueAsString(chargesinInteger)));
            } else {
                cancellationCharges.setText("Cancellation charges may apply");
            }
            cancellationTxtRelLayout.setVisibility(View.VISIBLE);
        } else {
            cancellationTxtRelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(Throwable error) {
        // Any request failure simply hides the line, so no fee text is ever left over from a
        // failed call.
        cancellationTxtRelLayout.setVisibility(View.GONE);
    }

    public CancellationFeeResponseListener(TaxiRideGroup taxiRideGroup, TaxiRidePassenger taxiRidePassenger, TextView cancellationCharges, AppCompatActivity activity, RelativeLayout cancellationTxtRelLayout) {
        this.taxiRideGroup = taxiRideGroup;
        this.taxiRidePassenger = taxiRidePassenger;
        this.cancellationCharges = cancellationCharges;
        this.activity = activity;
        this.cancellationTxtRelLayout = cancellationTxtRelLayout;
    }
}
