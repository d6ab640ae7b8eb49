/*
 * Rx callback for the status PUT. On success it ignores the response body, builds a
 * TaxiRegularRideStatus from the ride captured when the request was made plus the requested
 * status, applies it to TaxiTripCache and passes the cache's returned ride to the listener.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRegularRideStatus;

final class RegularTaxiRideStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Captured at request time, so later edits to this object before the response arrives still
     * affect the status built below.
     */
    private final RegularTaxiRide regularTaxiRide;
    private final String status;
    private final RetrofitResponseListener listener;

    public RegularTaxiRideStatusCallback(RegularTaxiRide regularTaxiRide, String status, RetrofitResponseListener listener) {
        this.regularTaxiRide = regularTaxiRide;
        this.status = status;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        try {
            // Takes every field except status from the captured ride, so the cache update uses the
            // id, user, trip type and seat count known when the request was sent.
            TaxiRegularRideStatus taxiRegularRideStatus = new TaxiRegularRideStatus(regularTaxiRide.getId(), regularTaxiRide.getUserId(),
                    regularTaxiRide.getUserName(), status, regularTaxiRide.getTripType(), regularTaxiRide.getNoOfSeats());
            // The listener gets the ride the cache returns, which need not be the same object that
            // was sent.
            RegularTaxiRide updatedRegularTaxiRide = TaxiTripCache.getInstance().updateRegularTaxiRideStatus(taxiRegularRideStatus);
            if (listener != null)
                listener.success(updatedRegularTaxiRide);

        } catch (Exception e) {
            if (listener != null)
                listener.failed(e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (listener != null)
            listener.failed(e);
    }
}
