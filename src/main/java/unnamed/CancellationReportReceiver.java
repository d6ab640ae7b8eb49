/*
 * Handles the reply to the invoice and ride cancellation report request for one ride. It hides the
 * shimmer placeholder and keeps only reports where compensation can be applied or a non-blank
 * waive-off is present. Passenger rides also start a payment details request for the refunded
 * points text and list the kept reports in the cancellation history. Other ride types pair each
 * kept report with the invoice whose ref id matches its passenger ride id and list the pairs under
 * participants. When nothing is kept, referral info is shown instead, and the cancellation report
 * layout is expanded at the end either way.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.bill.adapter.TripReportCancelledUsersAdaptor;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetInvoiceAndRideCancellationReporRetrofit;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetRidePaymentDetailsForRide;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class CancellationReportReceiver implements GetInvoiceAndRideCancellationReporRetrofit.GettingInvoiceAndCancellationReportServer {
    public final UserCancellationReportFragment fragment;
    public final Ride ride;

    public CancellationReportReceiver(UserCancellationReportFragment userCancellationReportFragment, Ride ride) {
        this.fragment = userCancellationReportFragment;
        this.ride = ride;
    }

    /**
     * A failure changes no view, so the shimmer placeholder stays as it was.
     */
    @Override
    public final void failed(Throwable th) {
    }

    @Override
    public final void invoiceAndCancellationReportReceivedSuccessfully(List<Invoice> invoices, List<RideCancellationReport> cancellationReports) {
        fragment.shimmerPlaceholders.stopShimmer();
        fragment.shimmerPlaceholders.setVisibility(View.GONE);

        // For a null or empty list, showReferralInfo runs here and runs again in the branch below,
        // because the filtered list is then empty too.
        if (CollectionUtils.isEmpty(cancellationReports)) {
            fragment.showReferralInfo();
        }

        // The match ignores case, so "PASSENGER" also takes this branch. A null ride type takes
        // the other branch.
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            View totalRefundedPointsView = fragment.rootView.findViewById(R.id.total_refunded_points);
            // The refunded points view and the ride go to the receiver of this request. The
            // request object itself is not stored.
            new GetRidePaymentDetailsForRide(ride.getId(), QuickRideApplication.CARPOOL.getShortCode(), new RidePaymentDetailsReceiver(fragment, (TextView) totalRefundedPointsView, ride));
            ArrayList filteredReports = new ArrayList();
            if (!CollectionChecks.isNullOrEmpty(cancellationReports)) {
                for (RideCancellationReport rideCancellationReport : cancellationReports) {
                    // isNotBlank also rejects whitespace-only text, so a report with no applicable
                    // compensation and a waive-off of "  " is dropped.
                    if (rideCancellationReport.getCompensationCanBeApplied() || StringUtils.isNotBlank(rideCancellationReport.getWaveOff())) filteredReports.add(rideCancellationReport);
                }
            }
            if (CollectionUtils.isEmpty(filteredReports)) {
                fragment.showReferralInfo();
            } else {
                fragment.rootView.findViewById(R.id.rl_cancellation_history).setVisibility(View.VISIBLE);
                fragment.rootView.findViewById(R.id.view_divider1).setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView) fragment.rootView.findViewById(R.id.rv_cancellation_history);
                TripReportCancelledUsersAdaptor tripReportCancelledUsersAdaptor = new TripReportCancelledUsersAdaptor(this.fragment.activity, ride.getUserId(), ride.getRideType(), filteredReports, invoices, ride.getId());
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(tripReportCancelledUsersAdaptor);
                // 1 is VERTICAL and false means the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            }
        } else {
            ArrayList billReports = new ArrayList();
            if (!CollectionChecks.isNullOrEmpty(cancellationReports)) {
                for (RideCancellationReport rideCancellationReport : cancellationReports) {
                    if (rideCancellationReport.getCompensationCanBeApplied() || StringUtils.isNotBlank(rideCancellationReport.getWaveOff())) {
                        // Invoice of the passenger ride this cancellation belongs to, if any
                        Invoice invoice = null;
                        if (!CollectionChecks.isNullOrEmpty(invoices)) {
                            Iterator iterator = invoices.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Invoice candidate = (Invoice) iterator.next();
                                // The ref id is parsed on each comparison, and the first matching
                                // invoice wins. A ref id that is not a decimal long throws
                                // NumberFormatException out of this callback.
                                if (Long.parseLong(candidate.getRefId()) == rideCancellationReport.getPassengerRideId()) {
                                    invoice = candidate;
                                    break;
                                }
                            }
                        }
                        // The invoice stays null when no invoice matched or the invoice list is
                        // null or empty.
                        billReports.add(new BillAndRideCancellationReport(null, rideCancellationReport, invoice));
                    }
                }
            }
            if (CollectionUtils.isEmpty(billReports)) {
                fragment.showReferralInfo();
            } else {
                fragment.rootView.findViewById(R.id.ll_ride_amount).setVisibility(View.VISIBLE);
                fragment.rootView.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
                fragment.rootView.findViewById(R.id.ride_amount_details_rider).setVisibility(View.VISIBLE);
                RecyclerView recyclerView2 = (RecyclerView) fragment.rootView.findViewById(R.id.participants);
                RiderParticipantsAdaptor riderParticipantsAdaptor = new RiderParticipantsAdaptor(this.fragment.activity, billReports, false, null, null, this.fragment, ride.getRideType(), 0L);
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setAdapter(riderParticipantsAdaptor);
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                TextView cancellationFeeText = (TextView) fragment.rootView.findViewById(R.id.cancellation_fee_deducted_text);
                // The fee text is hidden only when there are no invoices at all, whether or not
                // any report found a match.
                if (CollectionUtils.isEmpty(invoices)) {
                    cancellationFeeText.setVisibility(View.GONE);
                }
            }
        }
        // Runs in both branches, including when only the referral info was shown.
        AnimationUtils.expand((RelativeLayout) this.fragment.rootView.findViewById(R.id.cancellation_report_layout));
    }
}
