package unnamed;

import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

/**
 * Listener that ignores cumulative travel distance updates.
 */
public final class NoOpMapDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {

    /**
     * Updates are dropped. Callers get map behaviour without distance reporting.
     */
    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance travelDistance) {
        //Do Nothing
    }
}
