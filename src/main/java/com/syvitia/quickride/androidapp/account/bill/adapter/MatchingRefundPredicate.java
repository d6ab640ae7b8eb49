package com.syvitia.quickride.androidapp.account.bill.adapter;

import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import org.apache.commons.collections4.Predicate;

/**
 * Finds the refund entry of one payment. Mode 0 looks in a list of refunded entries for one of the
 * same wallet and amount; mode 1 looks in the ride's payment list for another entry that credits
 * the same amount to the Quick Ride (INAPP) account.
 */
public final class MatchingRefundPredicate implements Predicate<RidePaymentDetails> {
    public final RidePaymentDetails payment;
    public final int mode;

    public MatchingRefundPredicate(RidePaymentDetails payment, int mode) {
        this.payment = payment;
        this.mode = mode;
    }

    @Override
    public boolean evaluate(RidePaymentDetails candidate) {
        if (candidate == null || payment == null || Double.compare(candidate.getAmount(), payment.getAmount()) != 0) {
            return false;
        }
        if (mode == 0) {
            return candidate.getWalletType() != null && candidate.getWalletType().equalsIgnoreCase(payment.getWalletType());
        }
        return candidate != payment && "INAPP".equalsIgnoreCase(candidate.getWalletType());
    }
}
