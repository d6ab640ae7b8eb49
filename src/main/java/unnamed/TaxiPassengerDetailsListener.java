/*
 * Ignores both outcomes: failure does nothing, and success only casts the result to
 * TaxiRidePassengerDetails, throwing ClassCastException for any other type.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class TaxiPassengerDetailsListener implements RetrofitResponseListener {
    @Override
    public final void failed(Throwable error) {

    }

    @Override
    public final void success(Object result) {
        TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) result;
    }
}
