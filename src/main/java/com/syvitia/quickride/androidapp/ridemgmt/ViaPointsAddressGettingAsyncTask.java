/*
 * A background task that fills in names for a list of via points and then hands the resulting list
 * to the receiver on the UI thread. Points that already have a non-empty address are passed on as
 * they are. The rest are looked up synchronously one at a time and replaced by new Locations that
 * carry the found name. A lookup that finds nothing gives a null name, and the result keeps the
 * input order.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public class ViaPointsAddressGettingAsyncTask extends AsyncTask<Void,Void, Throwable>{

    public final List<Location> locations;
    /**
     * Filled in doInBackground and read in onPostExecute, with one entry for each input location
     * that was processed.
     */
    public final ArrayList resultList = new ArrayList();
    public final SelectedViaPointsReceiver receiver;

    public ViaPointsAddressGettingAsyncTask(List<Location> locations, SelectedViaPointsReceiver receiver) {
        this.locations = locations;
        this.receiver = receiver;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try{
            // Locations are handled one after another, so n unnamed points mean n blocking lookups
            // on the background thread.
            for(Location selectedLocation : locations){
                if(selectedLocation.getAddress() == null || selectedLocation.getAddress().isEmpty()){
                    LocationInfo locationInfo;
                    try {
                        locationInfo = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync("Android.App.viapoint.RouteSelectionView"
                                , selectedLocation.getLatitude(), selectedLocation.getLongitude());
                    } catch (Throwable t) {
                        // A lookup that fails counts as one that found no name, so the list stays
                        // complete.
                        locationInfo = null;
                    }
                    if(locationInfo != null) {
                        // The new Location takes the location name from LocationInfo, and the
                        // input Location is left unchanged.
                        resultList.add(new Location(selectedLocation.getLatitude(),selectedLocation.getLongitude()
                                ,locationInfo.getLocationName()));
                    }else{
                        resultList.add(new Location(selectedLocation.getLatitude(),selectedLocation.getLongitude(),null));
                    }
                }else{
                    resultList.add(selectedLocation);
                }
            }
        }catch (Throwable t){
            // the locations resolved so far are still delivered
        }

        // Returning null is what lets onPostExecute deliver the list.
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        super.onPostExecute(throwable);
        // Delivery needs both a null result and a receiver; with no receiver the collected list is
        // discarded.
        if(throwable == null && receiver != null){
            receiver.receivedSelectedWayPoints(resultList);
        }
    }

    public interface SelectedViaPointsReceiver {

        void receivedSelectedWayPoints(List<Location> selectedViaPoints);
    }
}
