/*
 * Places a call on behalf of the passenger, picking the target from the captured ride group. A
 * matching partner with a partner id goes through the driver-call helper. Otherwise the driver's
 * contact number is used, and if that is blank, the configured taxi support number.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import org.apache.commons.lang3.StringUtils;

public final class CallDriverClickListener extends OnSingleClickListener {

    public final TaxiRideGroup capturedGroup;
    public final AppCompatActivity capturedActivity;
    public final TaxiRidePassenger capturedPassenger;
    public final ClientConfiguration capturedConfiguration;

    public CallDriverClickListener(TaxiRideGroup capturedGroup, AppCompatActivity capturedActivity, TaxiRidePassenger capturedPassenger, ClientConfiguration capturedConfiguration) {
        this.capturedGroup = capturedGroup;
        this.capturedActivity = capturedActivity;
        this.capturedPassenger = capturedPassenger;
        this.capturedConfiguration = capturedConfiguration;
    }

    @Override
    public void onSingleClick(View v) {
        TaxiRideGroup taxiRideGroup = capturedGroup;
        // The partner code is compared case-insensitively, and a partner id of 0 falls through to
        // the contact-number path. For example, code "zypy" with partner id 0 never takes this
        // branch.
        if ("ZYPY".equalsIgnoreCase(taxiRideGroup.getTaxiPartnerCode()) && taxiRideGroup.getPartnerId() != 0) {
            // The tag joins taxi type and passenger id, so type "Sedan" and passenger id 42 give
            // "Sedan-42".
            CallUtils.getInstance().makeCallForTaxiDriver(String.valueOf(taxiRideGroup.getPartnerId()
                    ), capturedActivity, "Taxi", taxiRideGroup.getTaxiType() + "-" + capturedPassenger.getId());
        } else {
            // isNotBlank rejects null, empty and whitespace-only numbers, so any of these routes
            // the call to support.
            if (StringUtils.isNotBlank(taxiRideGroup.getDriverContactNo()))
                CallUtils.getInstance().makeCallToSupport(taxiRideGroup.getDriverContactNo(), capturedActivity, "Taxi", taxiRideGroup.getTaxiType() + "-" + capturedPassenger.getId());
            else {

                // This fallback tags the call with a fixed label instead of the taxi-type and
                // passenger-id tag.
                String taxiSupportMobileNumber = capturedConfiguration.getTaxiSupportMobileNumber();

                CallUtils.getInstance().makeCallToSupport(taxiSupportMobileNumber, capturedActivity, "Taxi", "TaxiDriverSupport");
            }

        }
    }
}
