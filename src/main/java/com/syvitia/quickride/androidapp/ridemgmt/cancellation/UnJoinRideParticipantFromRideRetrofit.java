/*
 * Removes a passenger from a ride by issuing a PUT to /QRRide/unjoin as soon as it is constructed.
 * It shows a progress dialog when the activity is usable, then builds the request path from the
 * ride ids, cancel type, cancel reason and waive-off flag. The request is scheduled on the IO
 * scheduler and wrapped in an ObservableTask with an UnJoinResultHandler. The result is observed
 * on the main thread by an UnJoinRideCallback. Both the handler and the callback receive this
 * instance, so every field is assigned before the request starts.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.UnJoinResultHandler;
import unnamed.UnJoinRideCallback;
import unnamed.ViewUtils;

public class UnJoinRideParticipantFromRideRetrofit {
    /**
     * Receiver of the unjoin outcome: unjoinSuccess with no data, or unjoinFailure with the error.
     */
    public interface UnJoinRideParticipantFromRideReceiver {
        void unjoinSuccess();

        void unjoinFailure(Throwable throwable);
    }

    public final long rideId;
    public final long passengerRideId;
    public final AppCompatActivity activity;
    public final UnJoinRideParticipantFromRideReceiver receiver;
    public final RideParticipant participant;
    public final double amount;
    public final String source;
    public final long userId;
    /**
     * Stays null when the activity is absent or finishing.
     */
    public ProgressDialog progressDialog;


    public UnJoinRideParticipantFromRideRetrofit(long rideId, long passengerRideId, long userId, double amount, String source, String cancelType, String cancelReason, RideParticipant rideParticipant, AppCompatActivity activity, boolean waveOfFPenalty, UnJoinRideParticipantFromRideReceiver receiver) {
        this.activity = activity;
        this.rideId = rideId;
        this.userId = userId;
        this.source = source;
        this.passengerRideId = passengerRideId;
        this.amount = amount;
        this.participant = rideParticipant;
        this.receiver = receiver;
        
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // Each value here becomes part of the URL path, and the map is also sent with the PUT
        // call.
        final HashMap<String, String> pathVariables = new HashMap<>();
        pathVariables.put("id", String.valueOf(rideId));
        pathVariables.put("passengerRideId", String.valueOf(passengerRideId));
        pathVariables.put("rideType", cancelType);
        pathVariables.put("cancelReason", cancelReason);
        // The flag is sent as the text "true" or "false".
        pathVariables.put("waveOff", String.valueOf(waveOfFPenalty));
        String apiUrl = ViewUtils.buildUrl(null, pathVariables.values(), "/QRRide/unjoin");
        Observable unjoinObservable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(apiUrl, pathVariables)
                .subscribeOn(SchedulersHolder.ioScheduler);
        // Scheduling on IO happens before wrapping, and observing on the main thread happens after
        // it, so the callback runs on the UI thread.
        new ObservableTask<>(unjoinObservable, new UnJoinResultHandler(this))
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new UnJoinRideCallback(UnJoinRideParticipantFromRideRetrofit.this));
    }

}
