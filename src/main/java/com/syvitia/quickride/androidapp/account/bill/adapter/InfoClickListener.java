/*
 * Shows a long toast with the pending points of one participant row. The row index travels in the
 * tapped view's id and is used to index the adaptor's reports list.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * Tells how many points are still pending for the tapped row (fare plus insurance points); the row
 * is read from the view id.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final RiderParticipantsAdaptor adaptor;

    public InfoClickListener(RiderParticipantsAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    @Override
    public void onClick(View view) {
        // The id is treated as a position. An id outside 0 to size-1, such as View.NO_ID (-1), is
        // ignored rather than causing an exception.
        int position = view.getId();
        if (position < 0 || position >= adaptor.reports.size()) {
            return;
        }
        BillAndRideCancellationReport report = adaptor.reports.get(position);
        RideBillingDetails billingDetails = report.getRideBillingDetails();
        if (billingDetails == null) {
            return;
        }
        // Pending points are fare plus insurance points. For example, a fare of 120 and 5
        // insurance points sum to 125 before the adaptor's points format renders the value.
        String pending = adaptor.pointsFormat.format(billingDetails.getRideFare() + billingDetails.getInsurancePoints());
        Toast.makeText(adaptor.activity, adaptor.activity.getResources().getString(R.string.points_pending, pending), Toast.LENGTH_LONG).show();
    }
}
