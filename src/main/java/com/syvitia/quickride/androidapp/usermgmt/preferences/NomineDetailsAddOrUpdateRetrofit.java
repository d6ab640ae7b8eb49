/*
 * Sends a nominee's details to the server as soon as it is constructed. The constructor shows a
 * progress dialog while the activity is alive. It builds the endpoint URL from the nominee's
 * parameter values and issues a PUT with the same parameters through Retrofit and RxJava. The work
 * runs on the IO scheduler and the result is observed on the main thread by a
 * NomineeDetailsCallback, which is handed this object. That gives the callback access to the
 * public receiver and progressDialog fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.NomineeDetails;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class NomineDetailsAddOrUpdateRetrofit {

    public final AppCompatActivity activity;
    public final NomineeDetailsAddOrUpdateReceiver receiver;
    /**
     * Stays null when no dialog was shown, so code that closes it must check for null.
     */
    public ProgressDialog progressDialog;

    public NomineDetailsAddOrUpdateRetrofit(AppCompatActivity activity, NomineeDetails nomineeDetails, NomineeDetailsAddOrUpdateReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // No dialog is shown for a null or finishing activity, because showing one on a finishing
        // activity can fail.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // The parameters are copied into a new map, so the request does not depend on the map
        // returned by getParamsMap.
        HashMap params = new HashMap<>(nomineeDetails.getParamsMap());
        String endPointUrl = ViewUtils.buildUrl(null,params.values(),"/QRNomineeDetails");
        // subscribeOn moves the network call to the IO scheduler; observeOn delivers the outcome
        // on the main thread, where the callback can touch views and dialogs.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(endPointUrl,params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new NomineeDetailsCallback(this));
    }

    /**
     * Receives the result: one method for success and one carrying the Throwable on failure.
     */
    public interface NomineeDetailsAddOrUpdateReceiver{
        void nomineeDetailsAddOrUpdateSuccessfully();
        void nomineeDetailsAddOrUpdateFailed(Throwable throwable);
    }

}
