package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePickupPointRetrofit {

    public final ResultUpdatePickupPoint resultCallback;
    public ProgressDialog progressDialog;

    /**
     * This constructor Update the Pickup Point details in Backend through retrofit call
     * @param activity This is AppcompactActivity for showing the progress Dialog
     * @param userPreferredPickupDrop This is Request UserPreferredPickupDrop object, this object used get update the Db
     * @param showProgressbar this value control the progressBar show or not
     * @param resultCallback This Interface used get the Response, If response ok show success or show failure
     */
    public UpdatePickupPointRetrofit(final AppCompatActivity activity, UserPreferredPickupDrop userPreferredPickupDrop, boolean showProgressbar, final ResultUpdatePickupPoint resultCallback) {
        this.resultCallback = resultCallback;
        // The progress dialog exists only if it was requested and the activity is alive, so
        // progressDialog can be null when the callback runs.
        if(showProgressbar && activity!=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        // Errors while building or sending the request are only logged. resultCallback is not
        // invoked from this catch block.
        try{
            HashMap<String,String> requestParams = new HashMap<>();
            Gson gsonBuilder = new Gson();
            // Gson writes a null object as the text "null", so this entry survives the null filter
            // below.
            requestParams.put("userPreferredPickupDrop",gsonBuilder.toJson(userPreferredPickupDrop));
            requestParams.put("userId",SessionManager.getInstance().getUserId());
            // Drops entries whose value is null. If getUserId returns null, userId is left out
            // rather than sent.
            requestParams.values().removeAll(Collections.singleton(null));
            String uri = QuickRideServerRestClient.getUrl("/UserPreferredPickupDrop/saveOrUpdate");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makePutRequestObs(uri, requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdatePickupPointCallback(this));
        }catch (Throwable throwable){
            Log.e(UpdatePickupPointRetrofit.class.getName(), "Update Pickup Error::", throwable);
        }
    }

    /**
     * This Interface are Response Call back Methods
     */
    public interface ResultUpdatePickupPoint {
        void success(UserPreferredPickupDrop userPreferredPickupDrop);

        void failure(Throwable error);
    }
}
