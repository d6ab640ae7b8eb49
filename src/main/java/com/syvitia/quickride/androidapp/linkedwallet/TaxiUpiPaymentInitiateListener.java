/*
 * Adapts the initiate-UPI receiver for a taxi order. A UpiPaymentReceiver is built once in the
 * constructor, and both callbacks forward to it unchanged. So its handling of a sent request and
 * of errors also applies to taxi trips.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * A UPI collect request for a taxi trip: once sent, the payment timer screen opens for the trip.
 */
public final class TaxiUpiPaymentInitiateListener implements InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver {
    public final AppCompatActivity activity;
    public final String orderId;
    public final TaxiRidePassenger taxiRidePassenger;
    public final LinkedWallet linkedWallet;
    public final UpiPaymentReceiver receiver;

    public TaxiUpiPaymentInitiateListener(AppCompatActivity activity, String orderId, TaxiRidePassenger taxiRidePassenger, LinkedWallet linkedWallet) {
        this.activity = activity;
        this.orderId = orderId;
        this.taxiRidePassenger = taxiRidePassenger;
        this.linkedWallet = linkedWallet;
        // Built eagerly from the order id, the passenger's id as a String and the wallet, with the
        // activity passed twice. taxiRidePassenger must not be null here, or the constructor
        // throws a NullPointerException.
        this.receiver = new UpiPaymentReceiver(null, activity, orderId, String.valueOf(taxiRidePassenger.getId()), null, linkedWallet, activity, null, false);
    }

    @Override
    public void success(LinkedWalletTransaction linkedWalletTransaction) {
        receiver.success(linkedWalletTransaction);
    }

    @Override
    public void failed(Throwable error) {
        receiver.failed(error);
    }
}
