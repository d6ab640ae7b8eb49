/*
 * Calls customer support for the captured passenger. It picks the local or outstation taxi support
 * number by trip type, and falls back to the local number with fixed tags.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import org.apache.commons.lang3.StringUtils;

public final class QuickRideSupportClickListener extends OnSingleClickListener {
    public final TaxiRidePassenger capturedPassenger;
    public final ClientConfiguration capturedConfiguration;
    public final AppCompatActivity capturedActivity;

    public QuickRideSupportClickListener(TaxiRidePassenger capturedPassenger, ClientConfiguration capturedConfiguration, AppCompatActivity capturedActivity) {
        this.capturedPassenger = capturedPassenger;
        this.capturedConfiguration = capturedConfiguration;
        this.capturedActivity = capturedActivity;
    }

    @Override
    public void onSingleClick(View v) {
        String mobileNo;
        ClientConfiguration clientConfiguration = capturedConfiguration;
        AppCompatActivity currentActivity = capturedActivity;

        TaxiRidePassenger taxiRidePassenger = capturedPassenger;
        if (taxiRidePassenger != null) {
            // A trip type equal to "Local", ignoring case, uses the local number. Any other type,
            // including null, uses the outstation number.
            if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
                mobileNo = clientConfiguration.getQuickRideSupportNumberForTaxi();
            } else {
                mobileNo = clientConfiguration.getQuickRideSupportNumberForOutstationTaxi();
            }

            // isNotEmpty rejects null and empty. For example, an outstation trip with an empty
            // outstation number ends up calling the local number tagged "TaxiShare" and
            // "CustomerSupport".
            if (StringUtils.isNotEmpty(mobileNo)) {
                // When a number is found, the call is placed without tags.
                CallUtils.getInstance().makeCallToSupport(mobileNo, currentActivity, null, null);
            } else {
                CallUtils.getInstance().makeCallToSupport(clientConfiguration.getQuickRideSupportNumberForTaxi(), currentActivity, "TaxiShare", "CustomerSupport");
            }
        } else {
            // With no passenger, the call goes to the local taxi support number with the same
            // fixed tags as the fallback.
            CallUtils.getInstance().makeCallToSupport(clientConfiguration.getQuickRideSupportNumberForTaxi(), currentActivity, "TaxiShare", "CustomerSupport");

        }
    }

}
