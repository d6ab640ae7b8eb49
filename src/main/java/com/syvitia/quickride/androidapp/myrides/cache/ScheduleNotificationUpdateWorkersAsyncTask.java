/*
 * Chooses how often WorkManager refreshes notifications, based on the earlier of two start times:
 * that of the first active ride in MyActiveRidesCache and that of the active taxi passenger ride.
 * With no start time it registers a 4-hour periodic worker. With a start more than 60 minutes away
 * it registers the same 4-hour worker plus a one-time worker due 60 minutes before the start.
 * Otherwise it registers a 15-minute worker. All periodic work shares the unique name
 * ACTIVE_WORKER, and the last chosen worker type is stored in shared preferences so that an
 * unchanged type keeps the existing schedule.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.work.Data;

import com.syvitia.quickride.androidapp.notification.NotificationUpdateWorker;
import com.syvitia.quickride.androidapp.notification.PeriodicNotificationRefreshTaskCreator;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class ScheduleNotificationUpdateWorkersAsyncTask  extends AsyncTask<Void, Void, Void> {

    public static final String LOG_TAG = ScheduleNotificationUpdateWorkersAsyncTask.class.getName();
    /**
     * This tag and the next one are saved to shared preferences and compared without regard to
     * case, to decide between keeping and replacing the periodic worker.
     */
    public final  String NOT_UPDATE_WORKER_TYPE_ACTIVE = "NOT_UPDATE_WORKER_TYPE_ACTIVE";
    public final  String NOT_UPDATE_WORKER_TYPE_LAZY = "NOT_UPDATE_WORKER_TYPE_LAZY";

    public final Context context;

    public ScheduleNotificationUpdateWorkersAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Any failure in the choice or in enqueuing is caught and logged, so the background task
        // never throws and always returns null.
        try{
            MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            Ride firstActiveRide = null;
            if(ridesCacheInstance != null) {
                List<Ride> rides = ridesCacheInstance.getActiveRides();
                if(CollectionUtils.isNotEmpty(rides)) {
                    // Only the first ride in the list returned by getActiveRides is considered.
                    Ride ride = rides.get(0);
                    firstActiveRide = ride;
                }
            }
            Date rideStartTime = null;
            if(firstActiveRide != null) {
                rideStartTime = firstActiveRide.getStartTime();
            }

            TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
            TaxiRidePassenger activeTaxiRidePassenger = null;
            if(taxiTripCache != null) {
                activeTaxiRidePassenger = taxiTripCache.getActiveTaxiPassengerRide();
            }

            Date taxiRidePassengerStartTime = null;
            if(activeTaxiRidePassenger != null) {
                taxiRidePassengerStartTime = new Date(activeTaxiRidePassenger.getStartTimeMs());
            }

            // Use the earlier of the ride and taxi start times
            if(rideStartTime != null && taxiRidePassengerStartTime != null) {
                // The taxi time is taken when the ride time is not earlier. For example, a ride at
                // 10:00 and a taxi at 9:30 give 9:30; equal times give the same instant either
                // way.
                if(!rideStartTime.before(taxiRidePassengerStartTime)) {
                    rideStartTime = taxiRidePassengerStartTime;
                }
            } else if(rideStartTime == null){
                // When only the taxi time exists it is used; when neither exists, rideStartTime
                // stays null and the lazy branch runs.
                rideStartTime = taxiRidePassengerStartTime;
            }


            if(rideStartTime == null) {
                Log.d(LOG_TAG, " No active rides creating periodic worker to refresh every 4 hours");
                // With a 10-minute flex, WorkManager runs the worker within the last 10 minutes of
                // each 4-hour period.
                enqueuePeriodicWork(4L,TimeUnit.HOURS,10L, NOT_UPDATE_WORKER_TYPE_LAZY);
            }
            //If start time is more than one hour away then create periodic work request to refresh every 4 hrs.
            else if(DateUtils.calculateTimeDifferenceBetweenDatesInMins(rideStartTime,new Date()) > 60) {
                Log.d(LOG_TAG, " Start time is more than hour late creating periodic worker to refresh every 4 hours");
                enqueuePeriodicWork(4L,TimeUnit.HOURS,10L, NOT_UPDATE_WORKER_TYPE_LAZY);

                // For a start 180 minutes away, the 4-hour worker is kept or replaced, and the
                // one-time worker gets an initial delay of 180 - 60 = 120 minutes.
                Log.d(LOG_TAG, " creating one time worker to start periodic worker one hour before ride start time");
                //Create one time work request to start periodic work req 1 hr before the active ride start time.
                scheduleOneTimeWorker(rideStartTime);

            } else {
                //If start time is with in one hour then create periodic work req to refresh every 15 mins.
                Log.d(LOG_TAG, " Active ride exists with start time within 1 hour creating periodic worker to refresh every 20 mins");
                // The interval is 15 minutes with a 5-minute flex. The ACTIVE type differs from
                // LAZY, so switching from the lazy schedule replaces the running worker.
                enqueuePeriodicWork(15L,TimeUnit.MINUTES,5L, NOT_UPDATE_WORKER_TYPE_ACTIVE);
            }
        }catch (Throwable t){
            ErrorLogger.logError(" ScheduleNotificationUpdateWorkers failed",t,LOG_TAG);
        }
        return null;
    }

    /**
     * Builds a NotificationUpdateWorker periodic request with the given interval and a flex in
     * minutes, and enqueues it under the unique name ACTIVE_WORKER. If the stored worker type
     * equals notUpdateWorkerType, ignoring case, KEEP leaves the running schedule and its timing
     * untouched; otherwise REPLACE swaps it for the new request.
     */
    public final void enqueuePeriodicWork(long interval, TimeUnit timeUnit,long flexMinutes,String notUpdateWorkerType) {
        Data.Builder builder = new Data.Builder();

        //Add userId to request data
        String userId = "";
        // Without a session or user id, userId stays empty and the blank check skips the key, so
        // the worker gets no userId input.
        if(SessionManager.getInstance() != null && SessionManager.getInstance().getUserId() != null) {
            userId = SessionManager.getInstance().getUserId();
        }
        if(StringUtils.isNotBlank(userId)){
            builder.putString("userId",userId);
        }

        //Schedules periodic tasks to update periodic notifications.
        PeriodicWorkRequest periodicWorkRequest =
                (PeriodicWorkRequest) new PeriodicWorkRequest.Builder(NotificationUpdateWorker.class,
                        interval,
                        timeUnit,
                        flexMinutes,TimeUnit.MINUTES)
                        .setInputData(builder.build())
                        .build();

        String currentNotificationUpdateWorkerType = SharedPreferencesHelper.getCurrentNotificationUpdateWorkerType(context);

        ExistingPeriodicWorkPolicy workPolicy = ExistingPeriodicWorkPolicy.REPLACE;
        if(StringUtils.equalsIgnoreCase(currentNotificationUpdateWorkerType,notUpdateWorkerType)){
            workPolicy = ExistingPeriodicWorkPolicy.KEEP;
        }

        // Register the periodic work request, keeping the existing one if the worker type is unchanged
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "ACTIVE_WORKER",
                workPolicy,
                periodicWorkRequest);

        Log.d(LOG_TAG, " Created PeriodicWorkRequest" );

        // The type is saved only after enqueuing succeeds. If enqueuing throws, the old type stays
        // and the exception reaches the catch in doInBackground.
        SharedPreferencesHelper.updateCurrentNotificationUpdateWorkerType(context,notUpdateWorkerType);
    }

    /**
     * Enqueues PeriodicNotificationRefreshTaskCreator under the unique name ONE_TIME_WORKER with
     * REPLACE, so a newer call supersedes a pending one. Its delay is the minute difference minus
     * 60. Errors are logged and swallowed here, so periodic work already enqueued is unaffected.
     */
    public final void scheduleOneTimeWorker(Date rideStartTime) {
        try{
            //Get minutes between activeRideStartTime and current time.
            long minutes = DateUtils.calculateTimeDifferenceBetweenDatesInMins(rideStartTime,new Date());
            //Create one time work request to start periodic work req 1 hr before the active ride start time.
            OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(PeriodicNotificationRefreshTaskCreator.class)
                    .setInitialDelay(minutes -60, TimeUnit.MINUTES)
                    .addTag("PeriodicNotificationRefreshTaskCreator")
                    .build();
            WorkManager.getInstance(context).enqueueUniqueWork("ONE_TIME_WORKER",
                    ExistingWorkPolicy.REPLACE,oneTimeWorkRequest);

            Log.d(LOG_TAG, " Created OneTimeWorkRequest" );
        }catch (Throwable t) {
            Log.e(LOG_TAG, " Error while creating one time work request",t);
        }
    }

}
