/*
 * When run, sends a trip's new fare through TaxiFareChangeUpdateRetrofit, passing null as the
 * third argument.
 */
package unnamed;

import com.syvitia.quickride.androidapp.taxi.booking.TaxiFareChangeUpdateRetrofit;

public final class FareChangeUpdateTask implements Runnable {
    public final long tripId;
    public final double fare;

    public FareChangeUpdateTask(long tripId, double fare) {
        this.tripId = tripId;
        this.fare = fare;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long id = this.tripId;
        // A trip id of 0 sends nothing.
        if (id != 0) {
            new TaxiFareChangeUpdateRetrofit(String.valueOf(id), this.fare, null).execute();
        }
    }
}
