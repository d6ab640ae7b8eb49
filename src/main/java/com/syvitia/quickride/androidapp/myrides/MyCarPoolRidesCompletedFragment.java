/*
 * Carpool variant of the completed-rides screen. The first load starts a task that reads closed
 * rides from the cache, and that task calls back receiveClosedRides with four maps: rider,
 * passenger, regular rider and regular passenger rides. The maps are kept in fields, and their
 * values are merged into one list, sorted in descending order and displayed. Later loads reuse the
 * stored maps instead of starting the task again, using the closedRetrievedSuccessfully flag
 * inherited from the superclass.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyCarPoolRidesCompletedFragment extends MyRidesCompletedFragment {

    /**
     * These maps stay null until receiveClosedRides stores them. loadClosedRides reads them only
     * after the flag is set.
     */
    protected Map<Long,RiderRide> riderRides=null;
    protected Map<Long,PassengerRide> passengerRides=null;
    protected Map<Long, RegularRiderRide> regularRiderRides = null;
	protected Map<Long, RegularPassengerRide> regularPassengerRides = null;
    public final String logTag18 = MyCarPoolRidesCompletedFragment.class.getName();

	public void callCompletedRideGettingAsyncTask() {
		CompletedRidesRetrievalFromCacheAsyncTask completedRidesRetrievalFromCacheAsyncTask = new CompletedRidesRetrievalFromCacheAsyncTask(
				activity, this);
		// Runs on the app's shared thread pool instead of AsyncTask's default serial executor.
		completedRidesRetrievalFromCacheAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[]{});
	}

	public void handleCompletedRides(Map<Long, RiderRide> receivedRiderRides,Map<Long,PassengerRide> receivedPassengerRides,
									 Map<Long, RegularRiderRide> receivedRegularRiderRides, Map<Long, RegularPassengerRide> receivedRegularPassengerRides){
        // All four maps must be non-null, because values() is called on each one. Their rides are
        // merged into a single list before sorting.
        List<Ride> rides =  RideManagementUtils.sortRidesInDescendingOrder(RideManagementUtils.mergeRidesList(receivedRiderRides.values(),receivedPassengerRides.values(),
                receivedRegularRiderRides.values(),receivedRegularPassengerRides.values()));
		checkAndDisplayNoRidesLayout(rides.size(), 0);
		displayListData(rides,Collections.emptyList());
		// Closes the dialog opened by loadClosedRides or receiveClosedRides, after the list has
		// been rendered.
		closeProgressDialog();
	}

    @Override
    public void loadClosedRides(){
       Log.d(logTag18,"Loading closed rides");
        // On the first load the method returns right after starting the task. Rendering then
        // happens in receiveClosedRides when the task calls back.
        if (closedRetrievedSuccessfully == false) {
            callCompletedRideGettingAsyncTask();
            return;
        }else
			displayProgressDialog();

        handleCompletedRides(riderRides,passengerRides,regularRiderRides,regularPassengerRides);

    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> closedRiderRides, Map<Long, PassengerRide> closedPassengerRides,
								   Map<Long, RegularRiderRide> regularClosedRiderRides, Map<Long, RegularPassengerRide> regularClosedPassengerRides) {
        Log.i(logTag18,"receiving of closed rides");
        // The progress dialog opened here spans the render and is closed at the end of
        // handleCompletedRides.
        displayProgressDialog();
        // Setting the flag makes later loadClosedRides calls redisplay these stored maps without
        // fetching again.
        closedRetrievedSuccessfully = true;
        this.riderRides=closedRiderRides;
        this.passengerRides=closedPassengerRides;
		this.regularRiderRides = regularClosedRiderRides;
		this.regularPassengerRides = regularClosedPassengerRides;
        handleCompletedRides(closedRiderRides,closedPassengerRides,regularClosedRiderRides,regularClosedPassengerRides);
	}

}
