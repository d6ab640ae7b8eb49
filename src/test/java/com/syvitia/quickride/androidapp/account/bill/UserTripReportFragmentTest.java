/*
 * Checks how UserTripReportFragment builds the trip report's bill rows from a ride's cancellation
 * reports and billing details. Two helpers build cancellation reports and invoices with only the
 * fields the pairing reads. The test sets the fragment's invoiceList directly, calls
 * getBillAndRideCancellationReportData, then checks both the rows and
 * UserTripReportBaseFragment.filterCompensableReports. The rows must hold the compensable
 * cancellations in input order, followed by the bills.
 */
package com.syvitia.quickride.androidapp.account.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserTripReportFragmentTest {

    /**
     * A report counts as compensable here when compensation can be applied or when it has a
     * non-blank wave-off; ride 503, with false and a blank string, is the one left out.
     */
    private static RideCancellationReport cancellation(long passengerRideId, boolean compensable, String waveOff) {
        RideCancellationReport report = new RideCancellationReport();
        report.setPassengerRideId(passengerRideId);
        report.setCompensationCanBeApplied(compensable);
        report.setWaveOff(waveOff);
        return report;
    }

    /**
     * The invoice's refId is matched against a cancellation's passenger ride id, as the pair for
     * ride 502 shows.
     */
    private static Invoice invoice(String refId) {
        Invoice invoice = new Invoice();
        invoice.setRefId(refId);
        return invoice;
    }

    /** The trip report's bill rows: compensable cancellations with their own invoice, then the ride's bills. */
    @Test
    public void tripReportRowsPairCompensableCancellationsWithTheirInvoiceThenListTheBills() {
        UserTripReportFragment report = new UserTripReportFragment();
        Invoice forRide502 = invoice("502");
        // Invoice 501 has no matching cancellation, so it yields no row of its own.
        report.invoiceList = Arrays.asList(invoice("501"), forRide502);
        RideCancellationReport compensated = cancellation(502, true, null);
        RideCancellationReport waved = cancellation(504, false, "WAVED_OFF");
        List<RideCancellationReport> cancellations = Arrays.asList(compensated, cancellation(503, false, " "), waved);
        RideBillingDetails bill = new RideBillingDetails();

        // Three rows: 502 and 504 pass the compensable filter, 503 drops out, and the single bill
        // comes last.
        List<BillAndRideCancellationReport> rows = report.getBillAndRideCancellationReportData(cancellations, Collections.singletonList(bill));

        assertEquals(3, rows.size());
        assertSame(compensated, rows.get(0).getRideCancellationReport());
        assertSame(forRide502, rows.get(0).getInvoice());
        assertSame(waved, rows.get(1).getRideCancellationReport());
        // Ride 504 has no invoice in the list, so its row carries null rather than being dropped.
        assertNull(rows.get(1).getInvoice());
        assertSame(bill, rows.get(2).getRideBillingDetails());
        // The filter keeps the same two reports, in input order, that head the rows.
        assertEquals(Arrays.asList(compensated, waved), UserTripReportBaseFragment.filterCompensableReports(cancellations));
    }
}
