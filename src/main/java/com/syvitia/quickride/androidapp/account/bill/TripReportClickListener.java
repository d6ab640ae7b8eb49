/*
 * Routes each click of the taxi trip report to one handler, chosen by the action code fixed at
 * construction. The fragment supplies the activity, the invoice and the ride. Nothing is done once
 * its activity is gone or finishing.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import unnamed.InvoiceEmailClickListener;

/**
 * Clicks of the taxi trip report: 0 mails the invoice, 1 opens ride support for the trip's end
 * time, 2 (done) and 5 (action bar back) leave the report, 3 calls support, 4 mails support,
 * 6 downloads the invoice.
 */
public final class TripReportClickListener implements View.OnClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final int action;

    public TripReportClickListener(TaxiRidePassengerTripReportFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        // Codes 2 and 5 have no case of their own, so they reach the default and end in the
        // fragment's back handling. Any other code does the same.
        switch (action) {
            case 0:
                new InvoiceEmailClickListener(fragment).onClick(view);
                break;
            case 1:
                // The invoice's end time is used once the invoice has been loaded. Before that,
                // the passenger ride's actual end time is passed to ride support instead.
                long rideEndTime = fragment.taxiRideInvoice != null ? fragment.taxiRideInvoice.getEndTimeMs() : fragment.taxiRidePassenger.getActualEndTimeMs();
                TaxiRidePassengerTripReportFragment.openRideSupport(fragment, rideEndTime);
                break;
            case 3:
                fragment.checkAndAskCallPermissionForUser();
                break;
            case 4:
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress(fragment.activity, clientConfiguration.getEmailForSupport(), null, null, null, false);
                break;
            case 6:
                new InvoiceDownloadClickListener(fragment).onClick(view);
                break;
            default:
                fragment.onBackPressed();
                break;
        }
    }
}
