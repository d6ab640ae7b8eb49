/*
 * Receives place predictions for a LocationSelectionFragment and turns them into its list display,
 * or reports why they could not be fetched. On success it wraps each location for the adapter and
 * starts a background lookup over the same locations on the shared thread pool. It then updates
 * the fragment's load-more option, spinner and list view. On error it picks one message in
 * priority order: a network dialog, the server's user message, then a generic toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.location.AutoCompletePlacesListener;
import com.syvitia.quickride.androidapp.location.LocationListAdaptor;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.location.SearchLocationAddressFromLocalPersistentAsyncTask;
import com.syvitia.quickride.androidapp.location.SelectableLocationData;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.result.QuickRideException;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteResultHandler implements AutoCompletePlacesListener
{
    public final LocationSelectionFragment fragment;
    public AutoCompleteResultHandler(LocationSelectionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void receiveLocations(List<Location> locations) 
    {
        // Every location is wrapped with the same fixed tag, in input order; an empty list yields
        // an empty adapter and offline stays false.
        ArrayList<SelectableLocationData> locationList = new ArrayList<>();
        boolean offline = false;
        for(Location loc : locations)
        {
            // offline ends true when at least one location is offline; the second test only stops
            // it being set again.
            if(loc.getOffline() && !offline){
                offline = true;
            }
            locationList.add(new SelectableLocationData(loc, "NEW LOCATION"));
        }
        SearchLocationAddressFromLocalPersistentAsyncTask task = new SearchLocationAddressFromLocalPersistentAsyncTask(fragment.activity,locations);
        task.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(),new Void[0]);
        // The layout manager and adapter are replaced on every call, so earlier results are
        // discarded rather than merged.
        fragment.handleLoadMoreOption(offline);
        fragment.dismissLocationLoadingSpinner();
        fragment.locationListView.setLayoutManager(new LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false));
        LocationListAdaptor adaptor = new LocationListAdaptor(fragment.activity,null, locationList, fragment);
        fragment.locationListView.setAdapter(adaptor);
    }

    @Override
    public final void onError(Throwable e) {
        Log.e(fragment.logTag, "Getting auto complete predictions using fall back mechanism failed", e);
        // Connectivity is checked first, so even a QuickRideException shows the network dialog
        // when there is no data connection.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.activity)){
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(fragment.activity);
        } else if(e instanceof QuickRideException){
            QuickRideException qe = (QuickRideException) e;
            Toast.makeText(fragment.activity,qe.getError().getUserMsg(), Toast.LENGTH_SHORT).show();
        } else{
            Toast.makeText(fragment.activity,"Oops! Some internal error. Please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
