/*
 * A Runnable that sends a new fare for a booking through TaxiFareChangeUpdateRetrofit and reports
 * the result to the given listener. A booking id of 0 sends nothing, so the listener is never
 * called.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiFareChangeUpdateRetrofit;

public final class TaxiFareUpdateTask implements Runnable {

    public final long bookingId;
    public final double newFare;
    public final RetrofitResponseListener responseListener;

    public TaxiFareUpdateTask(long bookingId, double newFarePrice, RetrofitResponseListener listener) {
        this.bookingId = bookingId;
        this.newFare = newFarePrice;
        this.responseListener = listener;
    }

    @Override
    public final void run() {
        if (bookingId != 0) {
            // The booking id is sent as its decimal string, for example "1042".
            TaxiFareChangeUpdateRetrofit taxiFareChangeUpdateRetrofit = new TaxiFareChangeUpdateRetrofit(String.valueOf(bookingId), newFare, responseListener);
            taxiFareChangeUpdateRetrofit.execute();
        }
    }
}
