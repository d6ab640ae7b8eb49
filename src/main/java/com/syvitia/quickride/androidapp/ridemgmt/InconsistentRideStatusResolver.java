/*
 * Re-reads a ride's status from the server when the local status is inconsistent.
 * resolveInconsistentRideStatus queues a GetRideStatusOfRideTask on the app thread pool. On
 * success, the fetched status is written into the given RideStatus, a RideStatusResolvedRunnable
 * is posted to the UI thread, and the cache is updated. On failure, the ride is marked Cancelled
 * in the cache and the original error is shown through showRestClientError.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.rest.client.RestClientException;

import unnamed.ErrorToastRunnable;
import unnamed.RideStatusResolvedRunnable;

public class InconsistentRideStatusResolver {


    public static void showRestClientError(Throwable error, AppCompatActivity activity) {
        // Callers must pass a RestClientException; any other type fails this cast.
        final RestClientException e = (RestClientException) error;
        // The toast is posted only while the activity is alive; a null or finishing activity skips
        // it.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new ErrorToastRunnable(activity, e));
        }
    }

    public static void resolveInconsistentRideStatus(final RideStatus rideStatus, final AppCompatActivity activity, final Throwable error) {
        try {

            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            // Without a cache instance nothing is fetched and no error is shown.
            if (ridesCache != null) {
                GetRideStatusOfRideTask getRideStatusOfRideTask = new GetRideStatusOfRideTask(rideStatus.getRideId(), activity, rideStatus.getRideType(),
                        new GetRideStatusOfRideTask.GettingRideStatusFromServer() {
                    @Override
                    public void rideStatusReceivedSuccessfully(String status) {
                        // These callbacks run on the pool thread, so UI work is posted through
                        // runOnUiThread.
                        rideStatus.setStatus(status);
                        activity.runOnUiThread(new RideStatusResolvedRunnable(rideStatus, activity, error));
                        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
                    }

                    @Override
                    public void rideStatusReceivedFailed(Throwable statusError) {
                        // When the server status cannot be read, the ride is treated as cancelled.
                        rideStatus.setStatus("Cancelled");
                        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
                        showRestClientError(error, activity);
                    }
                });

                QuickRideThreadPoolExecutor threadPoolExecutor = QuickRideThreadPoolExecutor.getInstance();
                threadPoolExecutor.execute(getRideStatusOfRideTask);
            }

        } catch (Exception e) {
            Log.e("InconsistentRideStatus", "resolveInconsistentRideStatus failed", e);
            // Setup failures still show the original error to the user.
            showRestClientError(error, activity);
        }
    }

}
