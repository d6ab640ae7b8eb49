/*
 * Posts one auto-confirm partner setting to the server inside a one-element list. The constructor
 * shows a progress dialog through the app's popup dialog action when the activity is alive. It
 * serialises the list to JSON under "partners", adds the partner's user id and builds the URL from
 * the parameter values. It then subscribes with the call on the IO scheduler and the results on
 * the main thread, passing this instance to AutoConfirmPartnerStatusCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.AutoConfirmPartner;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class UpdateAutoConfirmPartnerStatusRetrofit  {

    public final AutoConfirmPartnerStatusHandler statusHandler;
    public final AppCompatActivity activity;
    /**
     * Null when the activity was null or finishing at construction.
     */
    public ProgressDialog progressDialog;

    public UpdateAutoConfirmPartnerStatusRetrofit(AppCompatActivity activity, AutoConfirmPartner autoConfirmPartner, AutoConfirmPartnerStatusHandler statusHandler) {
        this.activity = activity;
        this.statusHandler = statusHandler;
        if(activity!=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }

        // The request carries a list, so the single partner is wrapped, and one partner becomes a
        // JSON array holding one object.
        List<AutoConfirmPartner> autoConfirmPartnerList = new ArrayList<>();
        autoConfirmPartnerList.add(autoConfirmPartner);
        // The put on the next line requires the map returned by createSingletonMap to accept new
        // entries.
        Map<String, String> params = MiscHelpers.createSingletonMap("partners", GsonUtils.getJSONTextFromObject(autoConfirmPartnerList));
        // A null partner fails here with a NullPointerException when getUserId is called.
        params.put("userId", String.valueOf(autoConfirmPartner.getUserId()));
        String url = ApiRequestUtils.buildRequestUrl(null,params.values(),"/AutoConfirmPartner/all");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePostRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new AutoConfirmPartnerStatusCallback(this));
    }

    /**
     * Success or failure with no detail passed back.
     */
    public interface AutoConfirmPartnerStatusHandler{
        void success();
        void failure();
    }
}
