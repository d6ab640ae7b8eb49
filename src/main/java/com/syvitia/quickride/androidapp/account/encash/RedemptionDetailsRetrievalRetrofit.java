/*
 * Fetches an account's redemption history. The constructor shows a progress dialog and immediately
 * starts a GET for the account's redemption transactions. The request runs on the IO scheduler,
 * and RedemptionDetailsRetrievalCallback, which is given this object, observes the reply on the
 * main thread. onPostExecute closes the progress dialog and, on error, hands the throwable to
 * ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.RedemptionDetailsRetrievalCallback;
import unnamed.SchedulersHolder;

public class RedemptionDetailsRetrievalRetrofit{

    public final String logTag = RedemptionDetailsRetrievalRetrofit.class.getName();
    public ProgressDialog progressDialog;
    public List<RedemptionRequest> redemptionDetails = null;
    public final AppCompatActivity activity;
    public final RedemptionDetailsRetrievalReceiver receiver;

    public RedemptionDetailsRetrievalRetrofit(String accountId, AppCompatActivity activity, RedemptionDetailsRetrievalReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;

        progressDialog =  new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        // The account id serves both as a value for the URL helper and as a request parameter.
        HashMap<String, String> pathParams = new HashMap<>(10);
        pathParams.put(RedemptionRestServicesClient.ACCOUNT_ID, accountId);

        String path = MiscHelpers.removeAndGetUrl(null, pathParams.values(),  RedemptionRestServicesClient.REDEMPTION_DETAILS);
        // The request starts as a side effect of construction, so creating the object is what
        // makes the call.
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(path, pathParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RedemptionDetailsRetrievalCallback(this));
    }

    /**
     * A null throwable only closes the dialog; a non-null one goes to ErrorProcessUtil and is then
     * logged.
     */
    public void onPostExecute(Throwable throwable){
        Log.i(logTag, "on postExecute for retrieve redemption details async task");
        if(progressDialog !=null){
            progressDialog.dismiss();
        }
        if(throwable!=null) {
            ErrorProcessUtil.processException(activity, throwable, true, null);
            Log.e(logTag, throwable.toString());
        }
    }

    /**
     * Implemented by the screen that shows the fetched list.
     */
    public interface RedemptionDetailsRetrievalReceiver {
        void receivedRedemptionDetails(List<RedemptionRequest> redemptionRequests);
    }
}
