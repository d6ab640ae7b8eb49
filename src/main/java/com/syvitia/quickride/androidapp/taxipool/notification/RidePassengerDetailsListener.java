/*
 * Turns a taxi-trip lookup into a yes/no answer for the listener held by a
 * PaymentReserveQualificationListener. Passenger details that exist and are not cancelled give
 * TRUE. Missing or cancelled details give FALSE. Lookup errors are passed through unchanged.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.apache.commons.lang3.StringUtils;


public final class RidePassengerDetailsListener implements TaxiTripListener {
    public final PaymentReserveQualificationListener delegate;

    public RidePassengerDetailsListener(PaymentReserveQualificationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails passengerDetails)
    {
        // StringUtils.equalsIgnoreCase ignores letter case and returns false for a null status. So
        // "CANCELLED" counts as cancelled, but a passenger with no status counts as active.
        if (passengerDetails != null
            && !StringUtils.equalsIgnoreCase(
                passengerDetails.getTaxiRidePassenger().getStatus(),
                "Cancelled")
        ) {
            delegate.listener.success(Boolean.TRUE);
        } else {
            delegate.listener.success(Boolean.FALSE);
        }
    }

    @Override
    public void failed(Throwable throwable)
    {
        delegate.listener.failed(throwable);
    }
}
