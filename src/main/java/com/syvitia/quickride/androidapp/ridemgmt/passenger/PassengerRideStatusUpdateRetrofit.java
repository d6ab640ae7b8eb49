/*
 * Updates a passenger ride's status on the server with a PUT request started from the constructor.
 * The inputs are kept in public final fields so that PassengerRideStatusUpdater, which maps the
 * response, and PassengerRideStatusCallback, which runs on the main thread, can read them along
 * with the completeListener. An optional progress dialog is attached to whatever activity the
 * application reports as current.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.PassengerRideStatusCallback;
import unnamed.PassengerRideStatusUpdater;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class PassengerRideStatusUpdateRetrofit {

    /**
     * Held weakly, so storing it does not keep the passed activity alive.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    /**
     * Stays null unless a dialog was requested and a live current activity existed.
     */
    public ProgressDialog progressDialog;
    public final ParticipantActionCompleteListener completeListener;
    public final long id,userId,riderRideId;
    public final String rideIdentifier;
    public final String status;
    public final boolean updatedByRider;
    public final String rideNotes;

   public PassengerRideStatusUpdateRetrofit(long id,
                                            long userId,
                                            String rideIdentifier,
                                            long riderRideId,
                                            String status,
                                            boolean updatedByRider,
                                            String rideNotes,
                                            String pickupOTP,
                                            AppCompatActivity activity,
                                            boolean showProgressDialog,
                                            ParticipantActionCompleteListener completeListener) {
       activityRef = new WeakReference<>(activity);
       this.completeListener = completeListener;
       this.id = id;
       this.userId = userId;
       this.rideIdentifier = rideIdentifier;
       this.riderRideId = riderRideId;
       this.status = status;
       this.updatedByRider = updatedByRider;
       this.rideNotes = rideNotes;
       if(showProgressDialog) {
           // The dialog uses the application's current activity rather than the passed one, so it
           // can appear even when the passed activity is null.
           AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
           if(appCompatActivity != null && !appCompatActivity.isFinishing()){
               progressDialog = new ProgressDialog(appCompatActivity);
               progressDialog.setOnBackPressedRemovable(false);
               DialogUtils.getAppPopupDialogAction().showDialog(appCompatActivity, progressDialog);
           }
       }

       // The map doubles as URL source and request body. Its keys are the server's names, for
       // example "updateByRider" for updatedByRider.
       final Map<String, String> paramsMap = new HashMap<String, String>(5);
       paramsMap.put("id", String.valueOf(id));
       paramsMap.put("riderRideId", String.valueOf(riderRideId));
       paramsMap.put("userId", String.valueOf(userId));
       // String.valueOf turns a null status into the text "null" rather than omitting the
       // parameter.
       paramsMap.put("status", String.valueOf(status));
       paramsMap.put("updateByRider",String.valueOf(updatedByRider));
       paramsMap.put("device","Android");
       // The OTP is stored as given, without conversion.
       paramsMap.put("pickupOTP",pickupOTP);
       // The URL is built from the map's values on the status path, and the same map is then sent
       // as the PUT body.
       String url = ViewUtils.buildUrl(null, paramsMap.values(), PassengerRideServicesClient.PASSENGER_RIDE_STATUS_RESOURCE_PATH);
       Observable rideStatusUpdateObssource = RetrofitClientInstance.getRetrofitInstance()
               .create(ApiEndPointsService.class).makePutRequestObs(url, paramsMap)
               .subscribeOn(SchedulersHolder.ioScheduler);

       // The response is mapped by PassengerRideStatusUpdater, and PassengerRideStatusCallback
       // receives the outcome on the main thread.
       ObservableTask rideStatusUpdateObsTask = new ObservableTask<>(rideStatusUpdateObssource,new PassengerRideStatusUpdater(this));
       rideStatusUpdateObsTask.observeOn(MainThreadSchedulers.mainThread())
               .subscribe(new PassengerRideStatusCallback(this));
   }

}
