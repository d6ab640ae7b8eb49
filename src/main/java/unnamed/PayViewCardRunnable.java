package unnamed;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

/**
 * Runs after the pay card of the taxi live ride has been laid out with its new visibility, and
 * fits the map padding to the space left above the sheet.
 */
public final class PayViewCardRunnable implements Runnable {
    public final TaxiLiveRideFragment fragment;
    public final int kind;

    public PayViewCardRunnable(TaxiLiveRideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The map may not be ready yet, in which case there is nothing to pad.
        if (fragment.map != null) {
            fragment.updateMapPadding();
        }
    }
}
