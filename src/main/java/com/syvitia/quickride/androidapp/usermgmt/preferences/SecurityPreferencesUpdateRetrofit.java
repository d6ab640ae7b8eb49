/*
 * Sends a security-preferences update as a PUT request as soon as an instance is constructed. The
 * constructor shows a progress dialog, builds the URL from the preference parameters, and
 * subscribes on the IO scheduler with results delivered on the main thread. The results go to
 * SecurityPreferencesCallback, which is handed this object so it can reach the public activity,
 * progressDialog and receiver fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.SecurityPreferences;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.SecurityPreferencesCallback;
import unnamed.ViewUtils;

public class SecurityPreferencesUpdateRetrofit {
   public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final SecurityPreferencesUpdateReceiver receiver;
    public SecurityPreferencesUpdateRetrofit(AppCompatActivity activity, SecurityPreferences securityPreferences,SecurityPreferencesUpdateReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        Map<String, String> hashMap = securityPreferences.getParamsMap();
        // The same parameter map supplies both the values passed to buildUrl and the request body.
        String urlPath = ViewUtils.buildUrl(null, hashMap.values(), "/QrUserPreferences/SecurityPreferences/update");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(urlPath,hashMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SecurityPreferencesCallback(this));
    }

    /**
     * Implemented by the caller to learn the update finished; the method takes no arguments and
     * carries no result.
     */
    public interface SecurityPreferencesUpdateReceiver {
        void securityPreferencesUpdated();
    }

}
