package unnamed;

import androidx.car.app.OnScreenResultListener;

import com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen;

/**
 * Hands the result of LocationSearchScreen (a Location, a UserPreferredRoute or "Exit") to the
 * create-ride screen that opened it.
 */
public final class SearchResultListener implements OnScreenResultListener {
    public final CreateRideScreen screen;

    public SearchResultListener(CreateRideScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onScreenResult(Object result) {
        screen.onSearchResult(result);
    }
}
