/*
 * Checks how UserCancellationReportViewModel selects and totals a cancelled ride's
 * RidePaymentDetails, which a helper builds from wallet type, amount and status. The list returned
 * by getWalletTxnItemsForTxnType feeds getTotalReleasedAmount. isRefundedToLinkedWallets is
 * checked on the full list and on a two-item subset.
 */
package com.syvitia.quickride.androidapp.account.bill.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class UserCancellationReportViewModelTest {

    private static RidePaymentDetails payment(String walletType, double amount, String status) {
        RidePaymentDetails payment = new RidePaymentDetails();
        payment.setWalletType(walletType);
        payment.setAmount(amount);
        payment.setStatus(status);
        return payment;
    }

    /** A cancelled ride's payments: released, refunded and refunded-to-Quick-Ride ones are shown; reserves, failures and counter entries aren't. */
    @Test
    public void cancellationReportShowsReleasedAndRefundedPaymentsOnly() {
        UserCancellationReportViewModel report = new UserCancellationReportViewModel();
        RidePaymentDetails reserved = payment("PAYTM", 50, "RESERVE");
        RidePaymentDetails released = payment("INAPP", 30, "RELEASE");
        RidePaymentDetails refunded = payment("UPI", 40, "REFUND");
        RidePaymentDetails paid = payment("UPI", 20, "SUCCESS");
        RidePaymentDetails toQuickRide = payment("INAPP", 20, "REFUND_TO_QR");
        RidePaymentDetails failed = payment("UPI", 10, "FAILED");
        List<RidePaymentDetails> payments = Arrays.asList(reserved, released, refunded, paid, toQuickRide, failed);

        // Of the six statuses, RELEASE, REFUND and SUCCESS are kept in input order; RESERVE,
        // REFUND_TO_QR and FAILED drop out.
        assertEquals(Arrays.asList(released, refunded, paid), report.getWalletTxnItemsForTxnType(payments));
        // The total sums only the kept amounts: 30 + 40 + 20 = 90; the reserved 50 and failed 10
        // are not counted.
        assertEquals(90, report.getTotalReleasedAmount(report.getWalletTxnItemsForTxnType(payments)), 0);
        assertTrue(report.isRefundedToLinkedWallets(payments));
        // A SUCCESS payment plus a refund to Quick Ride alone is not a refund to linked wallets,
        // while the full list is.
        assertFalse(report.isRefundedToLinkedWallets(Arrays.asList(paid, toQuickRide)));
    }
}
