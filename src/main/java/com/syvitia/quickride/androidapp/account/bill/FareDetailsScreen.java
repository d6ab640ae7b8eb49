/*
 * Reads the bill and the role from the launching intent, then writes each amount into its row
 * through setPoints, picking the giver's or the taker's figures by the role; the ride fare and its
 * tax are the same for both. The close button finishes the screen, and a missing bill finishes it
 * at once.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * Fare details of one bill ("FareDetails" extra): the ride fare with its tax, the platform fee
 * with its tax and the total, as the ride taker pays it or, for the ride giver ("RiderType"
 * "Rider"), the net amount that reaches them.
 */
public class FareDetailsScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_details_screen);
        RideBillingDetails bill = (RideBillingDetails) getIntent().getSerializableExtra("FareDetails");
        // The check ignores case; any other or missing value, null included, shows the taker's
        // figures.
        boolean rider = "Rider".equalsIgnoreCase(getIntent().getStringExtra("RiderType"));
        findViewById(R.id.fare_details_close).setOnClickListener(v -> finish());
        if (bill == null) {
            finish();
            return;
        }
        setPoints(R.id.fare_details_ride_fare, bill.getRideFare());
        setPoints(R.id.fare_details_ride_fare_gst, bill.getRideFareGst());
        setPoints(R.id.fare_details_platform_fee, rider ? bill.getRideGiverPlatformFee() : bill.getRideTakerPlatformFee());
        setPoints(R.id.fare_details_platform_fee_gst, rider ? bill.getRideGiverPlatformFeeGst() : bill.getRideTakerPlatformFeeGst());
        setPoints(R.id.fare_details_total, rider ? bill.getRideGiverNetAmount() : bill.getRideTakerTotalAmount());
        TextView totalLabel = findViewById(R.id.fare_details_total_label);
        totalLabel.setText(rider ? R.string.fare_details_net_amount : R.string.fare_details_total_amount);
        View insuranceRow = findViewById(R.id.fare_details_insurance);
        // The row appears only for a positive amount; zero or less hides it, though its text is
        // still filled below.
        insuranceRow.setVisibility(bill.getInsurancePoints() > 0 ? View.VISIBLE : View.GONE);
        setPoints(R.id.fare_details_insurance, bill.getInsurancePoints());
    }

    /**
     * Fills the view with the amount placeholder string holding the points as
     * StringUtil.getPointsWithTwoDecimal formats them; each id passed must be in the layout, or
     * findViewById gives null.
     */
    public final void setPoints(int viewId, double points) {
        TextView view = findViewById(viewId);
        view.setText(getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(points)));
    }
}
