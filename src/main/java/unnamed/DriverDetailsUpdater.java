/*
 * Returns work to the UI thread. When run, it gets the current activity from the application
 * instance and posts a TaskRunnable7 that carries this updater and code 23.
 */
package unnamed;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;

public final class DriverDetailsUpdater implements Runnable {
    public final TaxiLiveRideDriverDetailsView view;

    public DriverDetailsUpdater(TaxiLiveRideDriverDetailsView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        QuickRideApplication.getInstance().getCurrentActivity().runOnUiThread(new TaskRunnable7(this, 23));
    }
}
