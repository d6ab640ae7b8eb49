/*
 * Feeds autocomplete results into a car location search screen. Each received location is wrapped
 * as a selectable item tagged "NEW LOCATION". The same raw list goes to a background task on the
 * shared thread pool, and the screen's list is replaced and redrawn. Errors are logged and shown
 * to the user as a short car toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.car.app.CarToast;

import com.syvitia.quickride.androidapp.car.auto.LocationSearchScreen;
import com.syvitia.quickride.androidapp.location.AutoCompletePlacesListener;
import com.syvitia.quickride.androidapp.location.SearchLocationAddressFromLocalPersistentAsyncTask;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.result.QuickRideException;

import java.util.ArrayList;
import java.util.List;

public final class LocationSearchListener implements AutoCompletePlacesListener {
    public final LocationSearchScreen searchScreen;

    public LocationSearchListener(LocationSearchScreen locationSearchScreen) {
        this.searchScreen = locationSearchScreen;
    }

    @Override
    public final void receiveLocations(List<Location> list) {
        ArrayList<SelectableLocationData> arrayList = new ArrayList<>();
        // An empty list still replaces the screen's items with an empty list and redraws; a null
        // list throws here.
        for (Location location : list) {
            arrayList.add(new SelectableLocationData(location, "NEW LOCATION"));
        }
        new SearchLocationAddressFromLocalPersistentAsyncTask(this.searchScreen.getCarContext(), list)
                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
        // The list is assigned before invalidate so that the redraw reads the new items.
        this.searchScreen.selectableLocations = arrayList;
        this.searchScreen.invalidate();
    }

    @Override
    public final void onError(Throwable th) {
        Log.e(this.searchScreen.TAG, "Getting auto complete predictions using fall back mechanism failed", th);
        // Only the app's own exception type supplies a user message; any other error gets the
        // generic text.
        if (th instanceof QuickRideException) {
            CarToast.makeText(this.searchScreen.getCarContext(), ((QuickRideException) th).getError().getUserMsg(), Toast.LENGTH_SHORT).show();
        } else {
            CarToast.makeText(this.searchScreen.getCarContext(), "Oops! Some internal error. Please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
