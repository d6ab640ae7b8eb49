/*
 * Turns a ride's cancellation reports, invoices and wallet transactions into the data a
 * cancellation report screen shows. Reports are kept only when compensation can be applied or a
 * wave-off value is present, and each kept report can be paired with the invoice whose refId
 * matches its passenger ride id. Wallet transactions are filtered by status and wallet type,
 * summed, and compared with one another through MatchingRefundPredicate to tell refunds to the
 * account apart from refunds to linked wallets. The ride itself is read from the bundle.
 */
package com.syvitia.quickride.androidapp.account.bill.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.androidapp.account.bill.adapter.MatchingRefundPredicate;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class UserCancellationReportViewModel extends ViewModel {

    public Ride ride;

    public Ride getRide() {
        return ride;
    }

    /**
     * Returns an empty list, never null, for a null or empty report list. Each entry pairs a kept
     * report with its matching invoice, or with null when none matches, and the first constructor
     * argument is always null.
     */
    public List<BillAndRideCancellationReport> getBillAndRideCancellationReportData(final List<RideCancellationReport> rideCancellationReportList, final List<Invoice> invoiceList) {
        List<BillAndRideCancellationReport> billAndRideCancellationReportList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(rideCancellationReportList)) {
            for (final RideCancellationReport rideCancellationReport : rideCancellationReportList) {
                if (rideCancellationReport.getCompensationCanBeApplied() || StringUtils.isNotBlank(rideCancellationReport.getWaveOff())) {
                    BillAndRideCancellationReport billAndRideCancellationReport = new BillAndRideCancellationReport(null, rideCancellationReport, getInvoiceForCancelReport(rideCancellationReport, invoiceList));
                    billAndRideCancellationReportList.add(billAndRideCancellationReport);
                }
            }
        }
        return billAndRideCancellationReportList;
    }

    public Invoice getInvoiceForCancelReport(RideCancellationReport rideCancellationReport, List<Invoice> invoiceList) {
        if (!CollectionUtils.isEmpty(invoiceList)) {
            for (Invoice invoice : invoiceList) {
                // refId is parsed as a long on every comparison, so a refId that is not numeric
                // throws NumberFormatException. When several invoices share the id, the first one
                // wins.
                if (Long.parseLong(invoice.getRefId()) == rideCancellationReport.getPassengerRideId()) return invoice;
            }
        }
        return null;
    }

    public void setBundleData(Bundle bundle){
        if(bundle != null){
            ride = (Ride) bundle.getSerializable("RideObj");
        }
    }

    /**
     * Applies the same filter as getBillAndRideCancellationReportData but returns the reports on
     * their own, in their original order.
     */
    public List<RideCancellationReport> getRideCancellationReportData(final List<RideCancellationReport> rideCancellationReportList, final List<Invoice> invoiceList) {
        List<RideCancellationReport> rideCancellationReportList1 = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rideCancellationReportList)) {
            for (final RideCancellationReport rideCancellationReport : rideCancellationReportList) {
                if (rideCancellationReport.getCompensationCanBeApplied() || StringUtils.isNotBlank(rideCancellationReport.getWaveOff())) {
                    rideCancellationReportList1.add(rideCancellationReport);
                }
            }
        }
        return rideCancellationReportList1;
    }

    /**
     * A plain sum of getAmount over the given list; an empty list gives 0.
     */
    public double getTotalReleasedAmount(List<RidePaymentDetails> walletTxnList) {
        double totalAmount = 0;
        for (RidePaymentDetails ridePaymentDetails : walletTxnList) {
            totalAmount += ridePaymentDetails.getAmount();
        }
        return totalAmount;
    }

    /**
     * The checks run in order and the first match decides. FAILED or RESERVE transactions are
     * dropped, and RELEASE or REFUND transactions are kept. Any other status is kept only if it is
     * not REFUND_TO_QR and isRefundedToQRAccount finds a match for it in the same list.
     */
    public List<RidePaymentDetails> getWalletTxnItemsForTxnType(List<RidePaymentDetails> walletTxnList) {
        List<RidePaymentDetails> walletTxnItems = new ArrayList<>();
        for (RidePaymentDetails details : walletTxnList){
            if(StringUtils.equalsAnyIgnoreCase(details.getStatus(), "FAILED", "RESERVE")){
                //want to exclude these txns
            } else if("INAPP".equalsIgnoreCase(details.getWalletType()) && StringUtils.equalsAnyIgnoreCase(details.getStatus(), "RELEASE")){
                walletTxnItems.add(details);
            } else if(StringUtils.equalsAnyIgnoreCase(details.getStatus(), "RELEASE", "REFUND")){
                walletTxnItems.add(details);
            } else if(!"REFUND_TO_QR".equalsIgnoreCase(details.getStatus()) && isRefundedToQRAccount(walletTxnList, details)){
                //include this txn if refunded toQr, exclude counter txn (refundToQR)
                walletTxnItems.add(details);
            }
        }
        return walletTxnItems;
    }

    /*Returns true if refunded to linked wallets, false otherwise*/
    public boolean isRefundedToLinkedWallets(List<RidePaymentDetails> walletTxnList) {
        if(CollectionUtils.isEmpty(walletTxnList)) return false;

        // Returns true at the first transaction that is not INAPP and has no match under
        // isRefundedToQRAccount. A null or empty list gives false.
        for (RidePaymentDetails ridePaymentDetails : walletTxnList) {
            if(!"INAPP".equalsIgnoreCase(ridePaymentDetails.getWalletType()) && !isRefundedToQRAccount(walletTxnList, ridePaymentDetails)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRefundedToQRAccount(List<RidePaymentDetails> walletTxnList, RidePaymentDetails item) {
        // A match is decided by a MatchingRefundPredicate built from the item and 1. find returns
        // the first matching element or null, so any match gives true.
        return CollectionUtils.find(walletTxnList, new MatchingRefundPredicate(item, 1)) != null;
    }
}
